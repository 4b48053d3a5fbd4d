/*
 * Holds an int feature and a selection flag that starts false and can be changed. The flag takes
 * part in equals and hashCode.
 */
package app.model;

public final class FeatureModel {
    public final int feature;
    /**
     * Changing isSelect while an instance sits in a hash-based collection changes its hash.
     */
    public boolean isSelect;

    public FeatureModel(int feature) {
        this.feature = feature;
        this.isSelect = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureModel)) {
            return false;
        }
        FeatureModel featureModel = (FeatureModel) obj;
        if (this.feature != featureModel.feature) {
            return false;
        }
        return this.isSelect == featureModel.isSelect;
    }

    @Override
    public final int hashCode() {
        // Here the feature comes first, so feature 4 when selected hashes to 4*31+1 = 125.
        int result = this.feature * 31;
        int selected = this.isSelect ? 1 : 0;
        return result + selected;
    }

    @Override
    public final String toString() {
        return "FeatureModel(feature=" + this.feature + ", isSelect=" + this.isSelect + ")";
    }
}
