/*
 * Shows one kind of private-folder media (photo, video or audio, picked by the "data_type"
 * argument) in a grid and handles opening, multi-selection, sharing, removal and copying items
 * back out. onViewCreated sets the empty text and native ad, makes this fragment the adapter's
 * click listener and asks the view model to load the media, with results coming back through
 * MediaClickListener callbacks. Selection state lives in three places that must stay in step: the
 * adapter's selection mode and item flags, AppState.selectedCount, and the host
 * PrivatePhotoVideoActivity's allSelected flag and select-all icon. The host must be
 * PrivatePhotoVideoActivity, and binding and mediaAdapter must be assigned before onCreateView
 * runs.
 */
package app.fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelvavex.whatsappstatussaver.downloader.wapp.R
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.ExoPlayerActivityA
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PhotoActivityA
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivatePhotoVideoActivity

import app.adapters.MediaListAdapter
import app.binding2.FragmentPrivateBinding
import listeners.ItemClickListener
import listeners.LifecycleListener
import listeners.SelectionListener
import menus.MenuItemClickListener
import app.model.StatusMediaItem
import app.binding.SwitchedCallback
import app.status.AppState
import app.status.MediaScanner
import app.status.StatusMediaUtils
import widgets.ItemSpacing
import widgets.TabLayoutHelper

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class PrivateMediaFragment : BaseMediaFragment(), LifecycleListener,
  View.OnClickListener, ItemClickListener,
  SelectionListener {
  companion object {
    /**
     * Value written to AppState.selectedCount when a selection is cleared, and only when the count
     * differs from it.
     */
    @JvmField
    val ZERO = 0
  }

  /**
   * Set from the arguments in onViewCreated; it chooses the empty text, the ad, which list the
   * viewer gets, and the tab index (photo 0, video 1, audio 2, anything else 0).
   */
  @JvmField
  var dataType = AppState.TYPE_PHOTO

  lateinit var binding: FragmentPrivateBinding
  /**
   * Assigning itemDecoration also sets coroutineScope, but assigning coroutineScope directly
   * leaves itemDecoration unchanged.
   */
  var itemDecoration: ItemSpacing? = null
    set(value) { field = value; coroutineScope = value }
  /** The injected scope (itemDecoration) under the name the remove dialog's Java code reads. */
  @JvmField var coroutineScope: ItemSpacing? = null
  var tabLayoutHelper: TabLayoutHelper? = null
  /** The injected main dispatcher (held in tabLayoutHelper) under the name the removal coroutine uses. */
  val mainCoroutineDispatcher get() = tabLayoutHelper!!
  lateinit var mediaAdapter: MediaListAdapter

  /**
   * Passes the adapter's whole item list with a callback to this fragment; the progress dialog
   * opened here is not dismissed in this method.
   */
  override fun shareSelectedMedia() {
    progressDialog().show(requireActivity())
    mediaViewModel().handleSelectedMedia(
      requireActivity(), mediaAdapter.items,
      MediaClickListener(this, 0)
    )
  }

  /**
   * Turned on by selectAll, cleared by resetSelection, and recomputed by toggleSelection whenever
   * a tap makes the selected count equal the item count.
   */
  var allSelected: Boolean = false

  override fun selectAll() {
    // Works as a toggle: a second call clears the adapter selection and sets selectedCount back to
    // ZERO.
    if (allSelected) {
      allSelected = false
      mediaAdapter.clearSelection()
      try {
        val totalSelected = AppState.selectedCount
        if (totalSelected.value != ZERO) {
          totalSelected.value = ZERO
        }
      } catch (_: Exception) {
      }
    } else {
      allSelected = true
      // Only unselected items are toggled, so items already selected are not flipped off; with 5
      // items of which 2 are selected, 3 get toggled.
      val updatedMedia = mediaAdapter.items.onEach { item ->
        if (!item.isSelected) {
          StatusMediaUtils.toggleSelection(item)
          item.isSelected = true
        }
      }
      // onEach returns the same list, so updateList receives the adapter's own items with their
      // flags changed.
      mediaAdapter.updateList(updatedMedia)
    }
  }


  override fun onClick(v: View) {}


  /**
   * The dialog offers two choices whose radio buttons are kept mutually exclusive in code;
   * DeleteDialogClickListener gets rbPrivateFolder so it can read which one is checked when Delete
   * is tapped.
   */
  override fun showDeleteDialog() {
    val builder = AlertDialog.Builder(requireActivity())
    val inflater = layoutInflater
    val dialogView = inflater.inflate(R.layout.dialog_delete_remove_a, null)
    val tvDelete = dialogView.findViewById<TextView>(R.id.tvDelete)
    val tvCancel = dialogView.findViewById<TextView>(R.id.tvCancel)
    val rbPrivateFolder = dialogView.findViewById<RadioButton>(R.id.rbPrivateFolder)
    val rbDeleteFromDevice = dialogView.findViewById<RadioButton>(R.id.rbDeletePermanently)
    val tvRemovePrivateFolder = dialogView.findViewById<TextView>(R.id.tvRemovePrivateFolder)
    val tvDeleteFromDevice = dialogView.findViewById<TextView>(R.id.tvDeletePermanently)
    tvRemovePrivateFolder.setOnClickListener {
      rbPrivateFolder.isChecked = true
      rbDeleteFromDevice.isChecked = false
    }
    tvDeleteFromDevice.setOnClickListener {
      rbPrivateFolder.isChecked = false
      rbDeleteFromDevice.isChecked = true
    }
    // Keeps the pair exclusive when a radio button itself is tapped, not only its label.
    rbPrivateFolder.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        rbDeleteFromDevice.isChecked = false
      }
    }
    rbDeleteFromDevice.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        rbPrivateFolder.isChecked = false
      }
    }
    builder.setView(dialogView)
    val dialog = builder.create()
    // The dialog is created first because the Cancel listener needs the instance to dismiss.
    tvCancel.setOnClickListener {
      dialog.dismiss()
    }

    tvDelete.setOnClickListener(DeleteDialogClickListener(this, rbPrivateFolder, dialog, 1))
    dialog.show()
  }

  override fun onItemClick(view: View, viewId: Int, position: Int) {
    val selectedItem = mediaAdapter.getItem(position)
    // viewId tells the options button of a row apart from a tap on the row itself.
    when (viewId) {
      R.id.ivListOptions -> {
        if (selectedItem != null) {
          val popupMenu = PopupMenu(requireActivity(), view)
          popupMenu.inflate(R.menu.private_option_menu_a)
          // On API 29 and later the popup's own setForceShowIcon is used; older versions go
          // through the StatusMediaUtils helper.
          if (Build.VERSION.SDK_INT >= 29) {
            popupMenu.setForceShowIcon(true)
          } else {
            StatusMediaUtils.forceShowPopupIcons(popupMenu)
          }
          popupMenu.setOnMenuItemClickListener(
            MenuItemClickListener(
              this, selectedItem, position,
              4
            )
          )
          popupMenu.show()
        }
      }

      R.id.clList -> {
        // While in selection mode a tap only toggles the item and never opens a viewer.
        if (mediaAdapter.isSelectionMode) {
          if (selectedItem != null) {
            toggleSelection(position, selectedItem)
          }
          return
        }
        if (dataType == AppState.TYPE_PHOTO) {
          progressDialog().show(requireActivity())
          // PhotoActivityA reads the image list from AppState, and it is launched only if that
          // list is not empty.
          AppState.photoList = mediaAdapter.getImages()
          progressDialog().dismiss()
          if (AppState.photoList.isNotEmpty()) {
            val intent = Intent(requireActivity(), PhotoActivityA::class.java)
            intent.putExtra("position", position)
            intent.putExtra("isFromPrivate", true)
            startActivity(intent)
          }
        } else if (dataType == AppState.TYPE_VIDEO) {
          // Video and audio both go through openPlayer; any other dataType does nothing on a tap.
          openPlayer(selectedItem)
        } else if (dataType == AppState.TYPE_AUDIO) {
          openPlayer(selectedItem)
        }
      }
    }
  }

  /**
   * With removePrivateFolder false the row is removed first and the value removeItem returns is
   * used as the remaining count (-1 skips the updates); e.g. removing one of 3 rows gives 2, so
   * the list stays visible and the badge reads 2.
   */
  fun deleteFile(position: Int, statusItem: StatusMediaItem, removePrivateFolder: Boolean) {
    val file = File(statusItem.path)
    if (!removePrivateFolder) {
      val items = mediaAdapter.removeItem(position)

      if (items != -1) {
        updateEmptyView(items)
        updateTabBadge(items)
      }
    }

    // The file on disk is deleted in both modes, but the toast appears only when the row was
    // removed and delete() succeeded.
    if (file.exists()) {
      if (file.delete()) {
        if (!removePrivateFolder) {
          AppState.showToast(requireActivity(), getString(R.string.msg_file_deleted))
        }
      }
    }
  }

  override fun onMediaDeleted() {
  }

  /**
   * Does nothing if already in selection mode; hiding the tabs and disabling paging keeps the user
   * on this page while selecting.
   */
  fun enterSelectionMode() {
    if (!mediaAdapter.isSelectionMode) {
      mediaAdapter.isSelectionMode = true
      mediaAdapter.notifyDataSetChanged()

      (activity as PrivatePhotoVideoActivity).run {
        binding.tabLayout.visibility = View.GONE
        binding.viewPager.isUserInputEnabled = false
        setSelectionIconsVisible(0)
      }
    }
  }

  fun openPlayer(selectedItem: StatusMediaItem?) {
    progressDialog().show(requireActivity())
    // Fills AppState.playerList for the player before launch; with a null item the list is still
    // filled but no activity starts.
    if (dataType == AppState.TYPE_AUDIO) {
      AppState.playerList = mediaAdapter.getAudioItems()
    } else {
      AppState.playerList = mediaAdapter.getVideoItems()
    }

    progressDialog().dismiss()
    if (selectedItem != null) {
      val intent = Intent(requireActivity(), ExoPlayerActivityA::class.java)
        .putExtra(
          "isFromPrivate", true
        )
        .putExtra("path", selectedItem.path)
      startActivity(intent)
    }
  }


  // Copies the file back to the public "Status Saver" folder, then removes it from the private list.
  fun copyFile(position: Int, statusItem: StatusMediaItem, toPrivateFolder: Boolean) {
    try {
      val sourceFile = File(statusItem.path)
      // From Android 11 the target folder comes from MediaScanner.savedPath(); earlier versions
      // write to a folder under the external storage root.
      val savePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        MediaScanner.savedPath()
      } else {
        Environment.getExternalStorageDirectory().absolutePath + "/" + "Status Saver" + "/"
      }
      // The copy keeps the original file name, and FileOutputStream overwrites any file of that
      // name already there.
      val destinationFile = File(savePath, statusItem.fileName)

      // If the source is missing, nothing is copied or deleted.
      if (sourceFile.exists()) {
        FileInputStream(sourceFile).use { inputStream ->
          FileOutputStream(destinationFile).use { outputStream ->
            inputStream.copyTo(outputStream)
          }
        }

        // Runs only after the copy finished, so a failed copy throws past it and the private file
        // survives; toPrivateFolder is passed on as removePrivateFolder.
        deleteFile(position, statusItem, toPrivateFolder)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          requireActivity().sendBroadcast(
            Intent(
              Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
              MediaScanner.statusFolderUri
            )
          )
        }
      }

    } catch (exception: Exception) {
    }
  }

  /**
   * Leaves selection mode and restores the host's paging, tabs and toolbar; any exception abandons
   * the remaining steps.
   */
  override fun resetSelection() {
    try {
      allSelected = false
      val photoVideoActivity = activity as PrivatePhotoVideoActivity
      val selectedTab = when (dataType) {
        AppState.TYPE_PHOTO -> 0
        AppState.TYPE_VIDEO -> 1
        AppState.TYPE_AUDIO -> 2
        else -> 0
      }
      val totalItems = mediaAdapter.items.size
      with(photoVideoActivity.binding) {
        viewPager.isUserInputEnabled = true
        tabLayout.visibility = View.VISIBLE
        // Only the fragment whose tab is showing updates the host icons, so an off-screen page
        // does not overwrite them.
        if (viewPager.currentItem == selectedTab) {
          photoVideoActivity.setSelectionIconsVisible(totalItems)
        }
      }
      // The adapter and selectedCount are cleared only if selection mode was on.
      if (mediaAdapter.isSelectionMode) {
        mediaAdapter.isSelectionMode = false
        mediaAdapter.clearSelection()
        try {
          val totalSelected = AppState.selectedCount
          if (totalSelected.value != ZERO) {
            totalSelected.value = ZERO
          }
        } catch (_: Exception) {
        }
      }
      val privatePhotoVideoActivity = requireActivity() as PrivatePhotoVideoActivity
      privatePhotoVideoActivity.allSelected = false
      privatePhotoVideoActivity.binding.ivSelectAll.setImageResource(R.drawable.no_selected)

      with(privatePhotoVideoActivity.binding) {
        selectionBar.visibility = View.GONE
        selectionOptions.visibility = View.GONE
        toolbarLayout.visibility = View.VISIBLE
      }
    } catch (_: Exception) {
    }
  }

  /**
   * Returns the already assigned binding's root instead of inflating a layout.
   */
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?
  ): View { return binding.root }

  override fun onViewCreated(
    view: View, savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Without arguments dataType falls back to TYPE_PHOTO; with arguments lacking the key, getInt
    // yields 0.
    dataType = arguments?.getInt("data_type") ?: AppState.TYPE_PHOTO

    if (dataType == AppState.TYPE_PHOTO) {
      binding.tvEmpty.setText(R.string.no_photo_yet)
      // The ad is shown only when its flag is on and the user is not premium.
      showNativeAd(
        AppState.privatePhotoNativeId,
        AppState.showPrivatePhotoNative && !AppState.isPremium,
        binding.nativeLayout,
        4,
        "Private_Folder_Photo",
        false
      )
    } else if (dataType == AppState.TYPE_VIDEO) {
      binding.tvEmpty.setText(R.string.no_video_yet)
      showNativeAd(
        AppState.privateVideoNativeId,
        AppState.showPrivateVideoNative && !AppState.isPremium,
        binding.nativeLayout,
        4,
        "Private_Folder_Video",
        true
      )
    } else if (dataType == AppState.TYPE_AUDIO) {
      binding.tvEmpty.setText(R.string.no_audio_yet)
      showNativeAd(
        AppState.privateAudioNativeId,
        AppState.showPrivateAudioNative && !AppState.isPremium,
        binding.nativeLayout,
        4,
        "Private_Folder_Audio",
        true
      )
    }

    mediaAdapter.itemClickListener = this
    mediaAdapter.isPrivateFolder = true

    with(binding) {
      recyclerView.run {
        // Starts as a 2-column grid; setupRecyclerView may later replace the layout manager.
        layoutManager = GridLayoutManager(requireActivity(), 2)
        adapter = mediaAdapter
      }
    }

    mediaViewModel().loadPrivateMedia(
      requireActivity(), dataType, MediaClickListener(
        this, 1
      )
    )
    // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
    StatusMediaUtils.liveEvents.observe(
      viewLifecycleOwner, SwitchedCallback(
        12, MediaClickListener(this, 2)
      )
    )
  }

  override fun onShareSelected() {}

  /**
   * The main-thread step after a removal: MediaLoadCoroutine's body for the list that is left
   * (progress closed, list shown, selection ended, empty view and badge updated).
   */
  fun mediaLoadCoroutine(list: ArrayList<*>) {
    MediaLoadCoroutine(this, list, null).invokeSuspend(Unit)
  }

  /**
   * Does nothing before mediaAdapter is initialized; the int is stored as the adapter's
   * layoutType, and reassigning the adapter makes rows bind again with it.
   */
  override fun setupRecyclerView(itemDecoration: Int, layoutManager: LinearLayoutManager) {
    if (this::mediaAdapter.isInitialized) {
      binding.recyclerView.run {
        this.layoutManager = layoutManager
        run {
          mediaAdapter.layoutType = itemDecoration
          adapter = mediaAdapter
        }
      }
    }
  }

  fun updateEmptyView(status: Int) {
    with(binding) {
      // Any count above 0 shows the list; 0 or less shows the empty group.
      if (status > 0) {
        recyclerView.visibility = View.VISIBLE
        emptyGroup.visibility = View.GONE
      } else {
        emptyGroup.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
      }
    }

  }

  override fun onRefresh() {
  }

  override fun onItemLongClick(position: Int) {
    // Entering selection mode first means the long-pressed item becomes the first selected one.
    enterSelectionMode()
    val selectedItem = mediaAdapter.getItem(position)
    if (selectedItem != null) {
      toggleSelection(position, selectedItem)
    }
  }

  fun toggleSelection(position: Int, statusItem: StatusMediaItem) {
    // An all-selected state is dropped before toggling, so deselecting one of 4 selected items
    // leaves 3 and a cleared select-all icon.
    if (allSelected) {
      allSelected = false
      val privatePhotoVideoActivity = requireActivity() as PrivatePhotoVideoActivity
      privatePhotoVideoActivity.allSelected = false
      privatePhotoVideoActivity.binding.ivSelectAll.setImageResource(R.drawable.no_selected)
    }

    StatusMediaUtils.toggleSelection(statusItem)
    mediaAdapter.notifyItemChanged(position)
    val totalItemSelected = AppState.selectedCount
    val itemCount = mediaAdapter.itemCount
    // Relies on StatusMediaUtils.toggleSelection having updated selectedCount; e.g. the 4th of 4
    // items selected makes it equal itemCount and shows the all-selected icon.
    if (totalItemSelected.value == itemCount) {
      allSelected = true
      val privatePhotoVideoActivity = requireActivity() as PrivatePhotoVideoActivity
      privatePhotoVideoActivity.allSelected = true
      privatePhotoVideoActivity.binding.ivSelectAll.setImageResource(R.drawable.all_selected)
    }
  }

  override fun onResume() {
    super.onResume()
    val privatePhotoVideoActivity = requireActivity() as PrivatePhotoVideoActivity
    // The host sends toolbar and option actions to whichever fragment resumed last.
    privatePhotoVideoActivity.toolbarCancelImageCallBack = this
    privatePhotoVideoActivity.optionsCallBack = this
  }

  fun updateTabBadge(status: Int) {
    val privatePhotoVideoActivity = activity as PrivatePhotoVideoActivity
    val selectedTab = when (dataType) {
      AppState.TYPE_PHOTO -> 0
      AppState.TYPE_VIDEO -> 1
      AppState.TYPE_AUDIO -> 2
      else -> 0
    }

    with(privatePhotoVideoActivity.binding) {
      val itemCount = tabLayout.getTabAt(selectedTab)
      // orCreateBadge makes the badge if the tab has none; it is hidden when status is 0 or less
      // and otherwise shows status as its number.
      itemCount?.orCreateBadge?.run {
        setVisible(status > 0)
        setNumber(status)
      }
      if (viewPager.currentItem == selectedTab) {
        privatePhotoVideoActivity.setSelectionIconsVisible(status)
      }
    }
  }
}
