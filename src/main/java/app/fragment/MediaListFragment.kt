/*
 * Shows the saved status media as a three-column grid, with long-press selection, per-item
 * options, deletion and a storage-permission prompt. On each resume, loadMedia checks the
 * permission for the running Android version. It then starts a single load on
 * statusFileManager.scope, and the result fills mediaAdapter. Selection mode is tracked by
 * mediaAdapter.isHidden, while AppState.selectionCount holds the live count that selectItem
 * compares with the list size. Entering or leaving selection mode also locks or unlocks the parent
 * MediaTabsFragment2 pager and tabs. The activity result launchers are registered as fields, at
 * construction, so the fragment can start the permission and delete-consent flows later.
 */
package app.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapters.MediaListAdapter
import app.binding2.MediaListBinding
import app.media.DialogHelper
import app.status.AppState
import app.status.LoadDownloadedVideosCoroutine
import app.status.StatusMediaUtils
import com.pelvavex.whatsappstatussaver.downloader.wapp.R
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.ExoPlayerActivityA
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA
import fa.ViewUtils
import kotlinx.coroutines.Job
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.callbacks.ItemClickListener
import app.callbacks.LifecycleListener
import app.callbacks.SelectionListener
import v1.PermissionChecks
import java.io.File
import t1.PopupItemListener

