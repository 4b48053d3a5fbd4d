package widget;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewsupport.ViewContract;

public abstract class BaseConstraintView extends ConstraintLayout implements ViewContract {

    public static final int DEFAULT_MODE = 0;

    /**
     * Passes a null context and null attributes to the ConstraintLayout constructor.
     */
    protected BaseConstraintView() {
        super(null, null);
    }

}
