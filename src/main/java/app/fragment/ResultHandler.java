/*
 * Receives the activity results for MoreFragment's three launchers, with the variant telling which
 * one. Variant 0 follows the language screen: on RESULT_OK it reloads the saved language label and
 * restarts MainActivityA. Variant 1 follows the notification-access screen and opens the message
 * recovery list only if the listener is now enabled. Other variants follow the purchase flow and
 * set the premium row from the returned isPurchased extra.
 */
package app.fragment;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import app.util.Checks;
import android.content.Intent;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MessageRecoveryListActivity;

import app.binding2.MoreBinding;
import app.status.AppState;

public final class ResultHandler implements ActivityResultCallback {
    public final int variant;
    public final MoreFragment owner;

    public ResultHandler(MoreFragment moreFragment, int variant) {
        this.variant = variant;
        this.owner = moreFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.variant) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                int i = MoreFragment.NO_REQUEST;
                MoreFragment moreFragment = this.owner;
                Checks.checkNotNullParameter("this$0", moreFragment);
                // -1 is RESULT_OK; a cancelled language screen leaves the label and the activity
                // as they were.
                if (result.getResultCode() == -1) {
                    MoreBinding moreBindingBinding = moreFragment.getBinding();
                    String language = moreFragment.getPrefRepository().preferences.getString(AppState.APP_LANGUAGE, "English");
                    moreBindingBinding.languageText.setText(language);
                    Intent intent = new Intent(moreFragment.requireActivity(), MainActivityA.class);
                    // FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing MainActivityA
                    // instance are cleared from the back stack instead of a new copy being stacked
                    // on top.
                    intent.addFlags(67108864);
                    moreFragment.startActivity(intent);
                }
                break;
            case 1:
                ActivityResult result2 = (ActivityResult) obj;
                int i1 = MoreFragment.NO_REQUEST;
                MoreFragment moreFragment2 = this.owner;
                Checks.checkNotNullParameter("this$0", moreFragment2);
                // The result code is ignored here; the current notification-listener setting alone
                // decides.
                if (moreFragment2.isNotificationListenerEnabled()) {
                    moreFragment2.startActivity(new Intent(moreFragment2.getHiltContext(), MessageRecoveryListActivity.class));
                }
                break;
            default:
                ActivityResult result3 = (ActivityResult) obj;
                int i2 = MoreFragment.NO_REQUEST;
                MoreFragment moreFragment3 = this.owner;
                Checks.checkNotNullParameter("this$0", moreFragment3);
                if (result3.getResultCode() == -1) {
                    Intent intent2 = result3.getData();
                    // Only an OK result changes the row: it is hidden if the data carries
                    // isPurchased as true, and shown again if the data is missing or the extra is
                    // false; a cancelled flow leaves it alone.
                    if (intent2 != null && intent2.getBooleanExtra("isPurchased", false)) {
                        moreFragment3.getBinding().premiumRow.setVisibility(8);
                    } else {
                        moreFragment3.getBinding().premiumRow.setVisibility(0);
                    }
                }
                break;
        }
    }
}
