/*
 * Bundles a byte array with a separately supplied length and a compressed flag, stored as given.
 */
package app.data;

public final class BinaryPayload {
    public final int length;
    public final byte[] data;
    public final boolean compressed;

    public BinaryPayload(byte[] data, int length, boolean compressed) {
        this.length = length;
        this.data = data;
        this.compressed = compressed;
    }
}
