/*
 * Pairs an int dataType with an optional dataSource string, compared and hashed together as a
 * value.
 */
package app.model;

import app.util.Checks;

public final class OnSelectionModel {
    public final int dataType;
    public final String dataSource;

    /**
     * dataSource is stored without a null check, and both equals and hashCode handle a null value.
     */
    public OnSelectionModel(int dataType, String dataSource) {
        this.dataType = dataType;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnSelectionModel)) {
            return false;
        }
        OnSelectionModel onSelectionModel = (OnSelectionModel) obj;
        if (this.dataType != onSelectionModel.dataType) {
            return false;
        }
        return Checks.areEqual(this.dataSource, onSelectionModel.dataSource);
    }

    @Override
    public final int hashCode() {
        // A null source counts as 0, so dataType 3 with no source hashes to 3*31 = 93.
        return (this.dataType * 31) + (this.dataSource == null ? 0 : this.dataSource.hashCode());
    }

    @Override
    public final String toString() {
        return "OnSelectionModel(dataType=" + this.dataType + ", dataSource=" + this.dataSource + ")";
    }
}
