/*
 * Coroutine body that stops the vibrator after one second unless it is cancelled during the wait.
 */
package app.handlers

import android.os.Vibrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class VibrationStopDelayCoroutine(
	private val vibrator: Vibrator,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		delay(1000L)
		vibrator.cancel()
	}
}
