package app.status;

/** Outcome of a shorts network request, carried by Result. */
public enum ResultStatus {
    SUCCESS,
    ERROR
}
