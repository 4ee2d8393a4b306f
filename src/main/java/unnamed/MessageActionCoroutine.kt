package unnamed

import com.teldaren.app.ui.messages.MessagesViewModel

public suspend fun messageActionCoroutine(
  mode: Int,
  viewModel: MessagesViewModel,
  id: String,
) {
  // Mode 0 blocks id and any other mode unblocks it; a failure skips the resync.
  when (mode) {
    0 -> {
      val result = viewModel.userRepository.blockNumber(id)
      if (result.isFailure) return
      viewModel.userRepository.syncBlockedNumbers()
    }

    else -> {
      val result = viewModel.userRepository.unblockNumber(id)
      if (result.isFailure) return
      viewModel.userRepository.syncBlockedNumbers()
    }
  }
}

/**
 * The block/unblock coroutine as the chat's actions launch it (ViewModelActionLambda): a suspend
 * block of the scope running [messageActionCoroutine] for [id] in [mode].
 */
class MessageActionCoroutine(
  private val viewModel: MessagesViewModel,
  private val id: String,
  completion: Any?,
  private val mode: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = messageActionCoroutine(mode, viewModel, id)
}
