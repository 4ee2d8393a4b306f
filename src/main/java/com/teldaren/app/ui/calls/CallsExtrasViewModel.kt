package com.teldaren.app.ui.calls

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.CallRepository
import unnamed.CallsExtrasLambda
import unnamed.ConfigFlow
import unnamed.ViewModelInstance
import unnamed.ContactRepository
import unnamed.ContactSyncer
import unnamed.PaymentRepository
import unnamed.VoicemailRepository
import unnamed.c44
import unnamed.dj2
import unnamed.s21
import unnamed.uj5
import unnamed.va5

@HiltViewModel
class CallsExtrasViewModel @Inject constructor(
    @JvmField val billingRepository: PaymentRepository,
    private val callRepository: CallRepository,
    @JvmField val userRepository: ContactRepository,
    val voicemailRepository: VoicemailRepository,
    @JvmField val contactsStore: ConfigFlow,
    val contactUploadService: ContactSyncer
) : uj5(), ViewModelInstance {

    /**
     * The store's contacts flow is exposed as it is, with no local copy or transformation.
     */
    @JvmField val contactsStateFlow: c44 = contactsStore.contacts

    init {
        s21.H(
            dj2.f0(this),
            null,
            CallsExtrasLambda(this, null, 1),
            3
        )
        s21.H(
            dj2.f0(this),
            null,
            CallsExtrasLambda(this, null, 2),
            3
        )
    }

    /**
     * This is declared after the init block, so it is initialized only after both coroutines there
     * have been started.
     */
    private val _extrasState = va5.e(false)
    val extrasState get() = _extrasState
    @JvmField val extrasStateFlow = _extrasState

}
