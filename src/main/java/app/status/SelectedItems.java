/*
 * Holds one static, untyped list shared by all code that reads the items field.
 */
package app.status;

import java.util.ArrayList;

public abstract class SelectedItems {
    public static final ArrayList items = new ArrayList<>();


}
