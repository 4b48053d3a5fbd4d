/*
 * Shows one media type of saved statuses (photo, video or audio, picked by the data_type argument)
 * in a RecyclerView, and handles opening, selecting, deleting and moving items into the private
 * folder. Each resume cancels any pending load and asks fetchHelper.loadRange for the list. That
 * load's results, and later change events, come back through ListResultHandler and
 * SwitchedCallback objects that call back into this fragment. Selection state sits in several
 * places that must agree: each item's isSelected, the adapter's isSelectionMode, the shared
 * AppState.selectionCount, and allSelected, which mirrors the host activity's select-all checkbox.
 * The parent fragment must be both a SizeInterface and a DownloadedStatusesTabFragment, and the
 * host activity must be a MainActivityA.
 */
package app.fragment

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelvavex.whatsappstatussaver.downloader.wapp.R
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.ExoPlayerActivityA
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PhotoActivityA
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivateFolderActivityA
import app.adapters.MediaListAdapter
import app.binding2.FragmentMediaBinding
import app.listeners.ItemClickListener
import app.listeners.LifecycleListener
import app.callbacks.SelectionListener
import app.menu.MenuItemClickListener
import app.status.AnalyticsHolder
import app.status.AppState
import app.status.MoveFilesCoroutine
import app.status.SizeInterface
import app.status.updateSize
import app.status.StatusMediaUtils
import app.shorts.state.TabTitleStrategy
import app.binding.SwitchedCallback
import app.utils.SelectionObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.ArrayList

