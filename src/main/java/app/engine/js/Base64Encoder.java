/*
 * Turns a byte array into its Base64 text using Android's Base64 with the default flags.
 */
package app.engine.js;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import po.l_2;

import qo.k;

public final class Base64Encoder implements l_2 {

    @Override
    public final Object invoke(Object input) {
        byte[] bytes = (byte[]) input;
        k.g(bytes, "s");
        // Flag 0 is Base64.DEFAULT, which pads the output and breaks long output into lines.
        byte[] encoded = Base64.encode(bytes, 0);
        k.f(encoded, "encode(...)");

        return new String(encoded, StandardCharsets.UTF_8);
    }
}
