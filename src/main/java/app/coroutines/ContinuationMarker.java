/*
 * Element type carrying a constant int marker, computed once by markerValue.
 */
package app.coroutines;

public interface ContinuationMarker extends kotlin.coroutines.CoroutineContext.Element {
    int marker = markerValue();

    static int markerValue() {
        return 0;
    }
}
