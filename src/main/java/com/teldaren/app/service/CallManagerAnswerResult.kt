/*
 * Sends the repository's answerIncoming request for one call control id, with an optional caller
 * number, and returns its Result unchanged.
 */
package com.teldaren.app.service

internal class CallManagerAnswerResult(
    private val manager: CallManager,
    private val callControlId: String,
    private val callerNumber: String?,
) {
    suspend operator fun invoke(): Result<Boolean> {
        return manager.callRepository.answerIncoming(callControlId, callerNumber)
    }
}
