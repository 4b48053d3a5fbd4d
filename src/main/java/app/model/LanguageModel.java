/*
 * Describes one language choice: a display name, a secondary name, an int flag and a code. The
 * constructor stores its arguments without checks. equals compares the three strings through
 * Checks.areEqual and the flag directly, returning false at the first difference.
 */
package app.model;

import app.util.Checks;
import app.strings.StringUtils;

public final class LanguageModel {
    public final String languageName;
    public final String subName;
    public final int flag;
    public final String langCode;

    /**
     * The parameter order differs from the field order: flag comes first here.
     */
    public LanguageModel(int flag, String languageName, String subName, String langCode) {
        this.languageName = languageName;
        this.subName = subName;
        this.flag = flag;
        this.langCode = langCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageModel)) {
            return false;
        }
        LanguageModel languageModel = (LanguageModel) obj;
        if (!Checks.areEqual(this.languageName, languageModel.languageName)) {
            return false;
        }
        if (!Checks.areEqual(this.subName, languageModel.subName)) {
            return false;
        }
        if (this.flag != languageModel.flag) {
            return false;
        }
        return Checks.areEqual(this.langCode, languageModel.langCode);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.languageName.hashCode() * 31;
        // Combines languageName, subName, flag and langCode in that order, with 31 as the
        // multiplier at each step.
        return (((hashCode + this.subName.hashCode()) * 31 + this.flag) * 31) + this.langCode.hashCode();
    }

    @Override
    public final String toString() {
        // The builder holds everything up to "langCode="; langCode and the closing ")" are passed
        // to endWithString to finish the text.
        return StringUtils.endWithString(new StringBuilder("LanguageModel(languageName=").append(this.languageName)
                .append(", subName=").append(this.subName).append(", flag=").append(this.flag)
                .append(", langCode="), this.langCode, ")");
    }
}
