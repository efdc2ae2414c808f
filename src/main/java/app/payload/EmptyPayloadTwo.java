/*
 * Payload whose toBytes returns TextEncoder's encoding of an empty string, not the bytes passed to
 * its constructor.
 */
package app.payload;

public final class EmptyPayloadTwo extends BinaryPayload {
    @Override
    public final byte[] toBytes() {
        return TextEncoder.encode("");
    }

    public EmptyPayloadTwo(byte[] bytes) {
        super(bytes);
    }
}
