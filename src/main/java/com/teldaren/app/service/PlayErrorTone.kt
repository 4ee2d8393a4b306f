package com.teldaren.app.service

import android.media.ToneGenerator
import kotlinx.coroutines.delay

/**
 * Waits for the error tone to finish playing, then releases the tone generator.
 */
internal suspend fun playErrorTone(toneGen: ToneGenerator) {
    delay(2000L) // 2 seconds without blocking the thread
    // Releasing only after the delay lets the tone play out before the generator is freed.
    toneGen.release()
}