class MediaListFragment : BaseHiltFragment(),
    SavedShortsActions,
    ItemClickListener,
    SelectionListener,
    LifecycleListener {
    companion object{
        /**
         * Index of the default tab; DEFAULT_STATE below carries the same value.
         */
        const val defaultTab=0
        /** defaultTab under the name the load callbacks read it by. */
        const val DEFAULT_STATE = defaultTab
    }

    @Inject lateinit var binding: MediaListBinding
    @Inject lateinit var mediaAdapter: MediaListAdapter
    /**
     * True while every item is selected; toggleSelectAll and selectItem flip it, and MainActivityA
     * is told through setAllSelected or setNoneSelected.
     */
    var isAllSelected = false
    @JvmField
    var loadingStarted = false // Ensures the load is started only once
    /**
     * Set when loadMedia launches a load; onDestroyView cancels it if still active.
     */
    var loadJob: Job?=null  // Track the current job
    @JvmField
    val removedIndices = ArrayList<Int>()
    /** The main-thread handler the delete confirmation creates on first use to post the delete. */
    @JvmField var appHandler: Handler? = null
    /** The injected StatusFileManager (fetchHelper) under the name this page uses. */
    val statusFileManager get() = fetchHelper

    /**
     * Both storage launchers pass a flag to onStoragePermissionGranted, false here and true for
     * manageLauncher, but that method ignores it, so both results lead to the same reload.
     */
    @JvmField
    val storageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){
        result ->
        if(result.resultCode == Activity.RESULT_OK){
            onStoragePermissionGranted(false)
        }else{
            onStoragePermissionDenied()
        }
    }

    /** MediaStore delete consent: for the selected items (MediaDeleteTask) and for one item (DeferredAction). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val deleteLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(),
        DeleteResultCallback(this, 0) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)
    /**
     * Same consent flow as deleteLauncher, told apart only by the code 1 given to
     * DeleteResultCallback.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val deleteItemLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(),
        DeleteResultCallback(this, 1) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    val manageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){
        result ->
        if(result.resultCode == Activity.RESULT_OK){
            onStoragePermissionGranted(true)
        }else{
            onStoragePermissionDenied()
        }
    }

    /**
     * Two-argument form holding the real work: the injected binding already owns the view tree, so
     * its root is returned unchanged.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
    ): View{
        return binding.root
    }

    /**
     * Framework entry point; it drops savedInstanceState and delegates to the two-argument
     * overload.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container)

    /** The progress dialog and the repost target, as the after-ad step (ActionRunnable2) reaches them. */
    fun getLoadingDialog() = LoadingDialog(dialogUtils)
    fun getViewModel() = RepostModel(statusFileManager)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter reports clicks and long presses back to this fragment through
        // recyclerViewClickListenersCallBack.
        mediaAdapter.apply {
            recyclerViewClickListenersCallBack=this@MediaListFragment
            isSelectionMode=true
        }

        binding.recyclerView.apply {
            adapter = mediaAdapter
            // With no item animator, selection toggles and the notifyDataSetChanged calls redraw
            // instantly instead of cross-fading.
            itemAnimator = null
            layoutManager = GridLayoutManager(requireActivity(), 3)
        }

        binding.permissionButton.setOnClickListener {
            checkStoragePermission(true, false)
        }

        // The initial check passes false for the first flag, while the button's check passes true.
        checkStoragePermission(false, false)

        // Any media event re-evaluates the empty view against the adapter's current count.
        StatusMediaUtils.liveEvents.observe(viewLifecycleOwner) {
            updateEmptyView()
        }

        val bannerAdIdHi = AppState.nativeAdUnitId
        // The native ad is requested only when it is enabled and the user is not premium.
        val showBannerAdHi = AppState.showNativeAd && !AppState.isPremium
        setupAd(
            bannerAdIdHi,
            showBannerAdHi,
            binding.nativeLayout,
            4,
            "Saved_Tab_Shorts",
            false
        )
    }

    override fun onTabHidden() {}
    override fun onTabShown() {}

    /**
     * Runs on every resume, but the loadingStarted guard inside loadMedia keeps a second load from
     * starting while the view lives.
     */
    override fun onResume() {
        super.onResume()

        loadMedia()
        (requireActivity() as MainActivityA).apply {
            // Registers this page as the activity's cancel and action target each time it resumes.
            toolbarCancelCallback = this@MediaListFragment
            actionListener=this@MediaListFragment
        }
    }

    fun loadMedia() {
        val activity = requireActivity()

        // Media permission from Android 13, storage permission from Android 6 to 12
        val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionChecks.checkMediaPermission(activity) == PackageManager.PERMISSION_GRANTED
        } else {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                    PermissionChecks.checkStoragePermission(activity) == PackageManager.PERMISSION_GRANTED
        }

        // Nothing loads while selection mode is on (isHidden true), so a reload cannot replace a
        // list the user is selecting from.
        if (hasPermission && !mediaAdapter.isHidden) {
            binding.permissionLayout.isVisible = false
            // The empty view is hidden only when a new load is about to start, not when a load is
            // already running.
            if (!loadingStarted) binding.emptyView.isVisible=false
            // The spinner appears only when there is nothing to show yet; a reload over an
            // existing list keeps the old items visible.
            if (!loadingStarted && mediaAdapter.items.isEmpty()) {
                binding.loadingView.isVisible=true
            }

            try {
                if (!loadingStarted) {
                    loadingStarted = true

                    // The callback hides the spinner, swaps in the loaded items and re-checks
                    // emptiness; any exception from launching is swallowed.
                    loadJob = statusFileManager.scope.launch(block = LoadDownloadedVideosCoroutine(requireActivity(), statusFileManager, { items ->
                            binding.loadingView.isVisible=false
                            mediaAdapter.setItems(items)
                            updateEmptyView()
                        }))
                }
            } catch (_: Exception) { //ignore
            }
        }
    }

    override fun onDestroyView() {
        try {
            // Stop a load that is still running
            loadJob?.let { if (it.isActive) it.cancel(null) }
            // Cleared so that the next view created for this fragment can load again on its first
            // resume.
            loadingStarted = false // Allow loading again
        } catch (_: Exception) { //ignore
        }

        super.onDestroyView()
    }

    override fun toggleSelectAll() {
        if (isAllSelected) {
            isAllSelected = false
            mediaAdapter.clearSelection()

            try {
                // Resets the shared count to 0 only if it is not already 0, so observers are
                // notified only by a real change.
                val curValue = AppState.selectionCount.value
                if (curValue == null || curValue != 0) {
                    AppState.selectionCount.value = 0
                }
            } catch (_: Exception) { //ignore
            }
        } else {
            isAllSelected = true
            val list = mediaAdapter.items
            // Only unselected items are toggled through StatusMediaUtils, so already-selected ones
            // are not toggled a second time.
            list.forEach { mediaItem ->
                if (!mediaItem.isSelected) {
                    StatusMediaUtils.toggleSelection(mediaItem)
                    mediaItem.isSelected = true
                }
            }
            // Hands the same, now fully selected list back to the adapter to redraw it.
            mediaAdapter.setItems(list)
        }
    }

    override fun observeRefresh() {
        // On confirmation, each selected entry of AppState.playerList goes to
        // StatusMediaUtils.removeMedia. The visible list is then trimmed by whatever indices
        // removedIndices holds.
        dialogUtils.showDeleteDialog(requireActivity()) {
            val mediaItems = AppState.playerList
            mediaItems.forEach { videoItem ->
                if (videoItem.isSelected) {
                    StatusMediaUtils.removeMedia(videoItem)
                }
            }
            removeSelectedItems()
        }
    }

    /**
     * Shows progress, runs processAll over every adapter item, and dismisses the dialog in its
     * completion callback; observeMedia below does the same.
     */
    override fun observeSelectionCount() {
        dialogUtils.showProgress(requireActivity())
        statusFileManager.processAll(mediaAdapter.items) {
            dialogUtils.dismissProgressDialog()
        }
    }

    /**
     * A long press first toggles the pressed item, then switches into selection mode if it is not
     * already on.
     */
    override fun onItemLongPress(position: Int) {
        selectItem(position)
        enterSelectionMode()
    }

    override fun observeMedia() {
        dialogUtils.showProgress(requireActivity())
        statusFileManager.processAll(mediaAdapter.items) {
            dialogUtils.dismissProgressDialog()
        }
    }

    override fun exitSelectionMode() {
        try{
            isAllSelected = false

            // Find parent MediaTabsFragment
            val parentFragment = parentFragment as MediaTabsFragment2
            val itemCount = mediaAdapter.items.size

            // Swiping and the tab strip come back whatever tab is showing, but the selection
            // buttons refresh only when the pager is on tab 3.
            parentFragment.binding.viewPager.apply {
                // Enable Tab Switching and visibility
                isUserInputEnabled = true
                parentFragment.binding.tabLayout.isVisible=true

                if (currentItem == 3) {
                    parentFragment.updateSelectionButtons(itemCount)  // Refresh Buttons/BtmBar
                }
            }

            // Leaves selection mode only if it was on, then clears the marks and zeroes the shared
            // count.
            if (mediaAdapter.isHidden) {
                mediaAdapter.isHidden = false
                mediaAdapter.clearSelection()
                try{
                    // Reset Count Data
                    val curValue = AppState.selectionCount.value
                    if (curValue == null || curValue != 0) {
                        AppState.selectionCount.value = 0
                    }
                }catch (_: Exception) { //ignore
                }
            }

            // Everything here, including the parent and activity casts, sits inside the outer try,
            // so a failure skips the remaining steps silently.
            val toolbar = (requireActivity() as MainActivityA)
            toolbar.hideToolbarActions()

        }catch (_: Exception) { //ignore
        }
    }

    override fun onItemViewClick(view: View, viewId: Int, position: Int) {
        val item=mediaAdapter.getItem(position)

        when (viewId) {
            R.id.clList -> {
                when (mediaAdapter.isHidden) {
                    true -> { // In selection mode the item is highlighted
                        selectItem(position)
                    }

                    false -> {
                        dialogUtils.showProgress(requireActivity())
                        // The player list is rebuilt from the adapter's videos before launching,
                        // and the player opens only if that list is non-empty; the tapped path
                        // goes as the "path" extra.
                        AppState.playerList= mediaAdapter.getVideos()
                        dialogUtils.dismissProgressDialog()
                        if (AppState.playerList.size>0){
                            startActivity(
                                Intent(requireActivity(), ExoPlayerActivityA::class.java).apply {
                                     putExtra("path",item?.path)
                                }
                            )
                        }
                    }
                }
            }

            R.id.ivListOptions -> {
                // The options popup needs the item's path, so a position with no item shows
                // nothing.
                if (item==null) return
                PopupMenu(requireActivity(),view).apply {
                    inflate(R.menu.options_menu_new)
                    // Edit and private-folder entries are hidden for this list.
                    menu.findItem(R.id.edit).isVisible=false
                    menu.findItem(R.id.private_folder).isVisible=false
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                        setForceShowIcon(true)
                    }else{
                        StatusMediaUtils.forceShowPopupIcons(this)
                    }

                    setOnMenuItemClickListener { menuItem ->
                        when (menuItem.itemId) {
                            R.id.share -> {
                                 StatusMediaUtils.shareFile(requireActivity(), File(item.path))
                            }

                            R.id.delete -> {
                                // The item is fetched again at click time. If that position is now
                                // empty, the handler returns false; every other branch returns
                                // true.
                                val videoPath = mediaAdapter.getItem(position)?.path ?: return@setOnMenuItemClickListener false
                                if (videoPath.isNotEmpty()) {
                                    dialogUtils.showDeleteDialog(requireContext()){
                                        // On confirmation, a DeferredAction with code 5 is run for
                                        // this item and position, then the success dialog is
                                        // shown.
                                        app.tasks.DeferredAction(this@MediaListFragment, item, position, 5).run()
                                        dialogUtils.showSuccessDialog(
                                            requireContext(),
                                            message = "Status deleted successful."
                                        )

                                        // The empty view is refreshed here only when the list has
                                        // become empty.
                                        if (mediaAdapter.getItemCount()==0) updateEmptyView()
                                    }
                                }
                            }

                            R.id.rename -> {
                                 PopupItemListener(this@MediaListFragment, item, position, 0).onMenuItemClick(menuItem)
                            }

                        }
                        true
                    }
                }.show()
            }
        }
    }

    /**
     * Any toggle first drops the all-selected state. For example, with 3 items and 2 selected,
     * selecting the third makes the count 3 equal the size, so all-selected is set again.
     */
    fun selectItem(position: Int) {
        if(isAllSelected){
            isAllSelected=false
            (requireActivity() as MainActivityA).setNoneSelected()
        }

        val item=mediaAdapter.items[position]
        StatusMediaUtils.toggleSelection(item)

        mediaAdapter.toggleSelection(position)
        // All items selected once the count matches the list size
        val curValue = AppState.selectionCount.value
        val itemSize = mediaAdapter.getItemCount()
        if (curValue != null && curValue == itemSize) {
            isAllSelected=true
            (requireActivity() as MainActivityA).setAllSelected()
        }
    }

    // Switches the list and the parent tabs into selection mode
    fun enterSelectionMode() {
        // Runs only when selection mode is off, so repeated long presses don't reset the parent's
        // buttons.
        val notHidden = mediaAdapter.isHidden == false
        if (notHidden) {
            mediaAdapter.isHidden = true
            // A full rebind lets every row redraw for selection mode.
            mediaAdapter.notifyDataSetChanged()

            val parentFragment = parentFragment as MediaTabsFragment2
            parentFragment.binding.apply {
                viewPager.isUserInputEnabled = false
                tabLayout.isVisible=false
            }
            // Selection buttons start from a count of 0.
            parentFragment.updateSelectionButtons(0)
        }
    }

    fun removeSelectedItems() {
        val listPoint=removedIndices
        if (listPoint.isNotEmpty()) {
            // Remove from the highest index down so earlier removals don't shift later ones
            listPoint.sortDescending()
            val list = mediaAdapter.items

            listPoint.forEach { index ->
                if (list.size > index) list.removeAt(index)
            }
            listPoint.clear()
            mediaAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Shows the empty view only when the adapter has no items.
     */
    fun updateEmptyView() {
        when(mediaAdapter.getItemCount()){
            0 -> binding.emptyView.isVisible=true
            else -> binding.emptyView.isVisible=false
        }
    }

    /**
     * Swaps in the given layout manager and view type, then reassigns the adapter so every row is
     * rebound in the new layout.
     */
    override fun onListScrolled(
        viewType: Int,
        manager: LinearLayoutManager,
    ) {
        binding.recyclerView.apply {
            layoutManager=manager
        }

        mediaAdapter.viewType=viewType
        binding.recyclerView.adapter=mediaAdapter
    }

    /**
     * Hides the prompt and reloads; the launchScoped flag is not used.
     */
    override fun onStoragePermissionGranted(launchScoped: Boolean) {
        binding.permissionLayout.isVisible = false
        loadMedia()
    }

    /**
     * Shows the permission prompt and animates its arrow to draw the user to the button.
     */
    override fun onStoragePermissionDenied() {
        binding.permissionLayout.isVisible = true
        binding.ivPermissionArrow.let(ViewUtils::animateArrow)
    }
}
