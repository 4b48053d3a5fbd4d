/*
 * Pair of int values, name and drawable, compared and hashed together as a value.
 */
package app.model;

public final class EditOptionModel {
    public final int name;
    public final int drawable;

    public EditOptionModel(int name, int drawable) {
        this.name = name;
        this.drawable = drawable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditOptionModel)) {
            return false;
        }
        EditOptionModel editOptionModel = (EditOptionModel) obj;
        // Both fields must match, and name is checked first.
        if (this.name != editOptionModel.name) {
            return false;
        }
        return this.drawable == editOptionModel.drawable;
    }

    @Override
    public final int hashCode() {
        // For example, name 2 and drawable 5 hash to 2*31+5 = 67; int overflow simply wraps.
        return (this.name * 31) + this.drawable;
    }

    @Override
    public final String toString() {
        return "EditOptionModel(name=" + this.name + ", drawable=" + this.drawable + ")";
    }
}
