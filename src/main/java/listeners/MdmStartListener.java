package listeners;

/**
 * Told once the MDM SDK's start finished with a valid registered user (StartupTask queues it and
 * calls it after the modules were started). Not called when the start fails.
 */
public interface MdmStartListener {

    /**
     * No result is passed; a failed start shows only as this never being called.
     */
    void onStarted();
}
