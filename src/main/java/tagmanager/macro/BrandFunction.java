/*
 * Exposes the device brand as a function. Build.BRAND is read once at construction, and each call
 * wraps that cached string in a new StringValue after passing the argument checks to o_2.b.
 */
package tagmanager.macro;

import android.os.Build;

import com.google.android.gms.common.internal.o_2;

public final class BrandFunction implements Function {
    public final String brand;

    public BrandFunction() {
        super();
        this.brand = Build.BRAND;
    }

    @Override
    public final Value call(TagContext context, Value... args) {
        boolean noArgs = true;
        o_2.b(args != null);
        if(args.length != 0) {
            noArgs = false;
        }
        o_2.b(noArgs);
        return new StringValue(this.brand);
    }
}
