/*
 * Screen that turns a country code, a phone number and an optional message into a chat link, with
 * cut, copy, paste, clear and contact-pick actions on the same form. onViewCreated calls setupAd,
 * registers this fragment as click listener on each action view, and attaches a text watcher and a
 * touch listener to the message field. onClick then dispatches on the view id. Every action first
 * logs an analytics event through a lazily created shared FirebaseAnalytics instance, and logging
 * failures are swallowed. All views come from the binding field, so binding must be set before
 * onCreateView, and copyController before any clipboard action.
 */
package app.fragment;

import util.Checks;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultLauncher;
import app.listeners.TextChangeWatcher;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA;

import java.net.URLEncoder;

import app.analytics.AnalyticsHolder;
import app.binding2.DirectChatBinding;
import app.handlers.ActionRunnable;
import app.status.AppState;
import app.status.AppUtils;
import app.status.ClipboardHelper;
import app.status.PasteFromClipboardCoroutine;
import app.shorts.state.TabTitleStrategy;
import contracts.ActivityForResultContract;
import coroutines.UiCallbackLambda;
import strings.StringUtils;
import text.RemoteConfig;
import concurrent.CoroutineHelper;

public final class DirectChatFragment extends HiltInjectedFragment implements View.OnClickListener {
    public static final int MODE_NONE = 0;

    /**
     * Only read through getBinding, which throws while it is null. This class never assigns it, so
     * it has to be set before onCreateView runs.
     */
    public DirectChatBinding binding;
    /**
     * Clipboard helper shared by the paste, copy and cut branches. Each of them throws an
     * uninitialized-property error instead of acting while it is still null.
     */
    public ClipboardHelper copyController;

    // contact picker
    public final ActivityResultLauncher pickContactLauncher;

    {
        // Registration happens in an instance initializer, that is during construction, because
        // activity-result launchers must be registered before the fragment moves past the created
        // state. Registering later, for example from a click, would throw. Picked results go to
        // the TabTitleStrategy callback bound to this fragment.
        ActivityForResultContract contract = new ActivityForResultContract();
        pickContactLauncher = registerForActivityResult(contract, new TabTitleStrategy(4, this));
    }

    /**
     * Every view lookup goes through this accessor. The Checks call reports the missing property,
     * and the throw null after it ensures the method can never fall through and return null.
     */
    public final DirectChatBinding getBinding() {
        DirectChatBinding directChatBinding = this.binding;
        if (directChatBinding != null) {
            return directChatBinding;
        }
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Returns the root of the binding that already exists instead of inflating a layout. The
        // inflater is only null-checked, the container is not used, and every call returns the
        // same ScrollView.
        Checks.checkNotNullParameter("inflater", inflater);
        ScrollView root = getBinding().root;
        Checks.checkNotNullExpressionValue("getRoot(...)", root);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
        super.onViewCreated(view, savedInstanceState);

        // Ads
        setupAd(AppState.nativeAdUnitId, AppState.showDirectChatNative, getBinding().nativeLayout, 4, "Direct_Chat", false);

        // All eleven action views share this fragment as their listener. onClick tells them apart
        // by id, and the icon and text views of cut, copy, paste and full screen lead to the same
        // branch.
        getBinding().ivSend.setOnClickListener(this);
        getBinding().ivContacts.setOnClickListener(this);
        getBinding().ivCut.setOnClickListener(this);
        getBinding().tvCut.setOnClickListener(this);
        getBinding().ivCopy.setOnClickListener(this);
        getBinding().tvCopy.setOnClickListener(this);
        getBinding().ivPaste.setOnClickListener(this);
        getBinding().tvPaste.setOnClickListener(this);
        getBinding().tvFull.setOnClickListener(this);
        getBinding().ivFull.setOnClickListener(this);
        getBinding().ivClearChat.setOnClickListener(this);

        getBinding().countryCodePicker.getSelectedCountryCodeWithPlus();

        DirectChatBinding binding = getBinding();

        TextChangeWatcher textWatcher = new TextChangeWatcher(4, this);
        binding.etMessage.addTextChangedListener(textWatcher);

        DirectChatBinding binding2 = getBinding();

        PhoneTouchListener touchListener = new PhoneTouchListener();
        binding2.etMessage.setOnTouchListener(touchListener);
    }

