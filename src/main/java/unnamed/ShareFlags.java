package unnamed;

/**
 * Both flags are fixed at true.
 */
public final class ShareFlags {
    public final static Boolean ENABLED_FLAG = true;
    public final static Boolean DEBUG_FLAG = true;
}
