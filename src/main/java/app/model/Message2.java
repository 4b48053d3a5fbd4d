/*
 * Holds one chat message: a long id, a title, the message text, an image string, an optional
 * Bitmap profile picture, date and time strings, and a deleted flag. The constructor rejects null
 * strings, which leaves profilePic as the only nullable reference. equals, hashCode and toString
 * cover all eight fields. toString labels the text "Message" rather than using the class name.
 */
package app.model;

import app.util.Checks;
import android.graphics.Bitmap;


public final class Message2 {
    public final long id;
    public final String title;
    public final String message;
    public final String image;
    public final Bitmap profilePic;
    public final String date;
    public final String time;
    public final boolean isDeleted;

    /**
     * profilePic has no null check, so it may be null; every other reference argument must be
     * non-null.
     */
    public Message2(long id, String title, String message, String image, Bitmap profilePic, String date, String time, boolean isDeleted) {
        Checks.checkNotNullParameter("title", title);
        Checks.checkNotNullParameter("message", message);
        Checks.checkNotNullParameter("image", image);
        Checks.checkNotNullParameter("date", date);
        Checks.checkNotNullParameter("time", time);
        this.id = id;
        this.title = title;
        this.message = message;
        this.image = image;
        this.profilePic = profilePic;
        this.date = date;
        this.time = time;
        this.isDeleted = isDeleted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message2)) {
            return false;
        }
        Message2 message = (Message2) obj;
        if (this.id != message.id) {
            return false;
        }
        if (!Checks.areEqual(this.title, message.title)) {
            return false;
        }
        if (!Checks.areEqual(this.message, message.message)) {
            return false;
        }
        if (!Checks.areEqual(this.image, message.image)) {
            return false;
        }
        if (!Checks.areEqual(this.profilePic, message.profilePic)) {
            return false;
        }
        if (!Checks.areEqual(this.date, message.date)) {
            return false;
        }
        if (!Checks.areEqual(this.time, message.time)) {
            return false;
        }
        return this.isDeleted == message.isDeleted;
    }

    @Override
    public final int hashCode() {
        // The long id is folded to an int by XORing its high and low halves. For example, id 1
        // gives 1, and 1*31 plus the title hash starts the chain.
        int result = (((int) (this.id ^ (this.id >>> 32))) * 31 + this.title.hashCode()) * 31;
        result = (result + this.message.hashCode()) * 31;
        result = (result + this.image.hashCode()) * 31;
        // A null profilePic contributes 0, so a message without a picture can still be hashed.
        result = ((this.profilePic == null ? 0 : this.profilePic.hashCode()) + result) * 31;
        result = (result + this.date.hashCode()) * 31;
        result = (result + this.time.hashCode()) * 31;
        // The deleted flag adds 1 or 0 as the final term, with no further multiplication.
        return result + (this.isDeleted ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Message(id=" + this.id + ", title=" + this.title + ", message=" + this.message + ", image=" + this.image + ", profilePic=" + this.profilePic + ", date=" + this.date + ", time=" + this.time + ", isDeleted=" + this.isDeleted + ")";
    }
}
