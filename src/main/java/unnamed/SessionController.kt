package unnamed

import kotlinx.coroutines.launch

/**
 * Emits a [SpringEffect] when input of type 4 arrives and its end when input of type 5
 * arrives; a pending effect is ended without suspending when the handler stops.
 */
internal class SessionController : BaseSessionHandler(), PointerInputHandler {

  lateinit var viewModel: EffectSink

  var pending: SpringEffect? = null

  /**
   * Both callbacks may run; the second finds pending null and does nothing.
   */
  override fun onDestroy() {
    releaseSession()
  }

  override fun onStop() {
    releaseSession()
  }

  suspend fun loadSession() {
    // At most one effect is pending, so a repeated type 4 input emits nothing until type 5 ends
    // it.
    if (pending == null) {
      val effect = SpringEffect()
      viewModel.emit(effect)
      pending = effect
    }
  }

  suspend fun clearSession() {
    pending?.let { effect ->
      viewModel.emit(SpringEffectEnd(effect))
      pending = null
    }
  }

  fun releaseSession() {
    // These callbacks cannot suspend, so the end is offered with tryEmit and pending is cleared
    // either way.
    pending?.let { effect ->
      viewModel.tryEmit(SpringEffectEnd(effect))
      pending = null
    }
  }

  override fun onInputEvent(event: InputEvent, pass: InputPass, bounds: Long) {
    if (pass == InputPass.Main) {
      when (event.type) {
        4 -> coroutineScope.launch { loadSession() }
        5 -> coroutineScope.launch { clearSession() }
      }
    }
  }
}