    @Override
    public final void onClick(View view) {
        // Everything below runs inside one try, so any throwable leaves through sneakyThrow
        // unchanged. That includes the checked encoding exception declared by URLEncoder.encode.
        // Only the analytics blocks and startActivity catch and drop their own exceptions.
        try {
            // A null view does nothing: no logging and no action.
            if (view != null) {
                int viewId = view.getId();

                if (viewId == R.id.ivSend) {
                    // Firebase logging
                    try {
                        // Lazily creates the process-wide analytics instance from the application
                        // context and caches it in AnalyticsHolder. If that context is still null,
                        // the instance stays null, the else branch throws, and the catch below
                        // drops the error. The send action then carries on without logging.
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context ctx = WhatsAppStatusApp.applicationContext;
                            if (ctx != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ctx);
                                Checks.checkNotNullExpressionValue("getInstance(...)", instance);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics != null) {
                            analytics.logEvent(RemoteConfig.trim("DC_Send").toString(), new
                                    Bundle());
                        } else {
                            Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                    } catch (Exception ignored) {
                    }
                    // Hide keyboard
                    ((MainActivityA) requireActivity()).hideKeyboard(requireActivity());

                    // Validation runs after the keyboard is hidden. A number that is empty after
                    // trimming, for example "   ", puts an error on the field, shows the same text
                    // as a toast, and returns before any intent is built. The message field may be
                    // empty.
                    if ((RemoteConfig.trim(getBinding().etPhoneNumber.getText().toString()).toString().length() == 0 ? 1 : 0) != 0) {
                        getBinding().etPhoneNumber.setError(getString(R.string.err_no_phone_number));
                        String errMsg = getString(R.string.err_no_phone_number);
                        Checks.checkNotNullExpressionValue("getString(...)", errMsg);
                        AppState.showToast(requireActivity(), errMsg);
                        return;
                    }

                    // StringUtils.concat receives the selected country code first and the trimmed
                    // number second. The result then goes through RemoteConfig.replace with the
                    // whitespace pattern and an empty replacement before it is placed in the link.
                    String code = StringUtils.concat(getBinding().countryCodePicker.getSelectedCountryCode(), RemoteConfig.trim(getBinding().etPhoneNumber.getText().toString()).toString());
                    String stripped = RemoteConfig.replace(RemoteConfig.replace(code, "\\s", ""), "\\s", "");

                    // Both branches set an explicit package on this VIEW intent, so the link only
                    // resolves to the chosen app rather than a browser or a chooser.
                    Intent intent = new Intent("android.intent.action.VIEW");

                    String packageName;
                    // Comparing with Boolean.TRUE through Checks.areEqual means a null value
                    // counts as not selected, so the standard package is the default.
                    if (Checks.areEqual(AppState.isBusinessSelected.getValue(), Boolean.TRUE)) {
                        packageName = "com.whatsapp.w4b";

                        // The business form puts the number in the path and the message in the
                        // text query parameter. The message is trimmed and then form-encoded as
                        // UTF-8, so "hi there & bye" becomes hi+there+%26+bye and cannot break the
                        // query string.
                        String url = "https://wa.me/" + stripped
                                + "?text=" + URLEncoder.encode(RemoteConfig.trim(getBinding().etMessage.getText().toString()).toString(), "UTF-8");

                        Checks.checkNotNullExpressionValue("toString(...)", url);

                        intent.setPackage(packageName);
                        intent.setData(Uri.parse(url));

                    } else {
                        packageName = "com.whatsapp";

                        // The standard form carries the number as the phone parameter and the
                        // message as text, encoded the same way. With stripped equal to
                        // 447700900123 and the message "hi", the link ends in
                        // ?phone=447700900123&text=hi.
                        String url = "https://api.whatsapp.com/send?phone=" + stripped
                                + "&text=" + URLEncoder.encode(RemoteConfig.trim(getBinding().etMessage.getText().toString()).toString(), "UTF-8");

                        Checks.checkNotNullExpressionValue("toString(...)", url);

                        intent.setPackage(packageName);
                        intent.setData(Uri.parse(url));
                    }

                    // The activity starts only when the target package is installed, and any
                    // startActivity failure is dropped. Otherwise packageName, which holds one of
                    // the two values assigned above, picks which install prompt is shown as a
                    // toast.
                    if (AppUtils.isAppInstalled(requireActivity(), packageName)) {
                        try {
                            startActivity(intent);
                        } catch (Exception ignored) {
                        }
                    } else if (Checks.areEqual(packageName, "com.whatsapp")) {
                        String message = getString(R.string.install_whatsapp);
                        Checks.checkNotNullExpressionValue("getString(...)", message);
                        AppState.showToast(requireActivity(), message);
                    } else if (Checks.areEqual(packageName, "com.whatsapp.w4b")) {
                        String message2 = getString(R.string.install_whatsapp_business);
                        Checks.checkNotNullExpressionValue("getString(...)", message2);
                        AppState.showToast(requireActivity(), message2);
                    }

                } else {
                    // Paste, contacts, copy, cut, full screen and clear are tested in that order
                    // in nested else branches. An id that matches none of them does nothing.
                    boolean isPasteAction = (
                            (viewId == R.id.ivPaste) ||
                                    (viewId == R.id.tvPaste)
                    );
                    if (isPasteAction) {
                        // Firebase logging
                        try {
                            // Same lazy analytics setup as in the send branch; a logging failure
                            // never stops the paste.
                            if (AnalyticsHolder.firebaseAnalytics == null) {
                                Context ctx = WhatsAppStatusApp.applicationContext;
                                if (ctx != null) {
                                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ctx);
                                    Checks.checkNotNullExpressionValue("getInstance(...)", instance);
                                    AnalyticsHolder.firebaseAnalytics = instance;
                                }
                            }
                            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                            if (analytics != null) {
                                analytics.logEvent(RemoteConfig.trim("DC_Paste").toString(), new
                                        Bundle());
                            } else {
                                Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                throw null;
                            }
                        } catch (Exception ignored) {
                        }
                        // paste content from clipboard
                        ClipboardHelper clipboardHelper = this.copyController;
                        // The clipboard is read by a coroutine launched in the helper's own scope,
                        // so onClick returns before any text arrives. The result is handed to the
                        // UiCallbackLambda bound to this fragment.
                        if (clipboardHelper != null) {
                            UiCallbackLambda onResult = new UiCallbackLambda(11, this);
                            PasteFromClipboardCoroutine coroutine = new PasteFromClipboardCoroutine(
                                    clipboardHelper, onResult);
                            CoroutineHelper.launch(clipboardHelper.coroutineScope, null, coroutine, 3);
                        } else {
                            Checks.throwUninitializedPropertyAccessException("copyController");
                            throw null;
                        }
                    } else if (viewId == R.id.ivContacts) {
                        // Firebase logging
                        try {
                            if (AnalyticsHolder.firebaseAnalytics == null) {
                                Context ctx = WhatsAppStatusApp.applicationContext;
                                if (ctx != null) {
                                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ctx);
                                    Checks.checkNotNullExpressionValue("getInstance(...)", instance);
                                    AnalyticsHolder.firebaseAnalytics = instance;
                                }
                            }
                            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                            if (analytics != null) {
                                analytics.logEvent(RemoteConfig.trim("CHAT_CONTACTS_BTN").toString(), new
                                        Bundle());
                            } else {
                                Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                throw null;
                            }
                        } catch (Exception ignored) {
                        }
                        // Open contacts
                        Intent contactIntent = new Intent("android.intent.action.PICK");
                        // This MIME type is the contacts provider's directory type for
                        // phone-number rows, so the picker lists single numbers rather than whole
                        // contacts. The chosen row comes back through the callback registered with
                        // pickContactLauncher.
                        contactIntent.setType("vnd.android.cursor.dir/phone_v2");
                        pickContactLauncher.launch(contactIntent);
                    } else {
                        boolean isCopyAction = (((viewId == R.id.tvCopy) || (viewId == R.id.ivCopy)));
                        if (isCopyAction) {
                            // Firebase logging
                            try {
                                if (AnalyticsHolder.firebaseAnalytics == null) {
                                    Context ctx = WhatsAppStatusApp.applicationContext;
                                    if (ctx != null) {
                                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ctx);
                                        Checks.checkNotNullExpressionValue("getInstance(...)", instance);
                                        AnalyticsHolder.firebaseAnalytics = instance;
                                    }
                                }
                                FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                                if (analytics != null) {
                                    analytics.logEvent(RemoteConfig.trim("DC_Copy").toString(), new
                                            Bundle());
                                } else {
                                    Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                    throw null;
                                }
                            } catch (Exception ignored) {
                            }
                            ClipboardHelper clipboardHelper = this.copyController;
                            if (clipboardHelper != null) {
                                // The raw, untrimmed text is copied first, and only afterwards is
                                // emptiness judged on the trimmed text. Whitespace-only text is
                                // therefore still placed on the clipboard, but the user is told
                                // there was nothing to copy.
                                ClipboardHelper.copyToClipboard(clipboardHelper, getBinding().etMessage.getText().toString());
                                // Show toast
                                if ((RemoteConfig.trim(getBinding().etMessage.getText().toString()).toString().length() == 0 ? 1 : 0) != 0) {
                                    String text = getString(R.string.err_no_text_to_copy);
                                    Checks.checkNotNullExpressionValue("getString(...)", text);
                                    AppState.showToast(requireActivity(), text);
                                }
                            } else {
                                Checks.throwUninitializedPropertyAccessException("copyController");
                                throw null;
                            }

                        } else {
                            boolean isCutAction = ((
                                    (viewId == R.id.tvCut) ||
                                            (viewId == R.id.ivCut))
                            );
                            if (isCutAction) {
                                // Firebase logging
                                try {
                                    if (AnalyticsHolder.firebaseAnalytics == null) {
                                        Context ctx = WhatsAppStatusApp.applicationContext;
                                        if (ctx != null) {
                                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ctx);
                                            Checks.checkNotNullExpressionValue("getInstance(...)", instance);
                                            AnalyticsHolder.firebaseAnalytics = instance;
                                        }
                                    }
                                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                                    if (analytics != null) {
                                        analytics.logEvent(RemoteConfig.trim("DC_Cut").toString(), new
                                                Bundle());
                                    } else {
                                        Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                        throw null;
                                    }
                                } catch (Exception ignored) {
                                }
                                // copy the message, then clear it
                                ClipboardHelper clipboardHelper = this.copyController;
                                if (clipboardHelper != null) {
                                    // The text is read once into cutText before the field is
                                    // cleared; clearing first would copy and test an empty string.
                                    // The emptiness toast uses the same captured text.
                                    String cutText = getBinding().etMessage.getText().toString();
                                    ClipboardHelper.copyToClipboard(clipboardHelper, cutText);
                                    getBinding().etMessage.setText("");
                                    if ((RemoteConfig.trim(cutText).toString().length() == 0 ? 1 : 0) != 0) {
                                        String text = getString(R.string.err_no_text_to_cut);
                                        Checks.checkNotNullExpressionValue("getString(...)", text);
                                        AppState.showToast(requireActivity(), text);
                                    }
                                } else {
                                    Checks.throwUninitializedPropertyAccessException("copyController");
                                    throw null;
                                }
                            } else {
                                boolean isFullScreenAction = (((viewId == R.id.tvFull) || (viewId == R.id.ivFull)));
                                if (isFullScreenAction) {
                                    // Firebase logging
                                    try {
                                        if (AnalyticsHolder.firebaseAnalytics == null) {
                                            Context ctx = WhatsAppStatusApp.applicationContext;
                                            if (ctx != null) {
                                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ctx);
                                                Checks.checkNotNullExpressionValue("getInstance(...)", instance);
                                                AnalyticsHolder.firebaseAnalytics = instance;
                                            }
                                        }
                                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                                        if (analytics != null) {
                                            analytics.logEvent(RemoteConfig.trim("DC_Full_Screen").toString(), new
                                                    Bundle());
                                        } else {
                                            Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                            throw null;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    // Full screen needs a phone number but not a message, and it
                                    // checks the number the same way as send.
                                    if ((RemoteConfig.trim(getBinding().etPhoneNumber.getText().toString()).toString().length() == 0 ? 1 : 0) != 0) {
                                        getBinding().etPhoneNumber.setError(getString(R.string.err_no_phone_number));
                                        String text = getString(R.string.err_no_phone_number);
                                        Checks.checkNotNullExpressionValue("getString(...)", text);
                                        AppState.showToast(requireActivity(), text);
                                    } else {
                                        // With a number present, AppState.showInterstitial runs
                                        // the ad step. It receives the network checker, the
                                        // preference helper and an ActionRunnable bound to this
                                        // fragment.
                                        AppState.showInterstitial(requireActivity(), AppState.fullScreenAdConfig, getInternetController(), getPrefRepository(), new ActionRunnable(7, this), AppState.fullScreenAdName);
                                    }
                                } else if (viewId == R.id.ivClearChat) {
                                    // Firebase logging
                                    try {
                                        if (AnalyticsHolder.firebaseAnalytics == null) {
                                            Context ctx = WhatsAppStatusApp.applicationContext;
                                            if (ctx != null) {
                                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ctx);
                                                Checks.checkNotNullExpressionValue("getInstance(...)", instance);
                                                AnalyticsHolder.firebaseAnalytics = instance;
                                            }
                                        }
                                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                                        if (analytics != null) {
                                            analytics.logEvent(RemoteConfig.trim("DC_Clear_Chat").toString(), new
                                                    Bundle());
                                        } else {
                                            Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                            throw null;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    // Only the message field is emptied; the phone number and the
                                    // selected country code keep their values.
                                    getBinding().etMessage.setText("");
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (URLEncoder) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
