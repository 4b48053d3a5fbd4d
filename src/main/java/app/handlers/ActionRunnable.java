/*
 * Ad callback that runs a screen's follow-up step once an interstitial ad ends or is skipped. The
 * owner builds it with a kind and the screen object. onAdSkipped casts target to the class that
 * kind expects and runs that screen's action, which ranges from saving an image to finishing an
 * activity or starting another. onAdCompleted matters only to the splash screen, and onAdStarted
 * does nothing. A target whose class does not match its kind fails with a ClassCastException at
 * the cast.
 */
package app.handlers;

import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.CropImageActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.DirectChatActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.EffectActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MessageRecoveryListActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PhotoActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivateFolderActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.SelectLanguageActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.SplashActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.WebWhatsAppActivity;

import app.ads.AdCallback;
import app.fragment.DirectChatFragment;
import app.fragment.MediaGridFragment;
import app.shorts.ShortsFragment2;
import strings.StringExt;
import text.StringConcat;
import app.status.AppState;
import app.status.AppUtils;

import java.io.Serializable;

// One callback type shared by several screens; kind picks the screen and its action.
public final class ActionRunnable implements AdCallback {
    /**
     * The screen or fragment the action runs on. Its class must match kind, for example
     * SplashActivityA for 5 or DirectChatFragment for 7.
     */
    public final Object target;
    /**
     * Chooses the branch in onAdSkipped: 0 to 8 each select a screen, and any other value falls to
     * the shorts fragment.
     */
    public final int kind;

    @Override
    public void onAdStarted() {
    }

    @Override
    public void onAdCompleted() {
        // Only the splash screen reacts here. It hides the progress view (8 is View.GONE) and
        // shows the continue button (0 is View.VISIBLE), leaving navigation to onAdSkipped.
        if (kind == 5){
            final SplashActivityA splashActivityA = (SplashActivityA) this.target;
            splashActivityA.getBinding().progressView.setVisibility(8);
            splashActivityA.getBinding().continueButton.setVisibility(0);
        }
    }

    @Override
    public void onAdSkipped() {
        switch (this.kind){
            case 0:
                // A failure while returning or saving the image is shown as a short toast of the
                // exception's text instead of crashing the screen.
                try {
                    CropImageActivity.returnCroppedImage((CropImageActivity)this.target);
                } catch (Exception e) {
                    Toast.makeText((CropImageActivity)this.target, String.valueOf(e), Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                try {
                    EffectActivity.saveCroppedImage((EffectActivity)this.target);
                } catch (Exception e) {
                    Toast.makeText((EffectActivity)this.target, String.valueOf(e), Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                final MessageRecoveryListActivity messageRecoveryListActivity = (MessageRecoveryListActivity)this.target;
                messageRecoveryListActivity.finish();
                break;
            case 3:
                final PhotoActivityA photoActivityA = (PhotoActivityA)this.target;
                photoActivityA.finish();
                break;
            case 4:
                final PrivateFolderActivityA privateFolderActivityA = (PrivateFolderActivityA) this.target;
                // The loading view is shown before the coroutine starts. The coroutine runs in the
                // activity's lifecycle scope, so it is cancelled if the activity is destroyed.
                privateFolderActivityA.getBinding().loadingView.setVisibility(0);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(privateFolderActivityA), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrivateFolderResetCoroutine(privateFolderActivityA, null));
                break;
            case 5: {
                final SplashActivityA splashActivityA = (SplashActivityA) this.target;
                try {
                    // Leave the splash screen only once.
                    if (!splashActivityA.hasNavigated) {
                        splashActivityA.hasNavigated = true;
                        // The preference defaults to true, so the language screen appears when the
                        // key was never stored. The fromSplash extra is passed along with it.
                        if (splashActivityA.getPrefs().preferences.getBoolean("alwaysShowLangScreen", true)) {
                            splashActivityA.startActivity(new Intent(splashActivityA, SelectLanguageActivity.class)
                                    .putExtra("fromSplash", true));
                        } else {
                            splashActivityA.startActivity(new Intent(splashActivityA, MainActivityA.class));
                        }
                        // Finishing the splash removes it from the back stack, so Back does not
                        // return to it.
                        splashActivityA.finish();
                    }
                } catch (Exception ignore) {}
                break;
            }
            case 6:
                final WebWhatsAppActivity webWhatsAppActivity = (WebWhatsAppActivity)this.target;
                webWhatsAppActivity.finish();
                break;
            case 7: {
                final DirectChatFragment directChatFragment = (DirectChatFragment) this.target;
                // The number is the selected country code followed by the input with leading and
                // trailing whitespace trimmed. For example, code 44 and input " 7700900123 " give
                // 447700900123.
                final String phone = StringConcat.concat(directChatFragment.getBinding().countryCodePicker.getSelectedCountryCode(),
                        StringExt.trim(directChatFragment.getBinding().phoneInput.getText().toString()).toString());
                // The chat screen receives the current business-mode value, the message text and
                // the joined number under the keys below.
                final Intent intent = new Intent(directChatFragment.requireActivity(), DirectChatActivityA.class);
                intent.putExtra("isBusinessWhatsapp", (Serializable) AppState.businessModeEvent.getValue());
                intent.putExtra("KEY_MSG", directChatFragment.getBinding().messageInput.getText().toString());
                intent.putExtra("KEY_PHONE", phone);
                directChatFragment.startActivity(intent);
                break;
            }
            case 8: {
                final MediaGridFragment mediaGridFragment = (MediaGridFragment) this.target;
                // After a download, progress is hidden and the selection cleared before the
                // success toast is shown.
                mediaGridFragment.hideProgress();
                mediaGridFragment.getMediaAdapter().clearSelection();
                final FragmentActivity activity = mediaGridFragment.requireActivity();
                final String message = mediaGridFragment.getString(R.string.downloaded_successfully);
                AppUtils.showToast(activity, message);
                break;
            }
            default:
                // Every kind outside 0 to 8 lands here and reloads the shorts fragment.
                final ShortsFragment2 shortsFragment2 = (ShortsFragment2)this.target;
                shortsFragment2.reload(true, false);
                break;
        }
    }

    public ActionRunnable(final int kind, final Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
