/*
 * Shows one tab's status media (photo, video or audio, chosen by the data_type argument) in a
 * RecyclerView grid and runs a selection mode over it. Storage access results arrive in
 * applyStorageAccess. It starts one fetchHelper status load at a time, for the folder that
 * hiddenFolderState picks. Taps open a viewer, after the list is parked in AppState, or toggle
 * selection. A long press enters selection, which hides the parent's tabs and locks paging until
 * refreshView restores them. Bulk steps show the progress dialog and pass their outcome to
 * LiveStatusHandler with a numeric code.
 */
package app.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MediaListAdapter
import app.binding.SwitchedCallback
import app.binding2.FragmentMediaBinding
import app.callbacks.ItemClickListener
import app.callbacks.LifecycleListener
import app.callbacks.SelectionListener
import app.status.AppState
import app.status.CreateStatusFolderCoroutine
import app.status.ProgressListener
import app.status.SavedStatusMarker
import app.status.StatusMediaUtils
import app.ui.actions.ActionContinuation
import app.util.ViewAnimUtils
import com.pelvavex.whatsappstatussaver.downloader.wapp.R
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.ExoPlayerActivityA
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PhotoActivityA
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MediaGridFragment : HiltInjectedSheet() , ItemClickListener,
    LiveTabActions,
    SelectionListener, LifecycleListener, View.OnClickListener {
    /**
     * Every assignment also copies the value into sizeInterface, so the two hold the same listener
     * after each set.
     */
    private var sizeListener: ProgressListener? = null
        set(value) { field = value; sizeInterface = value }
    /** The parent's ProgressListener (sizeListener), as the load result reads it. */
    @JvmField var sizeInterface: ProgressListener? = null
    /** Set in onDetach; the grid's callbacks skip their work once it is set. */
    @JvmField var detached = false
    /**
     * Replaced in onViewCreated from the arguments. It picks the viewer, the ad slot, the tab
     * index in refreshView and the type passed to loadStatuses.
     */
    @JvmField var dataType = AppState.TYPE_PHOTO
    /**
     * The Job returned by loadStatuses, kept so that a later grant can cancel a load that is still
     * active.
     */
    private var pendingRequest: Job? = null
    lateinit var mediaAdapter: MediaListAdapter
    lateinit var binding: FragmentMediaBinding
    /**
     * True while every item is selected. toggleItem and selectAll switch it, and refreshView
     * clears it.
     */
    private var isSelectionEnabled = false
    /**
     * Reads and writes both go through permissionRequested, so the two names hold a single flag.
     */
    private var permissionDenied = false
        get() = permissionRequested
        set(value) { field = value; permissionRequested = value }
    /** Set while a status load runs (permissionDenied); the load result clears it. */
    @JvmField var permissionRequested = false

    /**
     * The view id says what was tapped: the cell body opens or toggles, and the download icon
     * starts a download of the item at that position.
     */
    override fun onItemClick(clickedView: View, viewId: Int, position: Int) {
        val item = mediaAdapter.getItem(position)
        when (viewId) {
            R.id.clList -> {
                // In selection mode a tap only toggles the item and never opens a viewer.
                if (mediaAdapter.isHidden){
                    toggleItem(position)
                    return
                }
                if (dataType == AppState.TYPE_PHOTO) {
                    dialogUtils.show(requireActivity())
                    // Only the position travels in the Intent. The list it indexes is left in
                    // AppState.photoList.
                    AppState.photoList = mediaAdapter.images
                    dialogUtils.dismiss()
                    // If the list is empty, nothing is opened.
                    if (AppState.photoList.size > 0) {
                        val intent = Intent(requireActivity(), PhotoActivityA::class.java)
                        intent.putExtra("SHOWDOWNLOAD", true)
                        intent.putExtra("position", position)
                        startActivity(intent)
                    }
                }
                else if (dataType == AppState.TYPE_VIDEO || dataType == AppState.TYPE_AUDIO) {
                    dialogUtils.show(requireActivity())
                    // Audio gives the player the adapter's audioItems and video gives it the
                    // videos list. The player opens at the tapped item's path.
                    AppState.playerList = if (dataType == AppState.TYPE_AUDIO) mediaAdapter.audioItems else mediaAdapter.videos
                    dialogUtils.dismiss()
                    // The player needs the tapped item's path, so a null item opens nothing even
                    // when the list has entries.
                    if (AppState.playerList.size > 0 && item != null) {
                        startActivity(
                            Intent(
                                requireActivity(),
                                ExoPlayerActivityA::class.java
                            )
                                .putExtra("path", item.path)
                                .putExtra("isFromLive", true)
                        )
                    }
                }
            }
            R.id.ivDownload -> {
                // The download is wrapped in DownloadAction, with the position, this fragment and
                // the item. It is handed to AppState.runGuardedAction together with the download
                // placement, option and count settings.
                AppState.runGuardedAction(
                    requireActivity(),
                    AppState.downloadPlacement,
                    internetController,
                    prefRepository,
                    DownloadAction(position, this, item),
                    AppState.downloadOption,
                    AppState.downloadCount
                )
            }
        }
    }

    /**
     * Swaps in the given layout manager and view type. Setting the adapter again makes the
     * RecyclerView discard its views and bind them fresh with the new type.
     */
    override fun onListScrolled(mode: Int, layoutManager: LinearLayoutManager) {
        binding.rvMedia.layoutManager = layoutManager
        mediaAdapter.viewType = mode
        binding.rvMedia.adapter = mediaAdapter
    }

    /**
     * When access is granted, the overlays are hidden, any running load is cancelled and a new
     * load is started. When it is refused, the permission layout is shown with a message that
     * depends on the API level and on deniedOnce.
     */
    override fun applyStorageAccess(granted: Boolean, deniedOnce: Boolean) {
        if (granted) {
            binding.progressLayout.visibility = View.GONE
            binding.permissionLayout.visibility = View.GONE

            try {
                val fetchJob = pendingRequest
                // A load still running from an earlier grant is cancelled. The flag is then
                // cleared, so the guard below lets a fresh load start.
                if (fetchJob != null && fetchJob.isActive) {
                    fetchJob.cancel(null)
                }
                permissionDenied = false
            } catch (_: Exception) { }

            // If hiddenFolderState has no value yet, nothing is loaded. The Boolean picks
            // hiddenStatusFolder over statusFolder.
            val isHiddenFolder = AppState.hiddenFolderState.value as Boolean? ?: return
            // While selection mode is on, no reload happens, so the current selection is left as
            // it is.
            if (mediaAdapter.isHidden) return

            binding.progressLayout.visibility = View.GONE
            binding.permissionLayout.visibility = View.GONE

            // An empty adapter shows the empty layout before the load starts.
            if (mediaAdapter.getItems().isEmpty()) {
                binding.emptyLayout.visibility = View.VISIBLE
            }

            val cb = ActionContinuation(
                this,
                5,
                binding
            )

            try {
                // The flag is set before the call. A second grant that arrives while this load
                // runs then skips starting another one.
                if (!permissionDenied) {
                    permissionDenied = true
                    pendingRequest = fetchHelper.loadStatuses(
                        requireActivity(),
                        if (isHiddenFolder) AppState.hiddenStatusFolder else AppState.statusFolder,
                        dataType,
                        cb
                    )
                }
            } catch (_: Exception) { }

        } else {
            binding.progressLayout.visibility = View.GONE
            binding.permissionLayout.visibility = View.VISIBLE

            // On Android 11 (API 30) and above, the media permission text is shown. Below that,
            // deniedOnce picks between the denied text and the first-request text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                binding.tvPermissionDesc.text = getString(R.string.str_media_permission_desp)
            } else {
                binding.tvPermissionDesc.text =
                    if (deniedOnce) getString(R.string.storage_permission_was_denied_but_it_is_required_for_wa_status)
                    else getString(R.string.external_storage_permission_is_required_for_wa_status)
            }

            ViewAnimUtils.startArrowAnimation(binding.ivPermissionArrow)
        }
    }

    /**
     * Does nothing if selection mode is already on. Otherwise it redraws every cell, hides the
     * parent's tabs, stops pager swipes and updates the parent's actions with a count of 0.
     */
    fun startSelection() {
        if (!mediaAdapter.isHidden) {
            mediaAdapter.setHidden(true)
            mediaAdapter.notifyDataSetChanged()
            val mainTab = parentFragment as MediaTabsFragment
            mainTab.binding.tabLayout.visibility = View.GONE
            mainTab.binding.viewPager.isUserInputEnabled = false
            mainTab.updateActionVisibility(0)
        }
    }

    /** startSelection, refreshView and the progress dismissal under the names the grid's callbacks call. */
    fun openLiveStatus() = startSelection()
    fun clearSelection() = refreshView()
    fun hideProgress() = dialogUtils.dismiss()

    /** Reloads the statuses as on resume: access is checked, then the folder hiddenFolderState names is read. */
    fun refreshList() = requestWritePermission()

    /**
     * The flag is set before super runs, so callbacks that check detached see it from this point
     * on.
     */
    override fun onDetach() {
        detached = true
        super.onDetach()
    }

    /** The progress dialog and the repost target, as the after-ad step (ActionRunnable2) reaches them. */
    fun getLoadingDialog() = LoadingDialog(dialogUtils)
    fun getViewModel() = RepostModel(fetchHelper)

    /**
     * binding is lateinit and must already be assigned here; otherwise this access throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Any all-selected state is dropped first, and the activity is told nothing is all-selected.
     * After the toggle, AppState.selectedCount is compared with itemCount: with 3 items and a
     * count of 3, the all-selected state is set again.
     */
    fun toggleItem(position: Int) {
        if (isSelectionEnabled) {
            isSelectionEnabled = false
            (requireActivity() as MainActivityA).setNoneSelected()
        }
        // The position must index getItems(); an out-of-range position throws.
        val item = mediaAdapter.getItems()[position]
        StatusMediaUtils.toggleSelection(item)
        mediaAdapter.notifyItemChanged(position)
        val selectedCount = AppState.selectedCount.value as Int?
        val total = mediaAdapter.itemCount
        if (selectedCount != null && selectedCount == total) {
            isSelectionEnabled = true
            (requireActivity() as MainActivityA).setAllSelected()
        }
    }

    /**
     * Leaves selection mode and restores the parent's tabs and pager swiping. Any exception, such
     * as a parent that is not a MediaTabsFragment, is caught and dropped.
     */
    override fun refreshView() {
        try {
            isSelectionEnabled = false
            val mainTab = parentFragment as MediaTabsFragment
            // Maps the type to its pager page: TYPE_VIDEO gives 1, and an unknown type falls back
            // to 0.
            val tabIndex = when (dataType) {
                AppState.TYPE_PHOTO -> 0
                AppState.TYPE_VIDEO -> 1
                AppState.TYPE_AUDIO -> 2
                else -> 0
            }
            val total = mediaAdapter.items.size


            val b = mainTab.binding
            val pager = b.viewPager

            pager.isUserInputEnabled = true
            b.tabLayout.visibility = View.VISIBLE
            // The parent's actions are updated with this grid's item count only when this grid's
            // page is the current one.
            if (pager.currentItem == tabIndex) mainTab.updateActionVisibility(total)
            // Selection is cleared only when selection mode is on. Skipping the set when
            // selectedCount is already 0 avoids notifying its observers again.
            if (mediaAdapter.isHidden) {
                mediaAdapter.setHidden(false)
                mediaAdapter.clearSelection()
                try {
                    val count = AppState.selectedCount.value as Int?
                    if (count != 0) AppState.selectedCount.value = 0
                } catch (_: Exception) { }
            }
            (requireActivity() as MainActivityA).hideToolbarActions()
        } catch (e: Exception) {
        }

    }

    /**
     * Shows the progress dialog and passes every adapter item to fetchHelper.processItems, with
     * LiveStatusHandler code 2 as the receiver.
     */
    override fun observeData() {
        dialogUtils.show(requireActivity())
        fetchHelper.processItems(
            mediaAdapter.getItems(),
            LiveStatusHandler(this, 2)
        )
    }

    /**
     * Each resumed grid registers itself as the activity's toolbar cancel callback and action
     * listener, replacing whichever grid registered before.
     */
    override fun onResume() {
        super.onResume()
        val activity = requireActivity() as MainActivityA
        activity.toolbarCancelCallback = this
        activity.actionListener = this
    }

    /**
     * Acts as a toggle. When all items are already selected, it clears them and resets the count.
     * Otherwise it toggles only the unselected items: with 5 items and 2 selected, 3 are toggled.
     * setItems then gives the list back to the adapter.
     */
    override fun selectAll() {
        if (isSelectionEnabled) {
            isSelectionEnabled = false
            mediaAdapter.clearSelection()
            try {
                val count = AppState.selectedCount.value as Int?
                if (count != 0) AppState.selectedCount.value = 0
            } catch (_: Exception) { }
        } else {
            isSelectionEnabled = true
            val items = mediaAdapter.items
            for (item in items) {
                if (!item.isSelected) {
                    StatusMediaUtils.toggleSelection(item)
                    item.isSelected = true
                }
            }
            mediaAdapter.setItems(items)
        }
    }

    override fun onMoreAction() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // Missing arguments give TYPE_PHOTO. If arguments exist without "data_type", getInt
        // returns 0 instead.
        dataType = args?.getInt("data_type") ?: AppState.TYPE_PHOTO
        // The parent must implement ProgressListener; any other parent makes this cast throw.
        sizeListener = parentFragment as ProgressListener
        mediaAdapter.setRecyclerViewClickListenersCallBack(this)
        mediaAdapter.setSelectionMode(false)
        binding.rvMedia.adapter = mediaAdapter
        // With no item animator, the notifyItemChanged call in toggleItem redraws the cell without
        // a change animation.
        binding.rvMedia.itemAnimator = null
        binding.rvMedia.layoutManager = GridLayoutManager(requireActivity(), 3)
        // Changes to hiddenFolderState go to LiveStatusHandler code 3, and
        // StatusMediaUtils.liveEvents goes to code 4. Both are wrapped in SwitchedCallback and
        // tied to the view's lifecycle.
        AppState.hiddenFolderState.observe(
            viewLifecycleOwner,
            SwitchedCallback(
                10,
                LiveStatusHandler(this, 3)
            )
        )
        binding.btnOpen.setOnClickListener(this)
        binding.btnAllow.setOnClickListener(this)
        StatusMediaUtils.liveEvents.observe(
            viewLifecycleOwner,
            SwitchedCallback(
                10,
                LiveStatusHandler(this, 4)
            )
        )
        // Each type has its own ad id, flag and label. The show argument is false for premium
        // users whatever the flag says.
        if (dataType == AppState.TYPE_PHOTO) {
            setupAd(
                AppState.photoNativeAdId,
                AppState.showPhotoNativeAd && !AppState.isPremium,
                binding.nativeLayout,
                4,
                "Live_Tab_Photo",
                true
            )
        } else if (dataType == AppState.TYPE_VIDEO) {
            setupAd(
                AppState.videoNativeAdId,
                AppState.showVideoNativeAd && !AppState.isPremium,
                binding.nativeLayout,
                4,
                "Live_Tab_Video",
                false
            )
        } else if (dataType == AppState.TYPE_AUDIO) {
            setupAd(
                AppState.audioNativeAdId,
                AppState.showAudioNativeAd && !AppState.isPremium,
                binding.nativeLayout,
                4,
                "Live_Tab_Audio",
                true
            )
        }
    }

    /**
     * Same path as observeData, but it passes the adapter's items property and reports to
     * LiveStatusHandler code 1.
     */
    override fun observeAlbums() {
        dialogUtils.show(requireActivity())
        fetchHelper.processItems(
            mediaAdapter.items,
            LiveStatusHandler(this, 1)
        )
    }

    override fun loadMedia() {
        dialogUtils.show(requireActivity())
        // Both coroutines are launched on the same scope; the folder one runs at once, in this
        // thread, so the marker finds the folder made.
        fetchHelper.scope.launch(start = CoroutineStart.UNDISPATCHED,
            block = CreateStatusFolderCoroutine(requireActivity())
        )
        // The marker gets the activity, the items and fetchHelper, and reports a Boolean to
        // LiveStatusHandler code 0.
        val fetchHelper1 = fetchHelper
        fetchHelper1.scope.launch(
            block = SavedStatusMarker(
                requireActivity(),
                mediaAdapter.items,
                fetchHelper1,
                LiveStatusHandler(this, 0) as (Boolean) -> Unit
            )
        )
    }

    /**
     * btnOpen asks the activity to open the app, and btnAllow asks for storage permission.
     * Failures in either are swallowed, and other views are ignored.
     */
    override fun onClick(view: View) {
        if (view == binding.btnOpen) {
            try {
                (activity as MainActivityA).openApp(requireActivity())
                return
            } catch (e: Exception) {
                return
            }
        }
        if (view == binding.btnAllow) {
            try {
                requestStoragePermission()
            } catch (e: Exception) {
                // ignore
            }
            return
        }
    }

    /**
     * The pressed item is toggled first, so the full redraw in startSelection already shows it as
     * selected.
     */
    override fun onItemLongClick(position: Int) {
        toggleItem(position)
        startSelection()
    }

    override fun onExtraAction() {}

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
