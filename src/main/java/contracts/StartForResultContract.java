package contracts;

/**
 * app.contracts.StartForResultContract under the package the permission fragment imports it from.
 */
public final class StartForResultContract extends app.contracts.StartForResultContract {
}
