/*
 * Click and text handlers behind the auth forms, all working on state holders the screens
 * remember. Field handlers write typed text in. The reset button reads the email and writes
 * progress, success and error back. The register button reads the three fields out.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.teldaren.app.ui.auth.ForgotPasswordViewModel
import kotlinx.coroutines.launch

// The auth forms' field handlers and submit clicks (ForgotPasswordContent); the trailing kind
// number of each constructor is the R8 merge index and changes nothing.

/** A text field's onValueChange: the typed text goes into [state]. */
open class FieldChangeHandler(private val state: StateValue, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(text: Any?): Any? {
        // Text is stored as typed, with no trimming or checks.
        state.value = text
        return Unit
    }
}

/** The reset form's email field handler (the same as FieldChangeHandler). */
class TextChangeHandler(state: StateValue, kind: Int) : FieldChangeHandler(state, kind)

/**
 * The reset form's button: while the reset is sent [submitting] is true and [error] cleared; then
 * [sent] on success, or the backend's message (or the failure's) in [error].
 */
class AuthSubmitAction(
    private val model: ForgotPasswordViewModel, private val submitting: StateValue, private val error: StateValue,
    private val email: StateValue, private val sent: StateValue, private val kind: Int,
) : ClickHandler {
    override fun invoke(): Any? {
        // The reset runs in the view model's scope, so invoke returns at once and the work is
        // cancelled when the view model is cleared.
        model.viewModelScope.launch {
            submitting.value = true
            error.value = null
            // The email holder must hold a String; a null here throws.
            when (val result = model.resetPassword(email.value as String)) {
                is Result.Success -> sent.value = true
                is Result.Error -> error.value = result.message
                is Result.Exception -> error.value = result.e.message
            }
            // Reached after each of the three outcomes, so the button is enabled again whichever
            // way the reset ended.
            submitting.value = false
        }
        return Unit
    }
}

/** The register form's button: hands the name, email and password to [onSubmit]. */
class FormSubmitAction(
    private val onSubmit: ComposableFunction0, private val email: StateValue, private val password: StateValue,
    private val name: StateValue, private val kind: Int,
) : ClickHandler {
    override fun invoke(): Any? {
        // Arguments go in name, email, password order, matching the register callback.
        onSubmit.invoke(name.value, email.value, password.value)
        return Unit
    }
}
