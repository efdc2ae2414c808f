package app.mdm.core;

/**
 * Process-wide state of the MDM SDK: active is true once a start registered the user and the
 * modules were started (ModuleLoaderThread sets it).
 */
public final class MdmState {

    /**
     * Stays false if loading any module throws.
     */
    public static Boolean active = false;
}
