package checks;

/**
 * app.util.Checks under the package some screens import it from.
 */
public final class Checks extends app.util.Checks {
    private Checks() {
    }
}
