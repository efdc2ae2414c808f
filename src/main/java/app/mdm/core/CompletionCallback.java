package app.mdm.core;

/** Work run once an asynchronous step finished (TokenCompleteListener calls it after the token fetch). */
public interface CompletionCallback {

    /**
     * Takes and returns nothing; any result reaches it through state it captures.
     */
    void process();
}
