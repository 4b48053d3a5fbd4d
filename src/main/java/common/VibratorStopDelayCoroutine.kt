package common

/** The one-second vibration stop, under the name PrivateFolderActivityA uses. */
internal typealias VibratorStopDelayCoroutine = app.handlers.VibrationStopDelayCoroutine
