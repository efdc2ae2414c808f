/*
 * Returns Unit when kind is 0, and a new Date holding the current time for any other kind, so each
 * such call yields a fresh object.
 */
package aboutapp.ui;

import java.util.Date;

public final class UnitOrDateSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public UnitOrDateSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return kotlin.Unit.INSTANCE;
            default:
                return new Date();
        }
    }
}
