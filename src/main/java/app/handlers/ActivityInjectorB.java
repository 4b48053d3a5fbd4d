/*
 * Injects the dependencies of three more activity types through the same pattern as
 * ActivityInjectorA. The constructor uses injectorId to pick a ContextReadyListener code.
 * injectActivity then uses the same id to choose the activity to cast to and the binding provider
 * to read. All three branches fill the same nine base fields from singletonCImpl and the activity
 * component. A single flag makes injection run at most once per instance.
 */
package app.handlers;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MessageRecoveryListActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivateFolderActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivatePhotoVideoActivity;

import app.ads.AdManager;
import app.ads.InterstitialAdManager;
import app.base.ContextReadyListener;
import app.ads2.BaseAdActivity;
import app.binding.ActivityComponentImpl;
import app.binding.SingletonCImpl;
import app.binding2.ActivityPrivateBinding;
import app.binding2.MessageRecoveryBinding;
import app.binding2.PrivateFolderBinding;
import app.media.DialogHelper;
import app.status.KeyboardHider;
import app.status.NetworkChecker;
import app.status.PreferenceStore;
import app.status.PrefsHelper;

public abstract class ActivityInjectorB extends BaseAdActivity {
    /**
     * Becomes true before the first assignment, so repeat calls do nothing, including after a
     * failed first attempt.
     */
    public boolean injected = false;
    /**
     * Selects both the listener code and the injection branch; a mismatch with the real subclass
     * shows up as a ClassCastException in injectActivity.
     */
    public final int injectorId;

    public ActivityInjectorB(int i) {
        super();
        this.injectorId = i;
        int i2 = this.injectorId;
        // Id 1 registers code 14 and id 2 registers 15; 0 and any other value register 9. For
        // example, id 3 registers 9 like id 0, but it is injected as a PrivatePhotoVideoActivity.
        if (i2 != 1) {
            if (i2 != 2) {
                addOnContextAvailableListener(new ContextReadyListener(this, 9));
                return;
            }
            addOnContextAvailableListener(new ContextReadyListener(this, 15));
            return;
        }
        addOnContextAvailableListener(new ContextReadyListener(this, 14));
    }

    @Override
    public final void injectActivity() {
        // Case 0 is message recovery and case 1 is the private folder; the default covers 2 and
        // every other id.
        switch (this.injectorId) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    // The component from e() must implement the screen's component interface and
                    // also be an ActivityComponentImpl, because both casts are made.
                    MessageRecoveryComponent messageRecoveryComponent = (MessageRecoveryComponent) e();
                    MessageRecoveryListActivity messageRecoveryListActivity = (MessageRecoveryListActivity) this;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) messageRecoveryComponent;
                    SingletonCImpl singletonCImpl = activityComponent.singletonCImpl;
                    messageRecoveryListActivity.prefRepository = (PrefsHelper) singletonCImpl.prefsHelperProvider.get();
                    messageRecoveryListActivity.inputController = (KeyboardHider) singletonCImpl.keyboardHiderProvider.get();
                    messageRecoveryListActivity.dataStoreManager = (PreferenceStore) singletonCImpl.preferenceStoreProvider.get();
                    messageRecoveryListActivity.internetController = (NetworkChecker) singletonCImpl.networkCheckerProvider.get();
                    messageRecoveryListActivity.interstitialController = (InterstitialAdManager) singletonCImpl.interstitialAdManagerProvider.get();
                    messageRecoveryListActivity.addSingleNativeRequestConfig = activityComponent.createRequestConfig();
                    messageRecoveryListActivity.adManager = (AdManager) singletonCImpl.adManagerProvider.get();
                    // A new DialogHelper per activity; the other services come from the shared
                    // singletonCImpl providers.
                    messageRecoveryListActivity.dialogUtils = new DialogHelper();
                    // Message recovery reads the fourth binding provider, the private folder the
                    // sixth, and the photo/video screen the fifth.
                    messageRecoveryListActivity.binding = (MessageRecoveryBinding) activityComponent.provideInflaterProvider4.get();
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    // Casts the same way as case 0, but to the private folder's component type.
                    PrivateFolderComponent privateFolderComponent = (PrivateFolderComponent) e();
                    PrivateFolderActivityA privateFolderActivityA = (PrivateFolderActivityA) this;
                    ActivityComponentImpl activityComponent2 = (ActivityComponentImpl) privateFolderComponent;
                    SingletonCImpl singletonCImpl2 = activityComponent2.singletonCImpl;
                    privateFolderActivityA.prefRepository = (PrefsHelper) singletonCImpl2.prefsHelperProvider.get();
                    privateFolderActivityA.inputController = (KeyboardHider) singletonCImpl2.keyboardHiderProvider.get();
                    privateFolderActivityA.dataStoreManager = (PreferenceStore) singletonCImpl2.preferenceStoreProvider.get();
                    privateFolderActivityA.internetController = (NetworkChecker) singletonCImpl2.networkCheckerProvider.get();
                    privateFolderActivityA.interstitialController = (InterstitialAdManager) singletonCImpl2.interstitialAdManagerProvider.get();
                    privateFolderActivityA.addSingleNativeRequestConfig = activityComponent2.createRequestConfig();
                    privateFolderActivityA.adManager = (AdManager) singletonCImpl2.adManagerProvider.get();
                    privateFolderActivityA.dialogUtils = new DialogHelper();
                    // The private folder binding comes from provideInflaterProvider6.
                    privateFolderActivityA.binding = (PrivateFolderBinding) activityComponent2.provideInflaterProvider6.get();
                }
                return;
            default:
                // Reached for id 2 and any other id not handled above, so the object must be a
                // PrivatePhotoVideoActivity.
                if (!this.injected) {
                    this.injected = true;
                    PrivatePhotoVideoComponent privatePhotoVideoComponent = (PrivatePhotoVideoComponent) e();
                    PrivatePhotoVideoActivity privatePhotoVideoActivity = (PrivatePhotoVideoActivity) this;
                    ActivityComponentImpl activityComponent3 = (ActivityComponentImpl) privatePhotoVideoComponent;
                    SingletonCImpl singletonCImpl3 = activityComponent3.singletonCImpl;
                    privatePhotoVideoActivity.prefRepository = (PrefsHelper) singletonCImpl3.prefsHelperProvider.get();
                    privatePhotoVideoActivity.inputController = (KeyboardHider) singletonCImpl3.keyboardHiderProvider.get();
                    privatePhotoVideoActivity.dataStoreManager = (PreferenceStore) singletonCImpl3.preferenceStoreProvider.get();
                    privatePhotoVideoActivity.internetController = (NetworkChecker) singletonCImpl3.networkCheckerProvider.get();
                    privatePhotoVideoActivity.interstitialController = (InterstitialAdManager) singletonCImpl3.interstitialAdManagerProvider.get();
                    privatePhotoVideoActivity.addSingleNativeRequestConfig = activityComponent3.createRequestConfig();
                    privatePhotoVideoActivity.adManager = (AdManager) singletonCImpl3.adManagerProvider.get();
                    privatePhotoVideoActivity.dialogUtils = new DialogHelper();
                    // The photo/video screen's binding comes from provideInflaterProvider5.
                    privatePhotoVideoActivity.binding = (ActivityPrivateBinding) activityComponent3.provideInflaterProvider5.get();
                }
                return;
        }
    }
}
