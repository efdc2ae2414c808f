/*
 * Computes the SHA-1 digest of a byte array and returns it as raw bytes.
 */
package app.engine.js;

import java.security.MessageDigest;

import po.l_2;

import qo.k;

public final class Sha1Hasher implements l_2 {
    @Override
    public final Object invoke(Object bytes) {
        try {
            byte[] input = (byte[]) bytes;
            k.g(input, "bytes");

            // getInstance declares a checked exception that invoke cannot declare, which is why
            // the body sits in a try.
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            instance.update(input);
            // The digest is the 20-byte SHA-1 output.
            return instance.digest();
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
