/*
 * A feedback form that lists fixed problem options, lets the user toggle them, and on submit turns
 * the selection into a mailto intent for the feedback address. Dependencies and the view binding
 * come from the generated component in injectActivity, and the injected flag limits that to one
 * run. onCreate then reads the binding, seeds the option list and wires submit and cancel.
 * onItemToggled flips an option and, for the fifth row, shows or hides the free-text input and the
 * keyboard, while onClick reads those selections and the input to build the mail body. Cancel and
 * back both just finish.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MediaAdapter;
import app.ads.AdManager;
import app.binding.ActivityComponentImpl;
import app.binding.BaseActivity;
import app.binding.SingletonCImpl;
import app.binding2.NewFeatureBinding;
import app.media.DialogHelper;
import app.handlers.SplashActivityComponent;
import hooks.ContextReadyListener;
import app.ads.InterstitialAdManager;
import listeners.ItemClickCallback;
import app.model.FeatureModel;
import app.status.AppState;
import app.status.KeyboardHider;
import app.status.MediaScanner;
import app.status.NetworkChecker;
import app.status.PreferenceStore;
import app.status.PrefsHelper;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;


import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NewFeature extends BaseActivity implements ItemClickCallback, View.OnClickListener
{
    /**
     * Filled by injectActivity from the activity component's provider; getBinding throws while it
     * is still null.
     */
    public NewFeatureBinding binding;
    /**
     * Guards injectActivity so the component lookups and field assignments happen only once.
     */
    public boolean injected;
    public MediaAdapter newFeatureAdapter;
    /**
     * Accumulates the mail body. It is reset to empty at the start of each submit, so a rejected
     * attempt leaves no text for the next one.
     */
    public String problemText;

    {
        this.injected = false;
        B(new ContextReadyListener(this, 10));
        problemText = "";
    }

    @Override
    public void injectActivity() {
        if (!this.injected) {
            this.injected = true;
            // The generated component must be an ActivityComponentImpl. Singletons come from its
            // SingletonCImpl, while the binding and appTracker come from the activity component
            // itself.
            SplashActivityComponent injectableComp = (SplashActivityComponent) generatedComponent();
            ActivityComponentImpl activityComp = (ActivityComponentImpl) injectableComp;
            SingletonCImpl appComponent = activityComp.singletonComponent;
            this.prefRepository = (PrefsHelper) appComponent.singletonProvider4.get();
            this.inputController = (KeyboardHider) appComponent.singletonProvider9.get();
            this.dataStoreManager = (PreferenceStore) appComponent.singletonProvider10.get();
            this.internetController = (NetworkChecker) appComponent.singletonProvider6.get();
            this.interstitialController = (InterstitialAdManager) appComponent.singletonProvider11.get();
            this.appTracker = activityComp.createViewWithFragmentFactory();
            this.adManager = (AdManager) appComponent.singletonProvider12.get();
            // DialogHelper is constructed fresh for each activity instead of being taken from a
            // provider.
            this.dialogUtils = new DialogHelper();
            this.binding = (NewFeatureBinding) activityComp.privacyProvider.get();
        }
    }

    @Override
    public void onBackAction() {
        exit();
    }

    /**
     * A plain finish, with no ad step before leaving.
     */
    public void exit() {
        finish();
    }

    public NewFeatureBinding getBinding() {
        NewFeatureBinding newFeatureBinding = this.binding;
        if (newFeatureBinding != null) {
            return newFeatureBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        // Submit path: rebuild problemText from the current selections, then either start the mail
        // or show a toast.
        if (valueOf != null && valueOf.intValue() == R.id.tvSubmit) {
            this.problemText = "";
            MediaAdapter statusFeatureAdapter = this.newFeatureAdapter;
            if (statusFeatureAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newFeatureAdapter");
                statusFeatureAdapter = null;
            }
            // Walks the adapter's items in display order, and each selected option appends its
            // label followed by a newline.
            Iterator it = statusFeatureAdapter.items.iterator();
            // isProblem becomes true only if the loop runs to the end with at least one item
            // selected.
            boolean isProblem = false;
            boolean anySelected = false;
            while (true) {
                if (!it.hasNext()) {
                    isProblem = anySelected;
                    break;
                }
                FeatureModel statusFeature = (FeatureModel) it.next();
                boolean b = statusFeature.isSelect;
                if (b) {
                    // Example: with quality_problem and other_problem selected and the input
                    // "slow", problemText becomes the quality label, a newline, the other-problem
                    // label, a newline, slow and a newline.
                    String string = getString(statusFeature.feature);
                    this.problemText = this.problemText + string + "\n";
                    if (statusFeature.feature == R.string.other_problem) {
                        // A selected other_problem with blank or whitespace-only input stops the
                        // whole submit, even when other options are selected too.
                        if (TextUtils.isEmpty(StringsKt.trim(getBinding().otherProblemInput.getText().toString()).toString())) {
                            Activity activity = getActivity();
                            String scanError = getString(R.string.type_suggestion);
                            Intrinsics.checkNotNullExpressionValue(scanError, "getString(...)");
                            AppState.showToast(activity, scanError);
                            // only the "type a suggestion" message is shown
                            return;
                        }
                        // The raw input text is appended here, not the trimmed copy used in the
                        // check.
                        this.problemText = this.problemText + getBinding().otherProblemInput.getText() + "\n";
                    }
                    anySelected = true;
                }
            }
            if (isProblem) {
                // SENDTO with a mailto URI addresses the message to the feedback address and fills
                // in the built subject and body.
                Intent intent = new Intent("android.intent.action.SENDTO");
                String feedbackEmail = getString(R.string.feedback_email);
                // The subject carries the app name, fixed version text, the SDK level, and the
                // device maker and model on separate lines.
                String feedbackSubject = "Feedback-" + getString(R.string.app_name) + " - App Version 23 \nOS Version-" + Build.VERSION.SDK_INT + " \nDevice Model-" + Build.MANUFACTURER + " " + Build.MODEL;

                String problemBody = this.problemText;

                // Uri.encode percent-encodes spaces, newlines and reserved characters so the
                // subject and body survive as mailto query values.
                feedbackSubject = Uri.encode(feedbackSubject);
                problemBody = Uri.encode(problemBody);

                String uriString = "mailto:" + feedbackEmail + "?cc=&subject=" + feedbackSubject + "&body=" + problemBody;

                intent.setData(Uri.parse(uriString));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // A failure to start, for example when no app handles mailto, is swallowed, and
                // the screen still finishes afterwards.
                try {
                    startActivity(intent);
                } catch (Exception unused) {
                }

                finish();
                return;
            }
            // Reached only when no option was selected.
            String scanError = getString(R.string.err_no_suggestion);
            Intrinsics.checkNotNullExpressionValue(scanError, "getString(...)");
            AppState.showToast(this, scanError);
            return;
        }
        // Cancel closes the form the same way back does.
        if (valueOf != null && valueOf.intValue() == R.id.tvCancel) {
            exit();
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.getBinding().rootView);

        NewFeatureBinding newFeatureBinding = this.getBinding();
        MaterialToolbar toolbar = newFeatureBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        String titleText = getString(R.string.toolbar_new_feature);
        Intrinsics.checkNotNullExpressionValue(titleText, "getString(...)");
        setupToolbar(toolbar, titleText);

        // This list is static and shared across launches. It is seeded only when empty, so
        // reopening the screen does not add the five options again.
        ArrayList featureList = MediaScanner.statusFeatures;
        if (featureList.isEmpty()) {
            featureList.add(new FeatureModel(R.string.live_status_problem));
            featureList.add(new FeatureModel(R.string.status_status_problem));
            featureList.add(new FeatureModel(R.string.quality_problem));
            featureList.add(new FeatureModel(R.string.app_crash_problem));
            featureList.add(new FeatureModel(R.string.other_problem));
        }
        Iterator iterator = featureList.iterator();
        // The same FeatureModel objects survive between launches, so every selection is cleared
        // here and each visit starts with nothing selected.
        while (iterator.hasNext()) {
            FeatureModel statusFeature = (FeatureModel) iterator.next();
            statusFeature.isSelect = false;
        }
        this.newFeatureAdapter = new MediaAdapter(this, featureList, this);
        NewFeatureBinding newFeatureBinding2 = this.getBinding();
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        RecyclerView recyclerView1 = newFeatureBinding2.recyclerView;
        recyclerView1.setLayoutManager(linearLayoutManager1);
        View view1 = recyclerView1;
        // 2 is View.OVER_SCROLL_NEVER.
        view1.setOverScrollMode(2);
        // setHasFixedSize lets the recycler skip re-measuring itself when the adapter contents
        // change.
        recyclerView1.setHasFixedSize(true);
        RecyclerView.Adapter adapter1 = this.newFeatureAdapter;
        // Submit and cancel share onClick, which tells them apart by view id.
        if (adapter1 != null) {
            recyclerView1.setAdapter(adapter1);
            NewFeatureBinding newFeatureBinding3 = this.getBinding();
            View view2 = newFeatureBinding3.submitButton;
            View.OnClickListener onClickListener = this;
            view2.setOnClickListener(onClickListener);
            NewFeatureBinding newFeatureBinding4 = this.getBinding();
            View view3 = newFeatureBinding4.cancelButton;
            onClickListener = this;
            view3.setOnClickListener(onClickListener);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("newFeatureAdapter");
        throw null;
    }

    @Override
    public void onItemToggled(int v) {
        MediaAdapter statusFeatureAdapter = this.newFeatureAdapter;
        if (statusFeatureAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newFeatureAdapter");
            statusFeatureAdapter = null;
        }
        Object object = statusFeatureAdapter.items.get(v);
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        FeatureModel statusFeature = (FeatureModel) object;
        // XOR with true flips the selection, and notifyItemChanged redraws only that row.
        statusFeature.isSelect = (statusFeature.isSelect ^ true);
        statusFeatureAdapter.notifyItemChanged(v);

        // Position 4 is the fifth row, which is other_problem when onCreate seeded the list; only
        // that row controls the free-text input.
        if (v == 4) {
            NewFeatureBinding newFeatureBinding = this.getBinding();
            View view1 = newFeatureBinding.otherProblemInput;
            View view = view1;
            boolean b = statusFeature.isSelect;
            if (b) {
                view.setVisibility(View.VISIBLE);
                // The input is made focusable so requestFocus can succeed. The keyboard is then
                // requested with flag 1, InputMethodManager.SHOW_IMPLICIT, and errors from either
                // call are ignored.
                view.setFocusableInTouchMode(true);
                KeyboardHider keyboardHider = this.inputController;
                if (keyboardHider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inputController");
                    keyboardHider = null;
                }
                InputMethodManager inputManager = (InputMethodManager) keyboardHider.inputMethodManager;
                try {
                    view.requestFocus();
                    inputManager.showSoftInput(view, 1);
                } catch (Exception unused) {
                }
            } else {
                // The input is hidden, made unfocusable and its keyboard dismissed. Any typed text
                // stays in the field, but onClick reads it only while other_problem is selected.
                view.setVisibility(View.GONE);
                view.setFocusable(false);
                KeyboardHider keyboardHider = this.inputController;
                if (keyboardHider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inputController");
                    keyboardHider = null;
                }
                keyboardHider.hideKeyboard(view);
            }
        }
    }
}
