/*
 * Holds one chat summary: a title, a picture reference, the last message, date and time strings,
 * and an optional Bitmap. The constructor rejects each of the five strings when it is null, while
 * the image may be null. equals, hashCode and toString all cover the six fields, so two summaries
 * with the same contents compare equal and hash alike.
 */
package app.model;

import app.util.Checks;
import android.graphics.Bitmap;


public final class Conversation {
    public final String title;
    public final String profilePic;
    public final String lastMessage;
    public final String date;
    public final String time;
    public final Bitmap image;

    /**
     * img is the only argument without a null check, so image is the one field that may be null.
     */
    public Conversation(String title, String profilePic, String lastMessage, String date, String time, Bitmap img) {
        Checks.checkNotNullParameter("title", title);
        Checks.checkNotNullParameter("profilePic", profilePic);
        Checks.checkNotNullParameter("lastMessage", lastMessage);
        Checks.checkNotNullParameter("date", date);
        Checks.checkNotNullParameter("time", time);
        this.title = title;
        this.profilePic = profilePic;
        this.lastMessage = lastMessage;
        this.date = date;
        this.time = time;
        this.image = img;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Conversation)) {
            return false;
        }

        Conversation user = (Conversation) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Checks.areEqual(this.title, user.title)) {
            return false;
        } else if (!Checks.areEqual(this.profilePic, user.profilePic)) {
            return false;
        } else if (!Checks.areEqual(this.lastMessage, user.lastMessage)) {
            return false;
        } else if (!Checks.areEqual(this.date, user.date)) {
            return false;
        } else if (!Checks.areEqual(this.time, user.time)) {
            return false;
        } else if (!Checks.areEqual(this.image, user.image)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash uses a multiplier of 31 over the fields in order. The strings are dereferenced
        // directly because the constructor has rejected nulls, while a null image counts as 0 in
        // the final addition.
        int result = title.hashCode() * 31;
        result = (result + profilePic.hashCode()) * 31;
        result = (result + lastMessage.hashCode()) * 31;
        result = (result + date.hashCode()) * 31;
        result = (result + time.hashCode()) * 31;
        return (image == null ? 0 : image.hashCode()) + result;
    }

    @Override
    public final String toString() {
        return "Conversation(title=" + title + ", profilePic=" + profilePic + ", lastMessage=" + lastMessage + ", date=" + date + ", time=" + time + ", image=" + image + ")";
    }
}
