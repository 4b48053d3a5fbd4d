/*
 * Hosts the main screen: a bottom navigation bar drives a ViewPager2 with swiping turned off, and
 * the toolbar gives way to a selection bar while items are picked. onCreate runs process-level
 * startup behind the application's isForeground flag, wires the toolbar and selection buttons to
 * onClick, and observes AppState.mainUiEvent and StatusMediaUtils.liveRefresh. Pages run the
 * selection bar by setting toolbarCancelImageCallBack and actionListener and then calling
 * updateSelectionUi and hideToolbarActions; onClick forwards the bar's buttons to those listeners.
 * Back cancels an open selection first, then returns to the first page, and on the first page asks
 * before exiting.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.AnalyticsHolder
import app.binding.HiltInjectableActivity
import app.binding.SwitchedCallback
import app.binding2.MainActivityBinding
import app.callbacks.LifecycleListener
import app.callbacks.SelectionListener
import app.handlers.ConsumeLongClickListener
import app.handlers.DialogDismissListener
import app.handlers.MainActivityUpdater
import app.handlers.MainPagerAdapter
import app.handlers.MainResultCallback
import app.listeners.DialogClickListener
import app.media.DialogHelper
import app.status.AppState
import app.status.AppUtils
import app.status.StatusFileManager
import app.status.StatusMediaUtils
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelvavex.whatsappstatussaver.downloader.wapp.R
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp

class MainActivityA : HiltInjectableActivity(4), View.OnClickListener {

    /**
     * updateSelectionUi starts this on imgDownloadAnim for page 0; as a lateinit it must be
     * assigned before that call, or the read throws.
     */
    lateinit var animDownload: Animation
    /**
     * Tracks whether the select-all icon shows the all-selected state; setAllSelected and
     * setNoneSelected keep this flag and the icon in step.
     */
    var allSelected = false

    /**
     * setContentView reads this right after super.onCreate, so it must be assigned by then;
     * reading a lateinit earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MainActivityBinding

    @JvmField
    var statusFileManager: StatusFileManager? = null
    /** The page shown; the tab switcher sets it under this name, then calls refreshContent. */
    @JvmField
    var selectedTab = 0
    /**
     * A plain alias of selectedTab with no extra logic; updateSelectionUi and scrollToCurrentTab
     * read it.
     */
    var currentTab
        get() = selectedTab
        set(value) {
            selectedTab = value
        }
    /**
     * When non-null, back presses and the cancel and select-all buttons go to this listener
     * instead of the default handling.
     */
    var toolbarCancelImageCallBack: LifecycleListener? = null
    /**
     * Receives the download, delete, share, more and sort clicks; while it is null those clicks do
     * nothing.
     */
    var actionListener: SelectionListener? = null

    /**
     * This is a field initializer because the Activity Result API needs registration before the
     * activity reaches STARTED. Its result goes to MainResultCallback with code 0; the
     * private-folder launcher uses 1 and the bottom navigation listener uses 2.
     */
    private val premiumLauncher = registerForActivityResult(StartActivityForResult(), MainResultCallback(this, 0))

    private val privateFolderLauncher = registerForActivityResult(StartActivityForResult(), MainResultCallback(this, 1))

    /**
     * layoutSelection is visible only between updateSelectionUi and hideToolbarActions. With no
     * callback, or with the selection hidden, the press falls through to handleBackNavigation.
     */
    override fun onBackAction() {
        toolbarCancelImageCallBack?.let { l ->
            if (binding.layoutSelection.visibility == View.VISIBLE) {
                l.onCancel()
            } else {
                handleBackNavigation()
            }
        } ?: handleBackNavigation()
    }

    /**
     * On any page but the first, selecting the liveStatusMain item returns the user home instead
     * of leaving. On the first page an exit dialog asks first.
     */
    fun handleBackNavigation() {
        if (binding.viewPager.currentItem != 0) {
            try {
                // The shared analytics instance is created lazily. If the application context is
                // null the instance stays null, the !! throws, and the catch skips the event, so
                // logging never blocks navigation; the same pattern repeats before each event
                // below.
                if (AnalyticsHolder.firebaseAnalytics == null) {
                    WhatsAppStatusApp.applicationContext?.let { AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(it) }
                }
                AnalyticsHolder.firebaseAnalytics!!.logEvent("tab_back_to_home".trim().toString(), Bundle())
            } catch (e: Exception) {}
            binding.bottomNavigation.selectedItemId = R.id.liveStatusMain
        } else {
            val alertDialog = AlertDialog.Builder(this)
            val li = getLayoutInflater().inflate(R.layout.dialog_exit, null)
            val tvDelete = li.findViewById<TextView>(R.id.tvDelete)
            val tvCancel = li.findViewById<TextView>(R.id.tvCancel)
            alertDialog.setView(li)

            val dialog = alertDialog.create()

            // A transparent window background lets the dialog_exit layout's own background show
            // instead of the default dialog frame.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Cancel only dismisses the dialog; the exit button's handling is in
            // DialogClickListener with code 1.
            tvCancel.setOnClickListener(DialogDismissListener(dialog, 0))

            //Exit Click
            tvDelete.setOnClickListener(DialogClickListener(this, 1, dialog))
            dialog.show()
        }
    }

    companion object {

        const val E0: Int = 0

        // The same constant under the names the handlers read it by.
        const val DEFAULT_TAB: Int = 0
        const val DEFAULT_CODE: Int = 0
        const val instanceCount: Int = 0

        /**
         * Sets each given view to GONE, which also frees its layout space; an empty argument list
         * does nothing.
         */
        @JvmStatic
        fun hideViews(vararg views: View) {
            for (view in views) {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun showViews(vararg views: View) {
            for (view in views) {
                view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Matches the clicked view by identity against the binding's views and runs the first matching
     * branch. An unlisted view has no effect.
     */
    override fun onClick(v: View) {
        when {
            v == binding.btnSwitchWhatsApp -> {
                try {
                    // The switch targets the opposite of the stored mode. For example, if
                    // isBusiness is stored as false, this checks for com.whatsapp.w4b and, if it
                    // is installed, stores true.
                    val isBusiness = !prefs.isBusiness
                    val packageName = if (isBusiness) "com.whatsapp.w4b" else "com.whatsapp"

                    // The preference, the icon and businessModeEvent change only if the target app
                    // is installed. Otherwise the stored mode is kept and a not-found dialog is
                    // shown.
                    if (AppUtils.isAppInstalled(activity, packageName)) {
                        prefs.editor.putBoolean("KEY_ISBUSINESS_WA", isBusiness).apply()
                        updateWhatsAppIcon(isBusiness)
                        // Posting the new mode lets observers of AppState.businessModeEvent reload
                        // for the other app.
                        AppState.businessModeEvent.value = isBusiness

                        if (isBusiness) {
                            try {
                                if (AnalyticsHolder.firebaseAnalytics == null) {
                                    WhatsAppStatusApp.applicationContext?.let { AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(it) }
                                }
                                AnalyticsHolder.firebaseAnalytics!!.logEvent("B_Whatsapp_Statuses".trim().toString(), Bundle())
                            } catch (e: Exception) {}
                        } else {
                            try {
                                if (AnalyticsHolder.firebaseAnalytics == null) {
                                    WhatsAppStatusApp.applicationContext?.let { AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(it) }
                                }
                                AnalyticsHolder.firebaseAnalytics!!.logEvent("Whatsapp_Statuses".trim().toString(), Bundle())
                            } catch (e: Exception) {}
                        }
                    } else {
                        prepareDialog()
                        DialogHelper.showAppNotFoundDialog(activity, isBusiness, false)
                    }
                } catch (e: Exception) {}
            }
            // This works only while a selection callback exists. The flag and icon flip before
            // onSelectAll, so the listener reads the new allSelected value.
            v == binding.imgSelectAll -> {
                toolbarCancelImageCallBack?.let {
                    if (allSelected) {
                        setNoneSelected()
                    } else {
                        setAllSelected()
                    }
                    it.onSelectAll()
                }
            }
            v == binding.btnCancel -> toolbarCancelImageCallBack?.onCancel()
            v == binding.btnDownload -> actionListener?.onDownload()
            v == binding.btnDelete -> actionListener?.onDelete()
            v == binding.btnShare -> actionListener?.onShare()
            v == binding.btnMore -> actionListener?.onMore()
            // Logs an open event named for the current mode, then opens the app. Each step
            // swallows its own failure, so a logging error does not stop the app from opening.
            v == binding.layoutWhatsApp -> {
                val isBusiness = prefs.isBusiness
                try {
                    if (isBusiness) {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            WhatsAppStatusApp.applicationContext?.let { AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(it) }
                        }
                        AnalyticsHolder.firebaseAnalytics!!.logEvent("B_Whatsapp_Open_Click".trim().toString(), Bundle())
                    } else {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            WhatsAppStatusApp.applicationContext?.let { AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(it) }
                        }
                        AnalyticsHolder.firebaseAnalytics!!.logEvent("Whatsapp_Open_Click".trim().toString(), Bundle())
                    }
                } catch (e: Exception) {}

                try {
                    openWhatsApp(this)
                } catch (e: Exception) {}
            }
            v == binding.btnSort -> actionListener?.onSort()
            v == binding.btnPrivateFolder -> {
                try {
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        WhatsAppStatusApp.applicationContext?.let { AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(it) }
                    }
                    AnalyticsHolder.firebaseAnalytics!!.logEvent("Main_Private_Icon".trim().toString(), Bundle())
                } catch (e: Exception) {}

                // Launches the private folder screen with isFromMain set to true; its result
                // returns through MainResultCallback with code 1.
                privateFolderLauncher.launch(Intent(this, PrivateFolderActivityA::class.java).putExtra("isFromMain", true))
            }
            v == binding.btnPremium -> {
                // With no connection, the method returns after a toast, so the event is not logged
                // and the upgrade screen does not open.
                if (!internetController.isConnected()) {
                    AppState.showToast(this, getString(R.string.network_not_connected))
                    return
                }
                try {
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        WhatsAppStatusApp.applicationContext?.let { AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(it) }
                    }
                    AnalyticsHolder.firebaseAnalytics!!.logEvent("Main_Premium_Click".trim().toString(), Bundle())
                } catch (e: Exception) {}

                premiumLauncher.launch(Intent(activity, UpgradePremiumActivityA::class.java))
            }
            // Registered in onCreate but given no action here.
            v == binding.btnMenu -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val app = WhatsAppStatusApp.applicationContext as WhatsAppStatusApp

        // The flag lives on the application object, so Firebase, Mobile Ads and lifecycle-callback
        // setup are skipped on later creations while it stays true. It is set before setup runs,
        // so a failed setup is not retried.
        if (!app.isForeground) {
            app.isForeground = true
            try { FirebaseApp.initializeApp(app) } catch (e: Exception) {} catch (e: OutOfMemoryError) {}
            // Catching these Errors as well lets the activity keep starting when the ads classes
            // are absent or incompatible at runtime, or when memory runs out.
            try { MobileAds.initialize(app) } catch (e: Exception) {} catch (e: NoSuchMethodError) {} catch (e: NoClassDefFoundError) {} catch (e: OutOfMemoryError) {}
            try { app.registerActivityLifecycleCallbacks(app) } catch (e: Exception) {}
        }

        try {
            if (AnalyticsHolder.firebaseAnalytics == null) {
                WhatsAppStatusApp.applicationContext?.let { AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(it) }
            }
            AnalyticsHolder.firebaseAnalytics!!.logEvent("Main_New_Launch".trim().toString(), Bundle())
        } catch (e: Exception) {}

        binding.btnSwitchWhatsApp.setOnClickListener(this)
        binding.imgSelectAll.setOnClickListener(this)
        binding.layoutWhatsApp.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.btnDownload.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        binding.btnPrivateFolder.setOnClickListener(this)
        binding.btnMore.setOnClickListener(this)
        binding.btnSort.setOnClickListener(this)
        binding.btnPremium.setOnClickListener(this)
        binding.btnMenu.setOnClickListener(this)

        // Shows the mode saved in prefs before any switch takes place.
        updateWhatsAppIcon(prefs.isBusiness)

        val appContext = WhatsAppStatusApp.applicationContext as WhatsAppStatusApp
        // The showAds flag on the application object gates this, so the app-open manager is added
        // as a process lifecycle observer only while that flag is false. Recreating this activity
        // therefore adds no second observer.
        if (AppState.isAppOpenAdEnabled && !appContext.showAds) {
            appContext.showAds = true
            appContext.appOpenManager.let {
                it.appClass = appContext
                try {
                    ProcessLifecycleOwner.get().lifecycle.addObserver(it)
                } catch (e: Exception) { e.printStackTrace() }
            }
        }

        // Both observers are bound to this activity's lifecycle and go through
        // MainActivityUpdater, with code 0 for main UI events and code 1 for live refreshes.
        AppState.mainUiEvent.observe(this, SwitchedCallback(3, MainActivityUpdater(this, 0)))

        activity
        prefs
        // The new-status service follows the notification setting (the More tab's switch).
        StatusService.applySetting(this)

        val initialized = StatusMediaUtils.initialized

        ContextCompat.getColor(this, R.color.color_secondary).let {
            binding.bottomNavigation.setBackgroundColor(it)
        }

        // With swiping off, the page changes only through code such as scrollToCurrentTab.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = MainPagerAdapter(this)

        // Clears each bottom navigation item's tooltip and gives it a ConsumeLongClickListener.
        // Any exception, such as a missing item view, ends the loop without failing onCreate.
        try {
            val menu = binding.bottomNavigation.menu
            for (i in 0 until menu.size()) {
                val itemId = menu.getItem(i).itemId
                androidx.appcompat.widget.TooltipCompat.setTooltipText(binding.bottomNavigation.findViewById<View>(itemId), null)
                binding.bottomNavigation.findViewById<View>(itemId).setOnLongClickListener(ConsumeLongClickListener())
            }
        } catch (e: Exception) {}

        binding.bottomNavigation.setOnItemSelectedListener(MainResultCallback(this, 2))

        StatusMediaUtils.liveRefresh.observe(this, SwitchedCallback(3, MainActivityUpdater(this, 1)))
    }

    fun setNoneSelected() {
        allSelected = false
        binding.imgSelectAll.setImageResource(R.drawable.no_selected)
    }

    fun setAllSelected() {
        allSelected = true
        binding.imgSelectAll.setImageResource(R.drawable.all_selected)
    }

    /** setAllSelected / setNoneSelected and openWhatsApp under the names the fragments call. */
    fun checkSelectAll() = setAllSelected()

    fun uncheckSelectAll() = setNoneSelected()

    fun openApp(context: android.content.Context) = openWhatsApp(context)

    /**
     * Passing false for smoothScroll jumps straight to the page without animating through the
     * pages in between.
     */
    fun scrollToCurrentTab() {
        binding.viewPager.setCurrentItem(currentTab, false)
    }

    /** scrollToCurrentTab under the name the tab switcher calls. */
    fun refreshContent() = scrollToCurrentTab()

    /**
     * Business mode shows the business image and label and hides the standard icons; standard mode
     * does the reverse.
     */
    fun updateWhatsAppIcon(isBusiness: Boolean) {
        with(binding) {
            if (isBusiness) {
                layoutWhatsApp.setImageResource(R.drawable.whatsapp_business)
                tvWpBusiness.visibility = View.VISIBLE
                imgWhatsApp.visibility = View.GONE
                imgWABusiness.visibility = View.GONE
                layoutWABusiness.visibility = View.VISIBLE
            } else {
                layoutWhatsApp.setImageResource(R.drawable.whatsapp_a)
                tvWpBusiness.visibility = View.GONE
                imgWhatsApp.visibility = View.VISIBLE
                imgWABusiness.visibility = View.VISIBLE
                layoutWABusiness.visibility = View.GONE
            }
        }
    }


    /**
     * Undoes updateSelectionUi: it clears select-all, hides the selection bars and the percentage
     * text, stops the download animation, and restores the toolbar and bottom navigation. Hiding
     * layoutSelection also lets onBackAction fall through to normal navigation again.
     */
    fun hideToolbarActions() {
        setNoneSelected()
        binding.apply {
            layoutSelection.visibility = View.GONE
            txtDownloadingPercentage.visibility = View.GONE
            layoutSelectionActions.visibility = View.GONE
            imgDownloadAnim.clearAnimation()
            layoutToolbar.visibility = View.VISIBLE
            bottomNavigation.visibility = View.VISIBLE
        }
    }

    /**
     * With selectCount 3 the count reads 3 followed by str_selected and the percentage text shows.
     * With 0 or less it reads select_items and the percentage text hides.
     */
    fun updateSelectionUi(selectCount: Int) {
        with(binding) {
            if (selectCount > 0) {
                txtFileCount.text = "$selectCount ${getString(R.string.str_selected)}"
                txtDownloadingPercentage.visibility = View.VISIBLE
            } else {
                txtFileCount.text = getString(R.string.select_items)
                txtDownloadingPercentage.visibility = View.GONE
            }

            layoutSelectionActions.visibility = View.VISIBLE
            layoutSelection.visibility = View.VISIBLE

            // Page 0 offers only download, with the animation. Other pages offer delete, and share
            // unless StatusMediaUtils.lastCategoryIndex is 3.
            when (currentTab) {
                0 -> {
                    btnDownload.visibility = View.VISIBLE
                    btnDelete.visibility = View.GONE
                    btnShare.visibility = View.GONE
                    imgDownloadAnim.startAnimation(animDownload)
                }
                else -> {
                    btnShare.visibility = if (StatusMediaUtils.lastCategoryIndex == 3) View.GONE else View.VISIBLE
                    btnDelete.visibility = View.VISIBLE
                    btnDownload.visibility = View.GONE
                }
            }

            // Hiding the toolbar and bottom navigation while layoutSelection is visible makes back
            // presses cancel the selection instead of switching pages.
            layoutToolbar.visibility = View.GONE
            bottomNavigation.visibility = View.GONE
        }
    }

    fun setToolbarTitle(text: String) {
        binding.tvTitle.text = text
    }
}
