/*
 * Lays a double-tap player view and its overlay into a 1000x600 frame and gives the overlay a
 * `Player` proxy that records each `seekTo` position. The test then replays timed taps at chosen x
 * values. Two taps 100 ms apart at x=900, in the right third of 1000, enter double-tap mode and
 * seek forward from the proxy's fixed 5000 ms to 15000. A later tap at x=100, on the left, seeks
 * back to 0 rather than -5000. Moving the looper clock 1000 ms ends the mode and hides the
 * overlay.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.dtpv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.common.Player;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.dtpv.youtube.YouTubeOverlay;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.handlers.DoubleTapSeekHelper;

/** The video player's double-tap seek: taps on the right third seek forward through the overlay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DoubleTapSeekTest {
  @Test
  public void doubleTapOnTheRightSeeksForwardUntilTheModeEnds() {
    Application app = RuntimeEnvironment.getApplication();
    ContextThemeWrapper context = new ContextThemeWrapper(app, R.style.AppTheme);
    FrameLayout parent = new FrameLayout(context);
    DoubleTapPlayerView playerView = new DoubleTapPlayerView(context);
    YouTubeOverlay overlay = new YouTubeOverlay(context);
    parent.addView(playerView);
    parent.addView(overlay);
    // An exact measure and layout give the view a width of 1000, which the left, middle and right
    // tap zones are judged against.
    parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
    parent.layout(0, 0, 1000, 600);

    List<Long> seeks = new ArrayList<>();
    // Handles calls by method name. `seekTo` records its last argument, which is the position in
    // every `seekTo` overload. Methods returning `boolean` get false, because a null can't be
    // unboxed to a primitive.
    overlay.player = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[] {Player.class},
        (proxy, method, args) -> {
          switch (method.getName()) {
            case "getPlaybackState": return Player.STATE_READY;
            case "getCurrentPosition": return 5000L;
            case "getDuration": return 60000L;
            case "seekTo": seeks.add((Long) args[args.length - 1]); return null;
            default: return method.getReturnType() == boolean.class ? false : null;
          }
        });
    overlay.seekHelper = new DoubleTapSeekHelper(null);

    // Events use the uptime clock, so their times line up with the looper's clock that the
    // timeouts run on.
    long t = SystemClock.uptimeMillis();
    tap(playerView, t, 900f);
    tap(playerView, t + 100, 900f);
    assertEquals(List.of(15000L), seeks);
    assertEquals(View.VISIBLE, overlay.getVisibility());
    tap(playerView, t + 250, 100f);
    assertEquals(List.of(15000L, 0L), seeks);
    assertTrue(playerView.controller.doubleTapping);

    // Moves the main looper's clock 1000 ms ahead, which runs the posted timeout that ends
    // double-tap mode.
    ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
    assertTrue(!playerView.controller.doubleTapping);
    assertEquals(View.INVISIBLE, overlay.getVisibility());
  }

  private static void tap(View view, long time, float x) {
    // Each tap is a down followed 30 ms later by an up, at y=300, half the view's height.
    MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 300f, 0);
    view.dispatchTouchEvent(down);
    MotionEvent up = MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, x, 300f, 0);
    view.dispatchTouchEvent(up);
  }
}
