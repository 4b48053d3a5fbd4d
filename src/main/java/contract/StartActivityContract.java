package contract;

/**
 * app.contracts.StartForResultContract under the name the storage permission fragment uses.
 */
public final class StartActivityContract extends app.contracts.StartForResultContract {
}
