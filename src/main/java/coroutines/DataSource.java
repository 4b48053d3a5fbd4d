/*
 * Contract with two operations: a suspending fetch that takes a two-argument suspend function and
 * a continuation, and getData, which returns a DataHolder.
 */
package coroutines;

import app.coroutines.Continuation;
import flows.DataHolder;
import functions.SuspendFunction2;

public interface DataSource {
    Object fetch(SuspendFunction2 suspendFunction2, Continuation continuation);

    DataHolder getData();
}
