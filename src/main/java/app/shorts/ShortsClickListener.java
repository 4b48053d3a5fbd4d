/*
 * Click handler for ShortsFragment whose mode picks the action: mode 0 reloads content through
 * refreshContent(true), and any other mode opens the system Wi-Fi settings screen.
 * ShortsFragment.h0 attaches mode 0 to the retry button and mode 1 to the Wi-Fi settings button.
 */
package app.shorts;

import app.util.Checks;
import android.content.Intent;
import android.view.View;


public final class ShortsClickListener implements View.OnClickListener {
    public final int mode;
    public final ShortsFragment this$0;

    public ShortsClickListener(ShortsFragment shortsFragment, int n) {
        this.mode = n;
        this.this$0 = shortsFragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.mode;
        ShortsFragment shortsFragment = this.this$0;
        if (n == 0) {
            int defaultFlag = ShortsFragment.DEFAULT_FLAG;
            Checks.checkNotNullParameter("this$0", shortsFragment);
            // Passing true means that, when still offline, refreshContent shows only the network
            // toast rather than the full error layout.
            shortsFragment.refreshContent(true);
            return;
        }
        int defaultFlag = ShortsFragment.DEFAULT_FLAG;
        Checks.checkNotNullParameter("this$0", shortsFragment);
        try {
            Intent mIntent = new Intent("android.settings.WIFI_SETTINGS");
            // resolveActivity returns null when no activity handles the intent, so the screen
            // opens only if one exists; any exception is dropped.
            if (mIntent.resolveActivity(shortsFragment.requireActivity().getPackageManager()) != null) {
                shortsFragment.requireActivity().startActivity(mIntent);
            }
        }
        catch (Exception ignored) {
        }
    }
}
