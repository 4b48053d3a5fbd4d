/*
 * Holds an int effect with a mutable selection flag. equals and hashCode both include the flag, so
 * toggling isSelect changes both.
 */
package app.model;

public final class EffectModel {
    public boolean isSelect = false;
    public final int effect;

    public EffectModel(int effect) {
        this.effect = effect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EffectModel)) {
            return false;
        }
        EffectModel effectModel = (EffectModel) obj;
        if (this.isSelect != effectModel.isSelect) {
            return false;
        }
        return this.effect == effectModel.effect;
    }

    @Override
    public final int hashCode() {
        // Selected maps to 1 and unselected to 0, so effect 4 when selected hashes to 1*31+4 = 35.
        int selected = this.isSelect ? 1 : 0;
        return (selected * 31) + this.effect;
    }

    @Override
    public final String toString() {
        return "EffectModel(isSelect=" + this.isSelect + ", effect=" + this.effect + ")";
    }
}
