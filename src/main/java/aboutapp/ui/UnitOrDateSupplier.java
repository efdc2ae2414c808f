package aboutapp.ui;

import java.util.Date;

/**
 * kind 0 gives Unit, any other value gives a new Date at each call.
 */
public final class UnitOrDateSupplier implements po.a_2 {
    public final int kind;

    public UnitOrDateSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return ao.h0_2.a;
            default:
                return new Date();
        }
    }
}
