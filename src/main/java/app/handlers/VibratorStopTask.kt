/*
 * Cancels a vibrator one second after the call, offered both as a suspend function and as a
 * coroutine task object.
 */
package app.handlers

import kotlinx.coroutines.CoroutineScope
import android.os.Vibrator
import kotlinx.coroutines.delay

suspend fun vibratorStopTask(vibrator: Vibrator) {
    delay(1000L)
    vibrator.cancel()
}

class VibratorStopTask(private val vibrator: Vibrator) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vibratorStopTask(vibrator)
}
