/*
 * One-argument Kotlin function that updates the main activity's UI from a single value, with the
 * integer action choosing what the value means. Action 0 takes a selected-item count: a positive
 * count goes to updateSelectionUi, while zero or less hides the selection bar and resets its
 * label. Any other action takes a Boolean and recolors the navigation card and bottom bar, with
 * one color pair for true and another for false.
 */
package app.handlers;

import androidx.cardview.widget.CardView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA;

import kotlin.Unit;
import androidx.core.content.ContextCompat;
import app.binding2.MainActivityBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainActivityUpdater extends Lambda implements Function1 {
    public final int action;
    public final MainActivityA activity;

    public MainActivityUpdater(MainActivityA mainActivityA, int i) {
        // super(1) sets the lambda's arity to one argument, matching Function1.
        super(1);
        this.action = i;
        this.activity = mainActivityA;
    }

    @Override // functions.ResultFunction
    public final Object invoke(Object obj) {
        // Every branch returns Unit, as a Kotlin Function1 producing nothing must.
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                // Action 0 expects an Integer; a null would throw when unboxed below.
                Integer num = (Integer) obj;
                if (num.intValue() > 0) {
                    this.activity.updateSelectionUi(num);
                    return unit;
                }
                // 8 is View.GONE, so the bar takes no space; the label goes back to the
                // select_items string.
                this.activity.getBinding().selectionLayout.setVisibility(8);
                MainActivityBinding binding = this.activity.getBinding();
                String string = this.activity.getString(R.string.select_items);
                binding.selectionText.setText(string);
                return unit;
            default:
                // A null Boolean would throw when unboxed.
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                int defaultTab = MainActivityA.DEFAULT_TAB;
                MainActivityBinding mainBinding = this.activity.getBinding();
                CardView cardView = mainBinding.navigationCard;
                BottomNavigationView bottomNavigationView = mainBinding.bottomNavigation;
                // true selects the tutorial_bg and bottom_bg colors; false selects dark_green and
                // color_secondary.
                if (booleanValue) {
                    cardView.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.tutorial_bg));
                    bottomNavigationView.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.bottom_bg));
                    // getItemActiveIndicatorColor() is Material 1.5+ (the build has 1.4.0); its result was unused.
                } else {
                    cardView.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.dark_green));
                    bottomNavigationView.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.color_secondary));
                }
                return unit;
        }
    }
}
