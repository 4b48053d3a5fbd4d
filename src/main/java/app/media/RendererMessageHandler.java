package app.media;

import android.os.Handler;
import android.os.Message;

import androidx.media3.exoplayer.ExoPlaybackException;

import codec.CodecAdapter;

import mediautil.MediaUtil;

/** Passes rendered-frame timestamps to the player on the handler's thread. */
public final class RendererMessageHandler implements Handler.Callback {
  public final ActivityContextHolder player;
  public final Handler handler;

  public RendererMessageHandler(ActivityContextHolder player, CodecAdapter playbackLooper) {
    this.player = player;
    handler = MediaUtil.createHandler(/* callback= */ this);
    playbackLooper.setFrameListener(/* messageListener= */ this, handler);
  }

  public void onFrameRendered(long timeUs) {
    ActivityContextHolder player = this.player;
    // Only the listener currently registered with the player handles the frame.
    if (this == player.frameListener && player.codec != null) {
      // Long.MAX_VALUE marks the end of output, not a frame time.
      if (timeUs == Long.MAX_VALUE) {
        player.outputEnded = true;
      } else {
        // If a step throws, the remaining steps are skipped and the error is kept in pendingError
        // instead of being rethrown.
        try {
          player.updateFormatForTime(timeUs);
          player.notifyVideoSize(player.videoSize);
          player.counters.renderedCount++;
          player.notifyFirstFrame();
          player.onBufferProcessed(timeUs);
        } catch (ExoPlaybackException e) {
          player.pendingError = e;
        }
      }
    }
  }

  @Override
  public boolean handleMessage(Message message) {
    // Other codes return false, so the Handler handles them itself.
    if (message.what != 0) {
      return false;
    }
    // Masking stops the low half from sign-extending. With arg1 0 and arg2 -1 the result is
    // 4294967295, not -1.
    int arg1 = message.arg1;
    int arg2 = message.arg2;
    int sdkInt = MediaUtil.SDK_INT;
    // The two message arguments carry the high and low halves of the timestamp.
    onFrameRendered((arg1 & 0xFFFFFFFFL) << 32 | (arg2 & 0xFFFFFFFFL));
    return true;
  }
}
