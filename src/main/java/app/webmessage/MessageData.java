/*
 * Holds one mutable text message field and has no behavior of its own.
 */
package app.webmessage;

public final class MessageData {

    public String message;

}
