package widget;

import androidx.constraintlayout.widget.ConstraintLayout;


public abstract class BaseConstraintView extends ConstraintLayout {

    public static final int DEFAULT_MODE = 0;

    /**
     * Passes a null context and null attributes to the ConstraintLayout constructor.
     */
    protected BaseConstraintView() {
        super(null, null);
    }

}
