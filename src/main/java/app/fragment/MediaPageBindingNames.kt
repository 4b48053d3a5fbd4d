package app.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FragmentMediaBinding

/** FragmentMediaBinding's views under the names the saved and live pages use for them. */
val FragmentMediaBinding.recyclerView: RecyclerView get() = rvMedia
val FragmentMediaBinding.bottomView: View get() = btnOpen
val FragmentMediaBinding.progressView: View get() = progressLayout
val FragmentMediaBinding.emptyLayout: View get() = emptyView
