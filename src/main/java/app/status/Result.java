/*
 * Base for result objects that pair a ResultStatus with an optional data value, both fixed at
 * construction.
 */
package app.status;

public abstract class Result {

    public final Object data;

    public final ResultStatus status;

    public Result(ResultStatus status, Object data) {
        this.status = status;
        this.data = data;
    }

}
