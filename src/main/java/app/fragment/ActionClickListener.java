/*
 * Handles clicks on several dialog buttons through one listener: kind picks the behaviour, and
 * owner, target and dialog are cast to the types that behaviour needs. Kinds 0 and 2 hide the
 * keyboard for an EditText and close the dialog. Kind 1 logs an analytics event, then starts a
 * background removal on the private-media screen using a radio button's state. Any other kind
 * reads a rating bar and either shows a toast or opens the app's store listing. The constructor
 * arguments must match the kind, or the casts in onClick throw ClassCastException.
 */
package app.fragment;

import androidx.lifecycle.MutableLiveData;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatRatingBar;

import app.analytics.AnalyticsHolder;
import app.binding2.DialogRateUsNewBinding;
import app.status.AppUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Holds a fragment for kinds 0 to 2, or the rating dialog's view binding for any other kind.
     */
    public final Object owner;
    /**
     * Set from a KeyEvent.Callback. It is an EditText or a RadioButton for the fragment kinds; the
     * rating case casts it to Context, so it must be something that is both, such as an Activity.
     */
    public final Object target;
    public final Dialog dialog;
    /**
     * Selects the branch in onClick: 0 is MediaTabFragment, 1 is PrivateMediaFragment, 2 is
     * MediaListFragment, and any other value is the rating dialog.
     */
    public final int kind;

    public ActionClickListener(Object obj, KeyEvent.Callback callback, Dialog dialog, int i) {
        this.kind = i;
        this.owner = obj;
        this.target = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Dialog dialog = this.dialog;
        Object obj = this.target;
        Object obj2 = this.owner;
        // kind picks the dialog button this listener was created for
        switch (i) {
            case 0:
                final MediaTabFragment mediaTabFragment = (MediaTabFragment) obj2;
                final EditText editText = (EditText) obj;
                AlertDialog alertDialog = (AlertDialog) dialog;
                int i2 = MediaTabFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(mediaTabFragment, "this$0");
                // The keyboard is hidden through the dialog's own EditText before that dialog is
                // dismissed.
                mediaTabFragment.getInputController().hideKeyboard(editText);
                alertDialog.dismiss();
                return;
            case 1:
                PrivateMediaFragment privateMediaFragment = (PrivateMediaFragment) obj2;
                RadioButton radioButton = (RadioButton) obj;
                AlertDialog alertDialog2 = (AlertDialog) dialog;
                int i3 = PrivateMediaFragment.ZERO;
                Intrinsics.checkNotNullParameter(privateMediaFragment, "this$0");
                try {
                    // The analytics instance is created lazily and cached in AnalyticsHolder's
                    // static field. If no application context exists yet, the field stays null and
                    // the throw below is caught here, so only the event is lost and the removal
                    // still goes ahead.
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context = WhatsAppStatusApp.applicationContext;
                        if (context != null) {
                            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                            Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                            AnalyticsHolder.firebaseAnalytics = firebaseAnalytics;
                        }
                    }
                    FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    String eventName = StringsKt.trim("PF_M_Delete_Permanently").toString();
                    Bundle bundle = new Bundle();
                    firebaseAnalytics2.logEvent(eventName, bundle);
                } catch (Exception unused) {
                }
                // The radio state is read before the dialog closes and passed to the coroutine as
                // a plain boolean, so later changes to the button cannot affect the running
                // removal.
                boolean isChecked = radioButton.isChecked();
                privateMediaFragment.getDialogUtils().showProgress(privateMediaFragment.getActivityContext());
                kotlinx.coroutines.CoroutineScope scope = privateMediaFragment.coroutineScope;
                // coroutineScope must already be set on the fragment; otherwise this throws after
                // the progress dialog has been shown.
                if (scope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }
                // Launched with an empty context and the default start mode, so it runs on
                // whatever dispatcher the fragment's scope carries. The dialog is dismissed at
                // once, without waiting for the removal.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemoveSelectedSuspendLambda(privateMediaFragment, isChecked));
                alertDialog2.dismiss();
                return;
            case 2:
                final MediaListFragment mediaListFragment = (MediaListFragment) obj2;
                final EditText editText2 = (EditText) obj;
                AlertDialog alertDialog3 = (AlertDialog) dialog;
                int i4 = MediaListFragment.defaultTab;
                Intrinsics.checkNotNullParameter(mediaListFragment, "this$0");
                mediaListFragment.getInputController().hideKeyboard(editText2);
                alertDialog3.dismiss();
                return;
            default:
                DialogRateUsNewBinding ratingBinding = (DialogRateUsNewBinding) obj2;
                Context context2 = (Context) obj;
                androidx.appcompat.app.AppCompatDialog ratingDialog = (androidx.appcompat.app.AlertDialog) dialog;
                Intrinsics.checkNotNullParameter(ratingBinding, "$this_with");
                Intrinsics.checkNotNullParameter(context2, "$context");
                Intrinsics.checkNotNullParameter(ratingDialog, "$alertDialog");
                // low ratings ask for feedback, high ratings open the store page
                if (((AppCompatRatingBar) ratingBinding.rbRating).getRating() > 0.0f && ((AppCompatRatingBar) ratingBinding.rbRating).getRating() <= 3.5d) {
                    String string = context2.getString(R.string.msg_feedback);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showToast(context2, string);
                    ratingDialog.dismiss();
                    return;
                } else if (((AppCompatRatingBar) ratingBinding.rbRating).getRating() >= 3.5d) {
                    // The listing address is built from the running package name.
                    String link = "https://play.google.com/store/apps/details?id=" + context2.getPackageName();
                    MutableLiveData events = AppUtils.appEvents;
                    Intrinsics.checkNotNullParameter(link, "link");
                    try {
                        // Any failure to start the view activity, such as no app able to handle
                        // it, is swallowed, and the dialog still closes.
                        context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                    } catch (Exception unused2) {
                    }
                    ratingDialog.dismiss();
                    return;
                } else {
                    // With no rating chosen, an error toast is shown. Unlike the other two
                    // branches, the dialog stays open so the user can still pick a rating.
                    String string2 = context2.getString(R.string.err_msg_feedback);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    AppUtils.showToast(context2, string2);
                    return;
                }
        }
    }
}
