package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Common base of the app's RecyclerView adapters. */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