class MediaTabFragment : HiltInjectedBaseFragment(), ItemClickListener, SelectionListener,
    SavedTabActions,
    LifecycleListener {

    /**
     * Must be assigned before onViewCreated runs, which configures it at once; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mediaAdapter: MediaListAdapter
    /**
     * Returned as-is by onCreateView, so it has to be set before the view is created; nothing here
     * inflates it.
     */
    lateinit var binding: FragmentMediaBinding
    /**
     * Taken from the parent fragment in onViewCreated; updateTabSize reports this tab's item count
     * through it.
     */
    private lateinit var sizeInterface: SizeInterface
    /**
     * Adapter indices of the items to move into the private folder, filled by addSelectedToPrivate
     * and read by the move coroutine that startMoveTask launches.
     */
    private val privatePositionList = ArrayList<Int>()
    /** The same list, under the name the item menu's Java code fills for a one-item move. */
    @JvmField val selectedPositions = privatePositionList
    /**
     * True while every item is selected through select-all; toggleItemSelection and the host's
     * select-all checkbox are kept in step with it.
     */
    private var allSelected: Boolean = false
    /**
     * Has no storage of its own in practice: reads come from isLoading, and writes go to both
     * fields.
     */
    private var isFetching = false
        get() = isLoading
        set(value) { field = value; isLoading = value }
    /** isFetching, under the name the load result (ListResultHandler kind 0) clears it by. */
    @JvmField var isLoading = false
    /** Set in onDestroy; results that arrive later are dropped by the list callbacks. */
    @JvmField var isDestroyed = false
    /**
     * Decides the ad setup, the tab index reported to the parent, the click behaviour and the list
     * that loadRange fetches.
     */
    @JvmField var dataType: Int = AppState.PHOTO
    /**
     * The Job of the latest loadRange call, so the next onResume can cancel a load that is still
     * running.
     */
    private var pendingRequest: Job? = null
    /** The stored private-folder PIN, "" while none is set; kept current from DataStore. */
    @JvmField var privateFolderPassword = ""
    /**
     * Delegates to privateFolderPassword; addSelectedToPrivate treats the empty string as "no PIN
     * set yet".
     */
    private var privateFolderPin
        get() = privateFolderPassword
        set(value) { privateFolderPassword = value }
    /**
     * Registered as a field initializer, because Android only allows result launchers to be
     * registered before the fragment reaches STARTED; addSelectedToPrivate uses it to open the PIN
     * screen.
     */
    @JvmField val privateFolderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TabTitleStrategy(5, this)
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing Bundle falls back to PHOTO, but a Bundle without the key yields getInt's
        // default of 0 instead.
        dataType = arguments?.getInt("data_type") ?: AppState.PHOTO // Retrieve data type
        // Throws ClassCastException if the parent fragment does not implement SizeInterface.
        sizeInterface = this@MediaTabFragment.parentFragment as SizeInterface
        mediaAdapter.apply {
            listener = this@MediaTabFragment
            canSaveRecent = true
        }
        // The list starts as a three-column grid; changeLayout replaces this layout manager later.
        val lm = GridLayoutManager(activityContext, 3)

        binding.recyclerView.apply {
            adapter = mediaAdapter
            // Turning animations off makes selection toggles and notifyItemChanged redraw rows in
            // place, with no change fade.
            itemAnimator = null
            layoutManager = lm
        }

        binding.emptyImage.setImageResource(R.drawable.no_saved)
        val text: String = getString(R.string.no_saved_yet)
        binding.emptyText.apply {
            this.text = text
            this.layoutParams = (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // A raw pixel value, not scaled by dp, so the text moves up closer to the
                // empty-state image.
                topMargin = -30
            }
        }
        binding.bottomView.visibility = GONE
        binding.adContainer.visibility = GONE

        // Set up listener for media change events
        StatusMediaUtils.liveEvents.observe(
            viewLifecycleOwner,
            SwitchedCallback(8, ListResultHandler(this, 5))
        )
        // With no stored PIN, adding to the private folder opens the PIN screen first.
        dataStoreManager.pinFlow().asLiveData().observe(viewLifecycleOwner) { privateFolderPin = it ?: "" }
        // Set up adUnitId and adVisible based on dataType
        when (dataType) {
            // Each branch shows the ad only when that type's flag is on and the user is not
            // premium; each uses its own unit id and name.
            AppState.PHOTO -> {
                setupAd(
                    AppState.photoAdUnitId,
                    AppState.photoAdEnabled && !AppState.isPremium,
                    binding.nativeLayout,
                    4,
                    "Saved_Tab_Photo",
                    true
                )
            }
            // The video tab passes false as the last argument, where photo and audio pass true.
            AppState.VIDEO -> {
                setupAd(
                    AppState.videoAdUnitId,
                    AppState.videoAdEnabled && !AppState.isPremium,
                    binding.nativeLayout,
                    4,
                    "Saved_Tab_Video",
                    false
                )
            }
            AppState.AUDIO -> {
                setupAd(
                    AppState.audioAdUnitId,
                    AppState.audioAdEnabled && !AppState.isPremium,
                    binding.nativeLayout,
                    4,
                    "Saved_Tab_Audio",
                    true
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the view that is already bound instead of inflating one; the binding must be
        // assigned before this is called.
        return binding.root
    }

    override fun onDestroy() {
        // Set before the superclass call, so callbacks that run during or after destruction
        // already see the flag.
        isDestroyed = true
        super.onDestroy()
    }

    /** The progress dialog and the repost target, as the after-ad step (ActionRunnable2) reaches them. */
    fun getLoadingDialog() = LoadingDialog(dialogUtils)
    fun getViewModel() = RepostModel(fetchHelper)

    override fun onResume() {
        super.onResume()
        try {
            // A load still running from an earlier resume is cancelled, so two loads never deliver
            // lists into the adapter at once.
            val pending = pendingRequest
            if (pending != null && pending.isActive) {
                pending.cancel(null)
            }
            // Clearing the flag here means the check below starts a fresh load on every resume
            // outside selection mode.
            isFetching = false
        } catch (_: Exception) {
        }
        // While selecting, reloading would replace the items whose isSelected marks make up the
        // selection, so no load is started.
        if(mediaAdapter.isSelectionMode.not()) {
            binding.emptyView.visibility = GONE
            // The spinner shows only on the first load; a list that already has items stays
            // visible while it refreshes.
            if (mediaAdapter.items.isEmpty()) binding.progressView.visibility = VISIBLE
            val handler = ListResultHandler(this, 0)
            try {
                if (isFetching.not()) {
                    isFetching = true
                    // The kind-0 handler receives the result, and that is where isLoading is
                    // cleared again.
                    pendingRequest = fetchHelper.loadRange(
                        activityContext,
                        AppState.DEFAULT,
                        dataType,
                        handler
                    )
                }
            } catch (_: Exception) {
            }
        }
        (activityContext as MainActivityA).apply {
            // Sits outside the try blocks, so a host activity that is not a MainActivityA makes
            // onResume throw.
            toolbarCancelCallback = this@MediaTabFragment
            actionListener = this@MediaTabFragment
        }
    }

    override fun onListScrolled(gridMode: Int, manager: LinearLayoutManager) = changeLayout(gridMode, manager)

    /**
     * Setting the adapter again after changing gridMode makes the RecyclerView drop the views it
     * holds and bind new ones in the new layout.
     */
    override fun changeLayout(gridMode: Int, manager: LinearLayoutManager) {
        binding.recyclerView.layoutManager = manager
        mediaAdapter.gridMode = gridMode
        binding.recyclerView.adapter = mediaAdapter
    }

    /** checkEmptyView and updateTabSize under the names the list callbacks call after a new list. */
    fun updateEmptyState() = checkEmptyView()
    fun updateSelectionState() = updateTabSize()

    fun checkEmptyView() {
        if (mediaAdapter.itemCount == 0) {
            binding.emptyView.visibility = VISIBLE
        } else {
            binding.emptyView.visibility = GONE
        }
    }

    /**
     * Example: a video tab holding 12 items calls updateSize(1, 12). An unknown dataType is
     * reported as tab 0.
     */
    fun updateTabSize() {
        // Tab index of this list: 0 photos, 1 videos, 2 audio
        val tab = when (dataType) {
            AppState.PHOTO -> 0
            AppState.VIDEO -> 1
            AppState.AUDIO -> 2
            else -> 0
        }
        sizeInterface.updateSize(tab, mediaAdapter.itemCount)
    }

    /**
     * Acts as a toggle: the first call selects everything, and the next call clears everything and
     * resets the shared count to 0.
     */
    override fun toggleSelectAll() {
        if (allSelected) {
            allSelected = false
            mediaAdapter.clearSelection()
            try {
                val counter = AppState.selectionCount
                if (counter.value != 0) {
                    AppState.selectionCount.value = 0
                }
            } catch (_: Exception) {
            }
        } else {
            allSelected = true
            val items = mediaAdapter.items
            // Only items not yet selected go through toggleSelection, so items that are already
            // selected are not toggled off again.
            items.forEach { item ->
                if (!item.isSelected){
                    StatusMediaUtils.toggleSelection(item)
                    item.isSelected = true
                }
            }
            mediaAdapter.notifyItemsChanged(items)
        }
    }

    /**
     * Any single tap breaks "all selected", so the host's checkbox is cleared first and set again
     * only if the count reaches the total.
     */
    fun toggleItemSelection(position: Int) {
        if (allSelected) {
            allSelected = false
            (activityContext as MainActivityA).uncheckSelectAll()
        }
        val item = mediaAdapter.items[position]
        StatusMediaUtils.toggleSelection(item)
        mediaAdapter.notifyItemChanged(position)
        val count = AppState.selectionCount.value
        // Example: with 5 items and 4 selected, tapping the fifth brings the count to 5, which
        // equals itemCount, so select-all is checked again.
        if (count != null && count == mediaAdapter.itemCount) {
            allSelected = true
            (activityContext as MainActivityA).checkSelectAll()
        }
    }

    /**
     * The whole body sits in one try; if a cast fails, the rest is skipped, including hiding the
     * toolbar actions.
     */
    override fun resetSelection() {
        try {
            allSelected = false
            val parent = this@MediaTabFragment.parentFragment as DownloadedStatusesTabFragment
            val pos = when (dataType) {
                AppState.PHOTO -> 0
                AppState.VIDEO -> 1
                AppState.AUDIO -> 2
                else -> 0
            }
            val itemCount = mediaAdapter.items.size
            parent.apply {
                binding.viewPager.isUserInputEnabled = true
                binding.tabLayout.visibility = VISIBLE
                // The selection buttons are refreshed only when this fragment's tab is the page
                // the parent is showing.
                if (binding.viewPager.currentItem == pos) updateSelectionButtons(itemCount)
            }
            // Leaving selection mode clears the adapter's marks and the shared counter, so the
            // next selection starts from zero.
            if (mediaAdapter.isSelectionMode) {
                mediaAdapter.apply {
                    isSelectionMode = false
                    clearSelection()
                }
                try {
                    val counter = AppState.selectionCount
                    if (counter.value != 0) {
                        AppState.selectionCount.value = 0
                    }
                } catch (_: Exception) {
                }
            }
            (activityContext as MainActivityA).hideToolbarActions()
        } catch (_: Exception) {
        }
    }

    /**
     * Does nothing once selection mode is on. The full notifyDataSetChanged rebinds every row in
     * its selection look.
     */
    override fun enterSelectionMode() {
        if (mediaAdapter.isSelectionMode.not()) {
            mediaAdapter.apply {
                isSelectionMode = true
                notifyDataSetChanged()
            }
            (this@MediaTabFragment.parentFragment as DownloadedStatusesTabFragment).apply {
                binding.apply {
                    // Paging and the tab row are locked while selecting, so the selection cannot
                    // leave this tab.
                    viewPager.isUserInputEnabled = false
                    tabLayout.visibility = GONE
                }
                updateSelectionButtons(0)
            }
        }
    }


    /**
     * getItem may return null; the player path and the options menu both check for that before
     * using the item.
     */
    override fun onChildClick(view: View, viewType: Int, position: Int) {

        val item = mediaAdapter.getItem(position)

        when (viewType) {
            R.id.clList -> {
                if (mediaAdapter.isSelectionMode) {
                    toggleItemSelection(position)
                } else {

                    if (dataType == AppState.PHOTO) {
                        dialogUtils.showProgress(activityContext)
                        // The photo viewer reads the shared AppState.photoList and gets the tapped
                        // adapter position as its starting index.
                        AppState.photoList = mediaAdapter.getImages()
                        dialogUtils.dismissProgressDialog()
                        if (AppState.photoList.size > 0) {
                            Intent(activityContext, PhotoActivityA::class.java).run {
                                putExtra("position", position)
                                startActivity(this)
                            }
                        }
                    } else if (dataType == AppState.VIDEO || dataType == AppState.AUDIO) {
                        dialogUtils.showProgress(activityContext)
                        // Audio fills the shared list with the adapter's audio items, video
                        // with getVideos(); the player itself receives only the clicked item's
                        // path.
                        AppState.playerList = if (dataType == AppState.TYPE_AUDIO) {
                            mediaAdapter.getAudioItems()
                        } else {
                            mediaAdapter.getVideos()
                        }
                        dialogUtils.dismissProgressDialog()
                        if (AppState.playerList.size > 0 && item != null) {
                            val intent = Intent(activityContext, ExoPlayerActivityA::class.java)
                                .putExtra("path", item.path)
                            startActivity(intent)
                        }
                    }
                }
            }

            // Edit appears only for photos. Menu icons are forced on through the platform call
            // from API 28, and through a helper on older versions.
            R.id.ivListOptions -> {
                item?.let {
                    val popup = PopupMenu(activityContext, view).apply {
                        inflate(R.menu.options_menu_new)
                        if (dataType != AppState.PHOTO) {
                            menu.findItem(R.id.edit).isVisible = false
                        }
                        if (Build.VERSION.SDK_INT >= 28) {
                            setForceShowIcon(true)
                        } else {
                            StatusMediaUtils.forceShowPopupIcons(this)
                        }
                        setOnMenuItemClickListener(MenuItemClickListener(this@MediaTabFragment, it, position, 3))
                    }
                    popup.show()
                }
            }
        }
    }

    /**
     * The positions are collected before resetSelection runs, because resetSelection clears the
     * adapter's selection marks.
     */
    override fun addSelectedToPrivate() {
        // Track which media items are selected for private folder
        privatePositionList.clear()
        mediaAdapter.items.forEachIndexed { index, item ->
            if (item.isSelected) {
                privatePositionList.add(index)
            }
        }

        // Log analytics event for add to private action
        try {
            // The analytics instance is created once and cached. Any failure, including a null
            // applicationContext hitting !!, is swallowed so the move still goes ahead.
            val mFirebaseAnalytics = AnalyticsHolder.firebaseAnalytics
                ?: FirebaseAnalytics.getInstance(WhatsAppStatusApp.applicationContext!!).also {
                    AnalyticsHolder.firebaseAnalytics = it
                }
            val eventName = "Add_To_Private".trim().toString()
            mFirebaseAnalytics.logEvent(eventName, Bundle())
        } catch (_: Exception) {
        }

        resetSelection()

        // Open the private folder screen, or move the selected files directly
        if (privateFolderPin == "") {
            val intent = Intent(activityContext, PrivateFolderActivityA::class.java)
            privateFolderLauncher.launch(intent)
        } else {
            startMoveTask(this@MediaTabFragment, showDialog = true)
        }
    }

    /**
     * Shows a progress dialog, then processes every adapter item, with the results going to
     * handler kind 3.
     */
    override fun observeSelection() {
        dialogUtils.showProgress(activityContext)
        fetchHelper.processAll(mediaAdapter.items, ListResultHandler(this, 3))
    }

    /**
     * Same as observeSelection, except the results go to handler kind 4.
     */
    override fun observeMedia() {
        dialogUtils.showProgress(activityContext)
        fetchHelper.processAll(mediaAdapter.items, ListResultHandler(this, 4))
    }

    override fun onRefresh() {
    }

    override fun observeOptions() {
        dialogUtils.showDeleteDialog(
            activityContext,
            SelectionObserver(this, 0)
        )
    }

    /**
     * Toggles the item before entering selection mode; the full rebind that enterSelectionMode
     * does then shows that item as selected.
     */
    override fun onItemDeleted(position: Int) {
        toggleItemSelection(position)
        enterSelectionMode()
    }


    companion object {
        const val ZERO_CODE = 0

        /**
         * startMoveTask as the item menu's Java code calls it (Kotlin's default-argument form; the
         * mask only marks defaulted flags, which are false either way).
         */
        @JvmStatic
        fun moveToPrivateFolder(fragment: MediaTabFragment, fromResult: Boolean, showDialog: Boolean, mask: Int) =
            startMoveTask(fragment, fromResult, showDialog)

        /**
         * getDir creates the app-private directory if it is missing. The move runs on
         * fetchHelper's scope, with progress reported through ListResultHandler kind 1 and the
         * final Boolean result through SaveToPrivateHandler.
         */
        fun startMoveTask(
            fragment: MediaTabFragment,
            fromResult: Boolean = false,
            showDialog: Boolean = false
        ) {
            if (showDialog) {
                fragment.dialogUtils.showProgress(fragment.activityContext)
            }
            val context = fragment.activityContext
            val dir = ContextWrapper(context).getDir("privateFolder", Context.MODE_PRIVATE)
            // Moves the selected files into the private folder in the background
            fragment.fetchHelper.scope.launch(
                block = MoveFilesCoroutine(
                    fragment.privatePositionList,
                    fragment.fetchHelper,
                    fragment.mediaAdapter.items,
                    dir,
                    context.contentResolver,
                    ListResultHandler(fragment, 1) as (Int) -> Unit,
                    SaveToPrivateHandler(fragment, fromResult) as (Boolean) -> Unit
                )
            )
        }
    }

}
