/*
 * Makes two radio buttons exclusive: when the watched button becomes checked, the other one is
 * unchecked. All variants behave the same, and unchecking does nothing, so if the other button
 * carries a listener of this kind the change does not bounce back.
 */
package app.fragment;

import android.widget.CompoundButton;
import android.widget.RadioButton;

public final class RadioExclusiveListener implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final RadioButton other;

    public RadioExclusiveListener(RadioButton radioButton, int i) {
        this.variant = i;
        this.other = radioButton;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.variant) {
            case 0:
                int i = PrivateMediaFragment.ZERO;
                // Only a check acts; an uncheck, including the one this listener causes on its
                // partner, is ignored, which ends the chain after one step.
                if (z) {
                    this.other.setChecked(false);
                    break;
                }
                break;
            case 1:
                int i2 = PrivateMediaFragment.ZERO;
                if (z) {
                    this.other.setChecked(false);
                    break;
                }
                break;
            case 2:
                int i3 = PrivateMediaFragment.ZERO;
                if (z) {
                    this.other.setChecked(false);
                    break;
                }
                break;
            default:
                int i4 = PrivateMediaFragment.ZERO;
                if (z) {
                    this.other.setChecked(false);
                    break;
                }
                break;
        }
    }
}
