package app.ui2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * AndroidX's ListAdapter as the app's list adapters extend it: rows are created from the parent
 * RecyclerView alone, and getItem is open to the rows' click listeners.
 */
public abstract class BaseListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> implements widget.FilterableAdapter {
    protected BaseListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent);
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }
}
