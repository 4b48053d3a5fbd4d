/*
 * Declares subscriber access, string dispatch, DismissTarget registration, a count, reset and an
 * active flag.
 */
package app.thread;

import java.util.Set;

import access.DismissTarget;

public interface Dispatcher {
    Set getSubscribers();

    void dispatch(String str);

    void register(DismissTarget dismissTarget, Set set);

    int getCount();

    void reset();

    boolean isActive();
}
