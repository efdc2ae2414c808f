package app.section;

import app.components.LoadingIndicator;

/**
 * Trailing spinner shown while the next page is appended.
 */
public final class SectionItemContent implements po.q_2 {
    @Override // po.q_2
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        h0.e_2 item = (h0.e_2) scopeArg;
        y0.q_2 composer = (y0.q_2) composerArg;
        int intValue = (Integer) changedArg;
        qo.k.g(item, "$this$item");
        // Skips drawing when the changed bits say nothing changed and the composer allows
        // skipping.
        if (composer.D(intValue & 1, (intValue & 17) != 16)) {
            LoadingIndicator.Content(null, composer, 0, 1);
        } else {
            composer.w();
        }
        return ao.h0_2.a;
    }
}
