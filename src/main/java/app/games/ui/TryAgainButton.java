package app.games.ui;

import ao.Unit;

import com.r7.r7.R;

import f0.ColumnScope;

import k2.StringResources;

import po.Function3;

import qo.Intrinsics;

import v0.Surface;

import y0.Composer;

/**
 * Logic: Handles Button Content for Try Again UI.
 */
public final class TryAgainButton implements Function3 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope $this$Button = (ColumnScope) o;
        Composer composer2 = (Composer) o1;
        int intValue = (Integer) o2;
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Mask 17 differs from other lambdas because this one takes an extra scope argument.
        if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Surface.render(StringResources.stringResource(R.string.try_again, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
