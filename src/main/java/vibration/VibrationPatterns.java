package vibration;

import android.os.VibrationEffect;

/** Vibration effects of the PIN screen. */
public final class VibrationPatterns {
    /** The timings played once, alternating off and on, starting with off. */
    public static VibrationEffect waveform(long[] timings) {
        return VibrationEffect.createWaveform(timings, -1);
    }
}
