package app.shared;

/**
 * App-wide object kept by the singleton component; nothing in the app reads it yet.
 */
public final class SharedState {
}
