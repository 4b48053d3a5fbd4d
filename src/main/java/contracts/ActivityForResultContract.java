package contracts;

/**
 * app.contracts.StartForResultContract under the name the direct chat screen registers it by.
 */
public final class ActivityForResultContract extends app.contracts.StartForResultContract {
}
