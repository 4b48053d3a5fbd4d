/*
 * Holds three ints, title, description and image, as a value whose equality and hash depend on all
 * three.
 */
package app.model;

/**
 * Three int values compared field by field. toString appends the last one through
 * append together with the closing ")".
 */
public final class TutorialModelA {
    public final int title;
    public final int description;
    public final int image;

    /**
     * The constructor accepts any int values without validation.
     */
    public TutorialModelA(int title, int description, int image) {
        this.title = title;
        this.description = description;
        this.image = image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorialModelA)) {
            return false;
        }
        TutorialModelA tutorialModelA = (TutorialModelA) obj;
        if (this.title != tutorialModelA.title) {
            return false;
        }
        if (this.description != tutorialModelA.description) {
            return false;
        }
        return this.image == tutorialModelA.image;
    }

    @Override
    public final int hashCode() {
        // For example, title 1, description 2 and image 3 give (1*31+2)*31+3 = 1026.
        return (((this.title * 31) + this.description) * 31) + this.image;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TutorialModelA(title=").append(this.title)
                .append(", description=").append(this.description).append(", image=").append(this.image).append(")").toString();
    }
}
