/*
 * Deletes a recording in mode 0; any other mode fetches recordings for id.
 */
package unnamed

public suspend fun recordingApiCoroutine(mode: Int, repository: RecordingService, id: String): Any? {
  return when (mode) {
    0 -> repository.apiClient.deleteRecording(id)
    else -> repository.apiClient.getRecordings(id)
  }
}
