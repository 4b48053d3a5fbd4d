/*
 * Holds one feature-list row, a checkbox image and a label, and makes a tap on either report the
 * row position to the MediaAdapter's callback through PositionClickListener. Kinds 0 and 1 both
 * end in the same onItemClick call.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.features.FeatureBinding;

public final class FeatureHolder extends RecyclerView.ViewHolder {
    public final FeatureBinding binding;

    public FeatureHolder(MediaAdapter adapter, FeatureBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;

        ((ImageView) binding.checkbox).setOnClickListener(new PositionClickListener(this, adapter, 0));
        ((TextView) binding.featureText).setOnClickListener(new PositionClickListener(this, adapter, 1));
    }
}
