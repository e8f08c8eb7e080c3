package unnamed;

/**
 * Both flags are fixed at true: analytics events are sent, and this is a release build, which
 * hides the developer tools (the login screen's server switch, the settings version label that
 * leads to the developer switches).
 */
public final class ShareFlags {
    public final static Boolean ENABLED_FLAG = true;
    public final static Boolean RELEASE_FLAG = true;
}
