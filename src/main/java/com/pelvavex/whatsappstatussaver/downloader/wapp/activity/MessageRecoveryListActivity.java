/*
 * Shows the recovered-message conversations in a list and lets the user delete one conversation or
 * all of them. The list is backed by a MessageViewModel whose conversations are observed in
 * onCreate, and it is drawn through a MessageRecoveryAdapter. The per-row delete and the toolbar
 * delete-all button both end in showDeleteDialog, whose confirm button hands the dialog, the
 * all-or-one flag and the target string to a ConfirmClickListener with this activity attached. Up
 * navigation and back both go through exit, which passes leaving to AppState.showAdThenExit.
 * onCreate also logs an analytics event and places either a collapsible or a regular banner in
 * nativeLayout.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.MessageRecoveryAdapter;
import analytics.AnalyticsHolder;
import coroutines.UiCallbackLambda;
import app.binding.SwitchedCallback;
import app.binding2.MessageRecoveryBinding;
import app.handlers.ActionRunnable;
import app.handlers.ActivityInjectorB;
import handlers.ActivityLambda;
import app.handlers.ConfirmClickListener;
import app.handlers.DialogDismissListener;
import app.handlers.ScopedProvider;
import listeners.DeleteConfirmListener;
import app.status.AppState;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;
import com.pelvavex.whatsappstatussaver.downloader.wapp.viewModel.MessageViewModel;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MessageRecoveryListActivity extends ActivityInjectorB implements View.OnClickListener, DeleteConfirmListener
{

    /**
     * Created in onCreate with this activity passed twice, as context and as the callback target,
     * and read back with a null check before it is attached to the recycler.
     */
    public MessageRecoveryAdapter recoverMessageAdapter;
    public static final int NO_RESULT_CODE = 0;
    /**
     * Must be assigned before onCreate runs, because getBinding throws an
     * UninitializedPropertyAccessException while it is null and onCreate calls getBinding first.
     */
    public MessageRecoveryBinding binding;

    /**
     * An androidx ViewModelLazy, so the MessageViewModel is looked up or created only on the first
     * getValue, which getViewModel triggers; the constructor builds only the producers.
     */
    public final ViewModelLazy viewModel;

    /** setupAd under the name the regular banner is shown by. */
    public final void showBannerAd(String adKey, boolean enabled, LinearLayout frame, int size, String fromScreen, boolean visible) {
        setupAd(adKey, enabled, frame, size, fromScreen, visible);
    }

    public MessageRecoveryListActivity() {
        super(0);
        ActivityLambda factoryProducer = new ActivityLambda(this, 2);
        // The three producers supply, in order, the ViewModelStore, the factory and the creation
        // extras that ViewModelLazy uses on first access.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MessageViewModel.class), new ActivityLambda(this, 3), factoryProducer, new ScopedProvider(null, 1, this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        return I();
    }

    /**
     * Returns true to report the up navigation as handled, leaving the actual exit to exit instead
     * of the default up behaviour.
     */
    public boolean I() {
        exit();
        return true;
    }

    @Override
    public void onBackAction() {
        exit();
    }

    public void exit() {
        // Back and toolbar up both end here, so any change to how the screen is left belongs in
        // this one call; the activity, interstitial id, network and ad controllers, an
        // ActionRunnable built on this activity and the exit tag all go to
        // AppState.showAdThenExit.
        AppState.showAdThenExit(getActivity(), AppState.INTERSTITIAL_ID, getInternetController(), getAdManager(), new ActionRunnable(2, this), AppState.EXIT_TAG);
    }

    /**
     * A row's delete button: the same confirmation as showDeleteDialog, for that conversation.
     */
    public void deleteConversation(String title, boolean flag) {
        showDeleteDialog(title, flag);
    }

    /**
     * Builds and shows a confirmation dialog from dialog_delete. A flag of true selects the
     * remove-all heading and button text, and false selects the single-removal text. Both dir and
     * flag are handed to the confirm listener, so onClick's call with an empty dir and true asks
     * for deleting everything.
     */
    public void showDeleteDialog(String dir, boolean flag) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_delete, null);
        Intrinsics.checkNotNullExpressionValue(dialogView, "inflate(...)");

        TextView tvDelete = (TextView) dialogView.findViewById(R.id.tvDelete);
        TextView tvDeleteDes = (TextView) dialogView.findViewById(R.id.tvRename);
        if (flag) {
            tvDeleteDes.setText(R.string.str_heading_cfm_remove_all);
            tvDelete.setText(R.string.remove_all);
        } else {
            tvDeleteDes.setText(R.string.str_heading_cfm_remove);
            tvDelete.setText(R.string.remove);
        }

        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tvCancel);
        TextView tvDltDesp = (TextView) dialogView.findViewById(R.id.tvDltdesp);
        // The extra description line is hidden in both modes.
        int visibilityGone = View.GONE;
        tvDltDesp.setVisibility(visibilityGone);
        dialogBuilder.setView(dialogView);

        final AlertDialog dialog = dialogBuilder.create();
        final boolean finalFlag = flag;
        // The dialog is created before either listener so that cancel and confirm can both hold
        // it; cancel only dismisses through its own DialogDismissListener.
        tvCancel.setOnClickListener(new DialogDismissListener(dialog,1));

        tvDelete.setOnClickListener(new ConfirmClickListener(dialog, finalFlag, MessageRecoveryListActivity.this, dir));
        dialog.show();
    }

    /**
     * Throws instead of returning null when binding is unset, so the return null after the throw
     * is never reached.
     */
    public MessageRecoveryBinding getBinding() {
        MessageRecoveryBinding messageRecoveryBinding = this.binding;
        if (messageRecoveryBinding != null) {
            return messageRecoveryBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public MessageViewModel getViewModel() {
        return (MessageViewModel) this.viewModel.getValue();
    }


    @Override
    public void onClick(View view) {
        // A null view gives a null id and falls through with no action.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.delete_all) {
            try {
                // Creates the shared FirebaseAnalytics instance lazily from the application
                // context. When that context is also null, the holder stays null and the next
                // check throws. The catch below swallows that exception, so the dialog still
                // opens.
                if (AnalyticsHolder.firebaseAnalytics == null) {
                    Context context = WhatsAppStatusApp.appContext;
                    if (context != null) {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                        AnalyticsHolder.firebaseAnalytics = instance;
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                // Trimming a literal with no outer spaces leaves the event name unchanged, and the
                // event carries an empty parameter bundle.
                String eventName = StringsKt.trim("MR_Delete_All").toString();
                Bundle params = new Bundle();
                firebaseAnalytics.logEvent(eventName, params);
            } catch (Exception e) {
                // analytics failures must not block the action
            }
            // An empty dir with true gives the remove-all wording and, through
            // ConfirmClickListener, the delete-all path.
            showDeleteDialog("", true);
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // getBinding throws here if binding was not assigned before onCreate.
        setContentView(getBinding().rootView);


        // Uses the same lazy analytics setup as onClick, here to log the screen-open event; any
        // failure is swallowed so the screen still builds.
        try {
            if (AnalyticsHolder.firebaseAnalytics == null) {
                Context context = WhatsAppStatusApp.appContext;
                if (context != null) {
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                    AnalyticsHolder.firebaseAnalytics = instance;
                }
            }
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            String eventName = StringsKt.trim("M_Message_Recovery").toString();
            Bundle params = new Bundle();
            firebaseAnalytics.logEvent(eventName, params);
        } catch (Exception e) {
            // analytics failures must not block the screen
        }


        MaterialToolbar materialToolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "toolbar");
        String string = getString(R.string.str_recovery_msg);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        setupToolbar(materialToolbar, string);

        // onClick filters by R.id.delete_all, so it acts only if deleteAllButton carries that id.
        getBinding().deleteAllButton.setOnClickListener(this);


        recoverMessageAdapter = new MessageRecoveryAdapter(this,this);

        MessageRecoveryBinding binding2 = getBinding();

        binding2.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MessageRecoveryAdapter messageRecoveryAdapter = this.recoverMessageAdapter;
        if (messageRecoveryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recoverMessageAdapter");
            messageRecoveryAdapter = null;
        }
        binding2.recyclerView.setAdapter(messageRecoveryAdapter);
        // 2 is View.OVER_SCROLL_NEVER, which turns off the overscroll glow on the list.
        binding2.recyclerView.setOverScrollMode(2);
        MessageRecoveryBinding binding3 = getBinding();
        String string2 = getString(R.string.str_no_notification_permission);
        // The no-permission message text is set on every create, whatever the permission state.
        binding3.noPermissionText.setText(string2);
        // Registered with this activity as lifecycle owner, so the observation is tied to the
        // activity's lifecycle; the callback chain is built on this activity.
        getViewModel().conversations.observe(this, new SwitchedCallback(5, new UiCallbackLambda(8, this)));
        // Shows a collapsible banner when that is enabled, and otherwise the regular banner with
        // size 4 and visible true. Both paths use showNativeAd as the enabled flag, nativeLayout
        // as the frame and Message_Recovery as the screen tag.
        if (AppState.collapsibleBannerEnabled) {
            boolean canShowBanner = AppState.showNativeAd;
            LinearLayout linearLayout = getBinding().nativeLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "nativeLayout");
            String string3 = getString(R.string.collapsable_banner_msg_recovery);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            showCollapsibleBanner(canShowBanner, linearLayout, "Message_Recovery", string3, false);
        } else {
            String bannerId = AppState.bannerId;
            boolean canShowBanner = AppState.showNativeAd;
            LinearLayout linearLayout = getBinding().nativeLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "nativeLayout");
            showBannerAd(bannerId, canShowBanner, linearLayout, 4, "Message_Recovery", true);
        }
    }




}
