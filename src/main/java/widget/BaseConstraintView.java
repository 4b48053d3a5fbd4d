package widget;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;


public abstract class BaseConstraintView extends ConstraintLayout {

    public static final int DEFAULT_MODE = 0;

    /**
     * Passes the context and null attributes to the ConstraintLayout constructor.
     */
    protected BaseConstraintView(Context context) {
        super(context, null);
    }

}
