/*
 * A three-argument content lambda that takes padding, composer and change flags, and passes
 * h0.d_2.a a padded modifier and an AboutListBuilder made from the state and both callbacks. The
 * builder is remembered in the composer slot and rebuilt only when the state or either callback
 * reads as changed.
 */
package aboutapp.ui;

import about.screen.AboutAppItems;

import f0.b1_2;
import f0.d1_2;

public final class SubmenuContentLambda implements po.q_2 {
    public final AboutAppItems state;
    public final po.l_2 onClickBack;
    public final po.l_2 onClickOption;

    public SubmenuContentLambda(AboutAppItems state, po.l_2 onClickBack, po.l_2 onClickOption) {
        this.state = state;
        this.onClickBack = onClickBack;
        this.onClickOption = onClickOption;
    }

    @Override
    public final Object j(Object paddingArg, Object composerArg, Object changedArg) {
        d1_2 padding = (d1_2) paddingArg;
        y0.q_2 composer = (y0.q_2) composerArg;
        int changed = (Integer) changedArg;
        qo.k.g(padding, "it");
        // Padding is compared only when the caller left its slot bits zero: 4 when changed, 2 when
        // not.
        if ((changed & 6) == 0) {
            changed |= composer.K(padding) ? 4 : 2;
        }
        // 18 = 2+16 means padding reads unchanged with bit 0 clear, and then the body is skipped.
        if (composer.D(changed & 1, (changed & 0x13) != 18)) {
            m1.h_2 listModifier = b1_2.b(m1.h_2.a_2.a, padding);
            AboutAppItems currentState = state;
            boolean stateChanged = composer.n(currentState);
            po.l_2 backClick = this.onClickBack;
            boolean backChanged = stateChanged | composer.K(backClick);
            po.l_2 optionClick = this.onClickOption;
            // The three checks are OR'd without short-circuit, so every comparison runs and
            // advances the composer even after one reports a change.
            boolean invalid = backChanged | composer.K(optionClick);
            Object listContent = composer.h();
            if (invalid || listContent == y0.q_2.a_2.a) {
                listContent = new AboutListBuilder(currentState, backClick, optionClick);
                composer.F(listContent);
            }
            h0.d_2.a(listModifier, null, null, null, null, null, false, null, (po.l_2) listContent, composer, 0, 510);
        } else {
            composer.w();
        }
        return ao.h0_2.a;
    }
}
