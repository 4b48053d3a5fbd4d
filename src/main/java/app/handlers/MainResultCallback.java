package app.handlers;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivatePhotoVideoActivity;

import listeners.ResultListener;

/**
 * Receives activity results for MainActivityA. Action 0 handles the premium purchase screen's
 * result. Other actions open the private folder.
 */
public final class MainResultCallback implements ActivityResultCallback, ResultListener {
    public final int action;
    public final MainActivityA activity;

    public MainResultCallback(MainActivityA mainActivityA, int i) {
        this.action = i;
        this.activity = mainActivityA;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.action;
        MainActivityA mainActivityA = this.activity;
        switch (i) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                int defaultTab = MainActivityA.DEFAULT_TAB;
                // -1 is Activity.RESULT_OK. A cancelled result leaves the premium view as it was.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    // Missing data or a false isPurchased keeps the premium view visible (0 =
                    // VISIBLE). Only an explicit true hides it (8 = GONE).
                    if (intent == null || !intent.getBooleanExtra("isPurchased", false)) {
                        mainActivityA.getBinding().ivPremium.setVisibility(0);
                        return;
                    } else {
                        mainActivityA.getBinding().ivPremium.setVisibility(8);
                        return;
                    }
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                int defaultTab = MainActivityA.DEFAULT_TAB;
                // The private folder opens only on RESULT_OK.
                if (result.getResultCode() == -1) {
                    mainActivityA.startActivity(new Intent(mainActivityA, PrivatePhotoVideoActivity.class));
                    return;
                }
                return;
            }
        }
    }
}
