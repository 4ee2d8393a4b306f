/*
 * Reacts to each credentials-updated server-sent event by putting CredentialsChanged on the app
 * event bus, then asking the call service to fetch the new account; it also supplies the contact
 * name a notification shows.
 */
package com.teldaren.app.service

import com.teldaren.app.data.models.Contact
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppEventBus
import unnamed.CredentialsChanged
import unnamed.SseEvent

/** Each SSE credentials-updated event tells the app and makes the service fetch the new SIP account. */
internal class CredentialsUpdateCollector(
    private val service: TelnyxCallService,
) : FlowCollector<SseEvent.CredentialsUpdated> {
    override suspend fun emit(value: SseEvent.CredentialsUpdated) {
        AppEventBus.events.tryEmit(CredentialsChanged)
        service.handleCredentialsUpdated()
    }
}

/** The name a notification shows for a saved contact. */
internal fun Contact.displayName(): String = name
