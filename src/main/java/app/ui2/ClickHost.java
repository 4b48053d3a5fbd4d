package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapters.ClickHolder;
import app.common.MediaItemBinding;
import app.model.EffectModel;

/**
 * The effect screen's horizontal list: one row per EffectModel, its drawable as the icon and the
 * selected row marked as selected. Taps go to callback through ClickHolder; the screen moves
 * selectedPosition (-1 while nothing is selected) and calls refreshItem for the rows that changed.
 */
public final class ClickHost extends RecyclerView.Adapter<ClickHolder> {
    public final Context context;
    public final Object callback;
    public final ArrayList items;
    public int selectedPosition = -1;

    public ClickHost(Context context, Object callback, ArrayList items) {
        this.context = context;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final ClickHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClickHolder(this, MediaItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public final void onBindViewHolder(ClickHolder holder, int position) {
        EffectModel effect = (EffectModel) items.get(position);
        holder.binding.icon.setImageResource(effect.effect);
        holder.binding.clMain.setSelected(effect.isSelect);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final void refreshItem(int position) {
        notifyItemChanged(position);
    }
}
