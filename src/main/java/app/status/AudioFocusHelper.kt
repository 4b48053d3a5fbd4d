/*
 * Holds the system AudioManager plus an empty AudioFocusRequest slot, both exposed as plain Java
 * fields.
 */
package app.status

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

class AudioFocusHelper(context: Context) {
    @JvmField val audioManager: AudioManager =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From M on, the typed lookup is used; the !! throws if no audio service is returned.
            context.getSystemService(AudioManager::class.java)!!
        } else context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @JvmField var focusRequest: AudioFocusRequest? = null


}
