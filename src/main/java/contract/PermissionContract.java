package contract;

/**
 * contracts.PermissionRequestContract under the name the storage permission fragment uses.
 */
public final class PermissionContract extends contracts.PermissionRequestContract {
    public PermissionContract(int kind) {
        super(kind);
    }
}
