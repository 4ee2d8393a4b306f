/*
 * Gives the calls screens the payment, contact, voicemail and contact-sync components, the stored
 * contacts flow, and a Boolean extras flag that starts false. Construction launches two background
 * jobs, both built by CallsExtrasLambda with this view model; only their trailing number (1 or 2)
 * differs.
 */
package com.teldaren.app.ui.calls

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.CallRepository
import unnamed.CallsExtrasLambda
import unnamed.ConfigFlow
import unnamed.ViewModelInstance
import unnamed.ContactRepository
import unnamed.ContactSyncer
import unnamed.PaymentRepository
import unnamed.VoicemailRepository
import unnamed.ScreenModel

@HiltViewModel
class CallsExtrasViewModel @Inject constructor(
    @JvmField val billingRepository: PaymentRepository,
    private val callRepository: CallRepository,
    @JvmField val userRepository: ContactRepository,
    val voicemailRepository: VoicemailRepository,
    @JvmField val contactsStore: ConfigFlow,
    val contactUploadService: ContactSyncer
) : ScreenModel(), ViewModelInstance {

    @JvmField val contactsStateFlow: StateFlow<Any?> = contactsStore.contacts

    /**
     * Kotlin runs initializers in declaration order, so _extrasState below is still unset while
     * this block runs.
     */
    init {
        viewModelScope.launch(block = CallsExtrasLambda(this, null, 1))
        viewModelScope.launch(block = CallsExtrasLambda(this, null, 2))
    }

    private val _extrasState = MutableStateFlow(false)
    val extrasState get() = _extrasState
    /**
     * extrasState and extrasStateFlow both hand out this same mutable flow, so a write through
     * either one is seen by both.
     */
    @JvmField val extrasStateFlow = _extrasState

}
