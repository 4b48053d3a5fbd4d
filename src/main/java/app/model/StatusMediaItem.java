/*
 * Describes one status media file: its path, an optional Uri, the file name, display date and time
 * strings, a numeric date, an optional Bitmap, and selection and download flags. The no-argument
 * constructor fills in empty strings, zero and false. isOpus classifies the file by its name
 * suffix alone. equals and hashCode cover all nine fields, so changing any public field, including
 * isSelected or isDownloaded, changes both equality and the hash.
 */
package app.model;

import app.util.Checks;
import android.graphics.Bitmap;
import android.net.Uri;


public final class StatusMediaItem {
    public String path;
    public Uri uri;
    public String fileName;
    public String showDate;
    public String showTime;
    public long date;
    public final Bitmap bitmap;
    public boolean isSelected;
    public boolean isDownloaded;

    /**
     * uri and bitmap are the nullable fields. The four strings are checked for null here, but the
     * public non-final fields can be reassigned later without any check.
     */
    public StatusMediaItem(String path, Uri uri, String fileName, String showDate, String showTime, long date, Bitmap bitmap, boolean isSelected, boolean isDownloaded) {
        Checks.checkNotNullParameter("path", path);
        Checks.checkNotNullParameter("fileName", fileName);
        Checks.checkNotNullParameter("showDate", showDate);
        Checks.checkNotNullParameter("showTime", showTime);
        this.path = path;
        this.uri = uri;
        this.fileName = fileName;
        this.showDate = showDate;
        this.showTime = showTime;
        this.date = date;
        this.bitmap = bitmap;
        this.isSelected = isSelected;
        this.isDownloaded = isDownloaded;
    }

    public StatusMediaItem() {
        // Placeholder item with an empty path and name, date 0, no Uri or bitmap, and both flags
        // false.
        this("", null, "", "", "", 0L, null, false, false);
    }

    public final boolean isOpus() {
        // The match is case-sensitive: "a.opus" gives true, while "A.OPUS" gives false.
        return fileName.endsWith(".opus");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusMediaItem)) {
            return false;
        }
        StatusMediaItem statusMediaItem = (StatusMediaItem) obj;
        if (!Checks.areEqual(this.path, statusMediaItem.path)) {
            return false;
        }
        if (!Checks.areEqual(this.uri, statusMediaItem.uri)) {
            return false;
        }
        if (!Checks.areEqual(this.fileName, statusMediaItem.fileName)) {
            return false;
        }
        if (!Checks.areEqual(this.showDate, statusMediaItem.showDate)) {
            return false;
        }
        if (!Checks.areEqual(this.showTime, statusMediaItem.showTime)) {
            return false;
        }
        if (this.date != statusMediaItem.date) {
            return false;
        }
        if (!Checks.areEqual(this.bitmap, statusMediaItem.bitmap)) {
            return false;
        }
        if (this.isSelected != statusMediaItem.isSelected) {
            return false;
        }
        return this.isDownloaded == statusMediaItem.isDownloaded;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.path.hashCode() * 31;
        hashCode = (hashCode + (this.uri == null ? 0 : this.uri.hashCode())) * 31;
        hashCode = (hashCode + this.fileName.hashCode()) * 31;
        hashCode = (hashCode + this.showDate.hashCode()) * 31;
        hashCode = (hashCode + this.showTime.hashCode()) * 31;
        // The long date is folded to an int by XORing its halves. The date and bitmap terms are
        // combined in one expression before the next multiplication by 31.
        hashCode = ((hashCode + (int) (this.date ^ (this.date >>> 32))) * 31 + (this.bitmap != null ? this.bitmap.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.isSelected ? 1 : 0)) * 31;
        // For example, with isSelected true and isDownloaded false, the running value becomes
        // (h+1)*31 and then has 0 added.
        return hashCode + (this.isDownloaded ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "StatusMediaItem(path=" + this.path + ", uri=" + this.uri + ", fileName=" + this.fileName + ", showDate=" + this.showDate + ", showTime=" + this.showTime + ", date=" + this.date + ", bitmap=" + this.bitmap + ", isSelected=" + this.isSelected + ", isDownloaded=" + this.isDownloaded + ")";
    }
}
