/*
 * Dispatches view clicks for several unrelated screens through one listener: the integer kind
 * fixed at construction picks a branch, and the stored target is cast to the type that branch
 * needs. Kind 6 opens a two-option filter popup on a message detail screen, and kind 7 writes the
 * shared bitmap in AppState to a JPEG and closes the photo editor. Kinds 8 and 9 log an analytics
 * event, bump a tab counter and launch a coroutine on the fragment's lifecycle scope. Kind 10
 * routes clicks on the "more" fragment by view id, and every other kind asks a MediaListFragment
 * to check storage permission. Analytics branches share the lazily created static instance in
 * AnalyticsHolder.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MessageDetailActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MessageRecoveryListActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.NewFeature;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PhotoEditActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivacyPolicyActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.SelectLanguageActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.TutorialActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.UpgradePremiumActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.WebWhatsAppActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.binding2.DialogRateUsNewBinding;
import app.fragment.ActionClickListener;
import app.fragment.MediaListFragment;
import app.fragment.MediaTabsFragment;
import app.fragment.MediaTabsFragment2;
import app.fragment.MoreFragment;
import app.fragment.RefreshSuspendLambda;
import app.fragment.TabPageLoader;
import app.handlers.RadioCheckListener;
import app.media.DialogHelper;
import app.status.AppState;
import app.status.AppUtils;
import app.status.DismissDialogListener;
import app.status.MediaScanner;

import app.analytics.AnalyticsHolder;
import bindings.ViewFinder;
import closeable.CloseableUtils;
import androidx.appcompat.app.AlertDialog;
import dialogs.DialogBuilder;
import inputfield.Popup;
import app.strings.StringUtils;
import text.TextUtil;

/**
 * Keeps no state beyond its two final fields, so one instance can stay attached to a view and
 * handle any number of clicks.
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * Kinds 0 to 10 have their own branches; any other value goes to the MediaListFragment branch.
     * Kinds 0 to 5 (the player's track dialog, the text field's end icons) now stand in
     * LibraryClickListener.
     */
    public final int kind;
    /**
     * Its runtime type must match what the branch for kind casts it to; a mismatch makes onClick
     * throw ClassCastException on the first click.
     */
    public final Object target;

    /**
     * No check is made on n: any value not handled by a case, negative ones included, is routed to
     * the default branch.
     */
    public ClickListener(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            // Reached for every kind without its own case below, so the target must then be a
            // MediaListFragment.
            default: {
                MediaListFragment mediaListFragment = (MediaListFragment) object;
                boolean bl = true;
                mediaListFragment.checkStoragePermission(bl, false);
                return;
            }
            case 6: {
                MessageDetailActivity messageDetailActivity = (MessageDetailActivity) object;
                // Inflated with a null parent, so the layout root gets no parent layout params;
                // the popup's fixed sizes below decide its size.
                View view3 = messageDetailActivity.getLayoutInflater().inflate(R.layout.layout_whats_app_type, null);
                // Width -2 is WRAP_CONTENT and height is 230 pixels; the final true makes the
                // popup focusable so it takes input while shown.
                PopupWindow popupWindow = new PopupWindow(view3, -2, 230, true);
                // Gravity 48 is Gravity.TOP, anchored to the clicked view's window, with x and y
                // offsets of 270 and 240 pixels.
                popupWindow.showAtLocation(view, 48, 270, 240);
                RadioButton radioButton = (RadioButton) view3.findViewById(R.id.rbWhatsApp);
                RadioButton radioButton2 = (RadioButton) view3.findViewById(R.id.rbWhatAppBusiness);
                // The layout's two radio buttons are relabelled, so the first now means show all
                // and the second means only deleted.
                radioButton.setText(messageDetailActivity.getString(R.string.show_all));
                radioButton2.setText(messageDetailActivity.getString(R.string.only_deleted));
                // If startMode equals neither filter constant, both buttons keep whatever checked
                // state the layout gives them.
                int n7 = messageDetailActivity.startMode;
                if (n7 == AppState.FILTER_SHOW_ALL) {
                    radioButton2.setChecked(false);
                    radioButton.setChecked(true);
                } else if (n7 == AppState.FILTER_ONLY_DELETED) {
                    radioButton.setChecked(false);
                    radioButton2.setChecked(true);
                }
                // Each listener gets both buttons, the activity and the popup, plus 0 or 1 to say
                // which button it is attached to.
                radioButton.setOnCheckedChangeListener(new RadioCheckListener(radioButton, radioButton2, messageDetailActivity, popupWindow, 0));
                radioButton2.setOnCheckedChangeListener(new RadioCheckListener(radioButton, radioButton2, messageDetailActivity, popupWindow, 1));
                view3.setOnTouchListener(new Popup(1, popupWindow));
                return;
            }
            case 7: {
                PhotoEditActivity photoEditActivity = (PhotoEditActivity) object;
                // A null shared bitmap skips the whole save and only shows the already-saved
                // toast.
                if (AppState.sharedBitmap != null) {
                    // From API 30 the folder comes from MediaScanner.savedPath(); on older
                    // releases it is a fixed folder under the external storage root, joined with a
                    // trailing slash.
                    String path = Build.VERSION.SDK_INT >= 30
                            ? MediaScanner.savedPath()
                            : StringUtils.join(Environment.getExternalStorageDirectory().getAbsolutePath(), "/Status Saver/");
                    File file = new File(path);
                    // The mkdirs result is not checked; if the folder still does not exist,
                    // opening the stream below throws FileNotFoundException, an IOException.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The name is the current time in milliseconds, e.g. a click at 1700000000123
                    // writes 1700000000123.jpg.
                    String fileName = System.currentTimeMillis() + ".jpg";
                    File file1 = new File(file, fileName);
                    Bitmap bitmap = AppState.sharedBitmap;
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                    try {
                        OutputStream stream = new FileOutputStream(file1);
                        try {
                            // Quality 85 on the 0 to 100 JPEG scale; flush pushes the buffered
                            // bytes to the file before it is closed.
                            bitmap.compress(format, 85, stream);
                            stream.flush();
                        }
                        catch (Throwable throwable) {
                            // Rethrowing inside try with closeFinally in finally closes the stream
                            // on failure and still lets the original throwable escape; this
                            // follows Kotlin's use block.
                            try {
                                throw throwable;
                            }
                            finally {
                                CloseableUtils.closeFinally(stream, throwable);
                            }
                        }
                        // Only reached after a successful write, so the stream is closed with no
                        // pending throwable.
                        CloseableUtils.closeFinally(stream, null);
                    } catch (IOException ioException) {
                        // The checked IOException leaves onClick unchanged, so on a write failure
                        // imageUri is not set, the activity is not finished and no toast appears.
                        throw sneakyThrow(ioException);
                    }
                    // Holds the absolute file path of the new JPEG, not a content URI.
                    photoEditActivity.imageUri = file1.getAbsolutePath();
                    // finish only asks for the activity to be torn down, so the activity can still
                    // be used for getString and as the toast context right after it.
                    photoEditActivity.finish();
                    String message = photoEditActivity.getString(R.string.str_photo_saved);
                    AppUtils.showToast(photoEditActivity, message);
                    return;
                }
                String message = photoEditActivity.getString(R.string.already_saved);
                AppUtils.showToast(photoEditActivity, message);
                return;
            }
            case 8: {
                MediaTabsFragment2 mediaTabsFragment2 = (MediaTabsFragment2) object;
                try {
                    // The analytics instance is created once from the application context; if that
                    // context is still null, the event is skipped and the next click tries again.
                    if (AnalyticsHolder.analytics == null) {
                        Context context = WhatsAppStatusApp.applicationContext;
                        if (context != null) {
                            AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(context);
                        }
                    }
                    // Any exception from analytics is swallowed, so logging can never stop the
                    // counter update and relaunch that follow.
                    FirebaseAnalytics analytics = AnalyticsHolder.analytics;
                    if (analytics != null) {
                        String eventName = TextUtil.trim("Grid_List").toString();
                        Bundle bundle = new Bundle();
                        analytics.logEvent(eventName, bundle);
                    }
                }
                catch (Exception exception) {
                    // Analytics failures are ignored.
                }
                // Incremented with no bound or wrap here, and before the launch, so the launched
                // work sees the new value.
                mediaTabsFragment2.tabIndex++;
                // EmptyCoroutineContext adds nothing, so the lambda runs on the lifecycle scope's
                // own dispatcher and is cancelled when the fragment's lifecycle is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mediaTabsFragment2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshSuspendLambda(mediaTabsFragment2, null));
                return;
            }
            case 9: {
                // Same steps as kind 8, for MediaTabsFragment: the same analytics event, then
                // selectedTab is bumped and a TabPageLoader is launched.
                MediaTabsFragment mediaTabsFragment = (MediaTabsFragment) object;
                try {
                    if (AnalyticsHolder.analytics == null) {
                        Context context = WhatsAppStatusApp.applicationContext;
                        if (context != null) {
                            AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(context);
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsHolder.analytics;
                    if (analytics != null) {
                        String eventName = TextUtil.trim("Grid_List").toString();
                        Bundle bundle = new Bundle();
                        analytics.logEvent(eventName, bundle);
                    }
                }
                catch (Exception exception) {
                    // Analytics failures are ignored.
                }
                mediaTabsFragment.selectedTab++;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mediaTabsFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TabPageLoader(mediaTabsFragment));
                return;
            }
            case 10: {
                MoreFragment moreFragment = (MoreFragment) object;
                // The clicked view's id picks the action: btnGet is the premium flow, clLanguage
                // opens language selection, and every other id goes to the inner switch.
                int n11 = view.getId();
                if (n11 != R.id.btnGet) {
                    if (n11 != R.id.clLanguage) {
                        switch (n11) {
                            case R.id.llAppEight: {
                                // Each llApp row opens a store listing for a fixed package id
                                // through AppUtils.openPlayStore; llAppFour instead uses this
                                // app's own package name.
                                AppUtils.openPlayStore(moreFragment.requireActivity(), "com.edgelighting.border.light.sss");
                                break;
                            }
                            case R.id.llAppFive: {
                                AppUtils.openPlayStore(moreFragment.requireActivity(), "com.animalringtones.birds.sounds");
                                break;
                            }
                            case R.id.llAppFour: {
                                FragmentActivity activity = moreFragment.requireActivity();
                                String packageName = moreFragment.requireActivity().getPackageName();
                                AppUtils.openPlayStore(activity, packageName);
                                break;
                            }
                            case R.id.llAppOne: {
                                AppUtils.openPlayStore(moreFragment.requireActivity(), "com.easy.learn.languages.translate.language.learning");
                                break;
                            }
                            case R.id.llAppSeven: {
                                AppUtils.openPlayStore(moreFragment.requireActivity(), "com.live.cricketscore.cricnews");
                                break;
                            }
                            case R.id.llAppSix: {
                                AppUtils.openPlayStore(moreFragment.requireActivity(), "com.realgunshotsounds.weaponsounds");
                                break;
                            }
                            case R.id.llAppThree: {
                                AppUtils.openPlayStore(moreFragment.requireActivity(), "com.dictionary.advance.dictionay.with.definition");
                                break;
                            }
                            case R.id.llAppTwo: {
                                AppUtils.openPlayStore(moreFragment.requireActivity(), "com.learn.vocabulary.words.english.learning.app");
                                break;
                            }
                            case R.id.llMsgRecovery: {
                                // Without notification listener access the system settings screen
                                // is opened through recoveryLauncher, so the fragment gets a
                                // result callback when the user comes back.
                                if (moreFragment.isNotificationListenerEnabled()) {
                                    Context context = moreFragment.getContext();
                                    moreFragment.startActivity(new Intent(context, MessageRecoveryListActivity.class));
                                    break;
                                }
                                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                                moreFragment.recoveryLauncher.launch(intent);
                                break;
                            }
                            case R.id.llNewFeature: {
                                Context context = moreFragment.getContext();
                                moreFragment.startActivity(new Intent(context, NewFeature.class));
                                break;
                            }
                            case R.id.llPrivacyPolicy: {
                                Context context = moreFragment.getContext();
                                moreFragment.startActivity(new Intent(context, PrivacyPolicyActivity.class));
                                break;
                            }
                            case R.id.llRateUs: {
                                // Closes whatever the fragment has open before building the rating
                                // dialog on top.
                                moreFragment.dismissOverlays();
                                FragmentActivity activity = moreFragment.requireActivity();
                                DialogBuilder dialogBuilder = new DialogBuilder(activity);
                                View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_rate_us_new, null, false);
                                // Binds the rate-us views; a missing one is reported by its resource name.
                                int missingId = R.id.btnRate;
                                AppCompatButton rateButton = (AppCompatButton) ViewFinder.findChildViewById(dialogView, R.id.btnRate);
                                if (rateButton != null) {
                                    missingId = R.id.img_dismiss;
                                    AppCompatImageView dismissView = (AppCompatImageView) ViewFinder.findChildViewById(dialogView, R.id.img_dismiss);
                                    if (dismissView != null) {
                                        missingId = R.id.rbRating;
                                        AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewFinder.findChildViewById(dialogView, R.id.rbRating);
                                        if (ratingBar != null) {
                                            missingId = R.id.tvEnjoyApp;
                                            TextView enjoyText = (TextView) ViewFinder.findChildViewById(dialogView, R.id.tvEnjoyApp);
                                            if (enjoyText != null) {
                                                missingId = R.id.tvRate;
                                                TextView rateText = (TextView) ViewFinder.findChildViewById(dialogView, R.id.tvRate);
                                                if (rateText != null) {
                                                    missingId = R.id.view;
                                                    View divider = ViewFinder.findChildViewById(dialogView, R.id.view);
                                                    if (divider != null) {
                                                        // The inflated root is cast to ConstraintLayout, so
                                                        // the layout's root element must be one.
                                                        ConstraintLayout layout = (ConstraintLayout) dialogView;
                                                        DialogRateUsNewBinding binding = new DialogRateUsNewBinding(layout, rateButton, dismissView, ratingBar, enjoyText, rateText, divider);
                                                        dialogBuilder.setView((ConstraintLayout) binding.root);
                                                        AlertDialog dialog = dialogBuilder.create();
                                                        ((AppCompatImageView) binding.imgDismiss).setOnClickListener(new DismissDialogListener(dialog, 1));
                                                        ((AppCompatButton) binding.btnRate).setOnClickListener(new ActionClickListener(binding, activity, dialog, 3));
                                                        dialog.show();
                                                        // Only a fully bound dialog leaves the case here;
                                                        // every failed lookup falls out of the nested ifs to
                                                        // the throw below.
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // getResourceName turns the failing id into its full resource name
                                // for the message.
                                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
                            }
                            case R.id.llShareWithFrnd: {
                                // Builds a plain-text share carrying the app name as subject and a
                                // store link made from this app's package name.
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.SEND");
                                intent.setType("text/plain");
                                intent.putExtra("android.intent.extra.SUBJECT", moreFragment.getString(R.string.app_name));
                                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + moreFragment.requireActivity().getPackageName());
                                // createChooser makes the system show the app picker every time
                                // instead of reusing a remembered default.
                                moreFragment.startActivity(Intent.createChooser(intent, "Share via"));
                                break;
                            }
                            case R.id.llTutorials: {
                                Context context = moreFragment.getContext();
                                moreFragment.startActivity(new Intent(context, TutorialActivityA.class));
                                break;
                            }
                            case R.id.llWebWhatsApp: {
                                try {
                                    // Logs its own event with the same lazy setup and swallowed
                                    // errors as kinds 8 and 9, before the connectivity check.
                                    if (AnalyticsHolder.analytics == null) {
                                        Context context = WhatsAppStatusApp.applicationContext;
                                        if (context != null) {
                                            AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(context);
                                        }
                                    }
                                    FirebaseAnalytics analytics = AnalyticsHolder.analytics;
                                    if (analytics != null) {
                                        String eventName = TextUtil.trim("Web_Whatsapp").toString();
                                        Bundle bundle = new Bundle();
                                        analytics.logEvent(eventName, bundle);
                                    }
                                }
                                catch (Exception exception) {
                                    // Analytics failures are ignored.
                                }
                                // Offline, the user gets a message and an internet dialog instead
                                // of the activity, and open overlays are dismissed before that
                                // dialog is shown.
                                if (moreFragment.getInternetController().isConnected()) {
                                    Context context = moreFragment.getContext();
                                    moreFragment.startActivity(new Intent(context, WebWhatsAppActivity.class));
                                    break;
                                }
                                FragmentActivity activity = moreFragment.requireActivity();
                                String message = moreFragment.getString(R.string.network_not_connected);
                                AppState.showMessage(activity, message);
                                moreFragment.dismissOverlays();
                                DialogHelper.showInternetDialog(moreFragment.requireActivity());
                                break;
                            }
                            default: {
                                // Clicks on ids not listed above are ignored.
                                break;
                            }
                        }
                    } else {
                        Context context = moreFragment.getContext();
                        Intent intent = new Intent(context, SelectLanguageActivity.class);
                        // Launched through languageLauncher rather than startActivity, so the
                        // fragment is called back with the result.
                        moreFragment.languageLauncher.launch(intent);
                    }
                } else {
                    try {
                        // The premium click is logged before the connectivity check, so it is
                        // counted even when the purchase screen cannot open.
                        if (AnalyticsHolder.analytics == null) {
                            Context context = WhatsAppStatusApp.applicationContext;
                            if (context != null) {
                                AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(context);
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.analytics;
                        if (analytics != null) {
                            String eventName = TextUtil.trim("M_Premium").toString();
                            Bundle bundle = new Bundle();
                            analytics.logEvent(eventName, bundle);
                        }
                    }
                    catch (Exception exception) {
                        // Analytics failures are ignored.
                    }
                    if (moreFragment.getInternetController().isConnected()) {
                        Context context = moreFragment.getContext();
                        Intent intent = new Intent(context, UpgradePremiumActivityA.class);
                        // Started through purchaseLauncher so the fragment receives the purchase
                        // screen's result.
                        moreFragment.purchaseLauncher.launch(intent);
                    } else {
                        // Same offline handling as the web activity row: message, dismiss
                        // overlays, then the internet dialog.
                        FragmentActivity activity = moreFragment.requireActivity();
                        String message = moreFragment.getString(R.string.network_not_connected);
                        AppState.showMessage(activity, message);
                        moreFragment.dismissOverlays();
                        DialogHelper.showInternetDialog(moreFragment.requireActivity());
                    }
                }
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler needs no throws
        // clause; the cast is erased at runtime and the original checked exception is thrown as
        // is. The RuntimeException return type only lets callers write throw in front, and the
        // method never returns.
        throw (T) throwable;
    }
}
