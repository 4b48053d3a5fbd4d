package app.handlers;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.exoplayer.ExoPlaybackException;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.ExoPlayerActivityA;

import java.util.List;

import app.fragments.StatusVideoFragment;
import app.player.FeatureBinding;
import app.preview.MessageBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Player listener shared by two screens. Kind 0 expects target to be an ExoPlayerActivityA, and
 * any other kind expects a StatusVideoFragment. A mismatched target throws ClassCastException on
 * the first event that casts it. Only A, J and K react; every other callback is a no-op.
 */
public final class PlayerEventHandler implements k1.z0_2 {
    public final Object target;
    public final int kind;

    public PlayerEventHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void A(int state) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // 4: playback ended
                if (state == 4) {
                    ExoPlayerActivityA activity = (ExoPlayerActivityA) target;
                    FeatureBinding helper = activity.exoPlayerHelper;
                    // A missing helper or button here ends in an exception, whereas the fragment
                    // branch quietly skips a null binding or player.
                    if (helper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exoPlayerHelper");
                        throw null;
                    }
                    // The activity calls T(false) before rewinding to 0, so it rests at the start
                    // with the play icon showing. The fragment branch rewinds first and then calls
                    // T(true), so it plays again.
                    t1.r_2 player = (t1.r_2) helper.player;
                    if (player != null) {
                        k1.g_2 basePlayer = (k1.g_2) player;
                        ((t1.d0_2) basePlayer).T(false);
                        basePlayer.j(5, 0L);
                    }
                    // The icon is reset even when the player is null.
                    AppCompatImageView playPauseBtn = activity.playPauseBtn;
                    if (playPauseBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playPauseBtn");
                        throw null;
                    }
                    playPauseBtn.setImageResource(R.drawable.round_play_circle_outline);
                }
                return;
            default:
                // 4: playback ended, start again from the beginning
                if (state == 4) {
                    MessageBinding binding = ((StatusVideoFragment) target).messageBinding;
                    if (binding != null) {
                        t1.r_2 player = (t1.r_2) binding.player;
                        if (player != null) {
                            k1.g_2 basePlayer = (k1.g_2) player;
                            basePlayer.j(5, 0L);
                            ((t1.d0_2) basePlayer).T(true);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void C(k1.x0_2 value) {
    }

    @Override
    public final void D(k1.p0_2 value) {
    }

    @Override
    public final void E(boolean z2) {
    }

    @Override
    public final void F(int first, int second) {
    }

    @Override
    public final void G(k1.q1_2 value) {
    }

    @Override
    public final void H(k1.y0 value) {
    }

    @Override
    public final void I(m1.c_2 value) {
    }

    @Override
    public final void J(int reason, k1.a1_2 oldPosition, k1.a1_2 newPosition) {
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
                    Intrinsics.checkNotNullParameter(newPosition, "newPosition");
                    // Keeps the activity's index in step with the player's item (newPosition.H),
                    // so updateVideoInfo and the ad callbacks read the item now playing. Other
                    // kinds ignore position changes.
                    ExoPlayerActivityA activity = (ExoPlayerActivityA) this.target;
                    activity.currentIndex = newPosition.H;
                    activity.updateVideoInfo();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void K(ExoPlaybackException error) {
        switch (this.kind) {
            case 0:
                // Neither mode acts on playback errors.
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                return;
        }
    }

    @Override
    public final void L(k1.s0_2 value) {
    }

    @Override
    public final void M(k1.r1_2 value) {
    }

    @Override
    public final void O(k1.m0_2 value, int reason) {
    }

    @Override
    public final void P(k1.o_2 value) {
    }

    @Override
    public final void R(boolean z2) {
    }

    @Override
    public final void a(int value) {
    }

    @Override
    public final void b(int value) {
    }

    @Override
    public final void e(k1.v0_2 value) {
    }

    @Override
    public final void g() {
    }

    @Override
    public final void k(int value) {
    }

    @Override
    public final void p(boolean z2) {
    }

    @Override
    public final void q() {
    }

    @Override
    public final void s(boolean z2) {
    }

    @Override
    public final void t(ExoPlaybackException error) {
    }

    @Override
    public final void u(k1.o1_2 value) {
    }

    @Override
    public final void v(List list) {
    }

    @Override
    public final void w(int value, boolean z2) {
    }

    @Override
    public final void x(int value, boolean z2) {
    }

    @Override
    public final void y(float ratio) {
    }

    @Override
    public final void z() {
    }
}
