package coroutines;

/**
 * The state a StateCheckLambda compares; FailedState is its terminal kind.
 */
public abstract class ResultState {
}
