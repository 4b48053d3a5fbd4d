package app.media;

/**
 * The refresh flag AdBackgroundTask kind 2 clears once a refresh has run its course.
 */
public final class ShortsHolder {
    public boolean refreshing;
}
