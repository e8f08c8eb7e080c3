package permissions.dispatcher;

/**
 * Stand-in for PermissionsDispatcher's GrantableRequest (not served by any registry): a request
 * that goes on once its permission is granted.
 */
public interface GrantableRequest {
    void grant();
}
