/*
 * Replays a SettingsScreenKt.SelectableItem call with the stored modifier, option, selection flag
 * and click action against the composer passed to z.
 */
package aboutapp.ui;

import app.cache.permission.CacheUtils;

public final class ItemRowLambda implements po.p_2 {
    public final m1.h_2 $modifier;
    public final ao.q_2 $option;
    public final boolean $isSelected;
    public final po.a_2 $onButtonClick;

    /**
     * The changed argument is accepted but not kept. The flags sent on come only from
     * CacheUtils.interleaveBits(1).
     */
    public ItemRowLambda(m1.h_2 modifier, ao.q_2 option, boolean isSelected, po.a_2 onButtonClick, int changed) {
        this.$modifier = modifier;
        this.$option = option;
        this.$isSelected = isSelected;
        this.$onButtonClick = onButtonClick;
    }

    @Override
    public final Object z(Object o, Object o1) {
        y0.q_2 composer = (y0.q_2) o;
        int flags = CacheUtils.interleaveBits(1);
        SettingsScreenKt.SelectableItem(this.$modifier, this.$option, this.$isSelected, this.$onButtonClick, composer, flags);
        return ao.h0_2.a;
    }
}
