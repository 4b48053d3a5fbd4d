package app.storage;

import app.shorts.ShortsFragment2;

import java.io.File;

/**
 * Data handed to the download progress thread: whether the download replaces an
 * existing file, the fragment that started it and the target file.
 */
public final class DownloadRequest {
    public final boolean overwrite;
    public final StatusFragment fragment;
    public final File file;

    /**
     * Takes a ShortsFragment2 but stores it as a StatusFragment, so readers of the field see only
     * the base type.
     */
    public DownloadRequest(boolean overwrite, ShortsFragment2 shortsFragment, File file) {
        this.overwrite = overwrite;
        this.fragment = shortsFragment;
        this.file = file;
    }
}
