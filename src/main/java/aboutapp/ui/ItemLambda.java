/*
 * Holds every argument of one MenuItemKt.MenuItem call: title, icon, description, enabled flag,
 * click and long-click actions. It replays that call with the composer passed to z, so the item
 * can be drawn again with the same values.
 */
package aboutapp.ui;

import app.cache.permission.CacheUtils;

public final class ItemLambda implements po.p_2 {
    public final int $title;
    public final Integer $startIcon;
    public final String $buttonContentDescription;
    public final boolean $buttonEnable;
    public final po.a_2 $onButtonClick;
    public final po.a_2 $onLongClick;
    /**
     * These are the caller's changed bits. Bit 0 is forced on before they go through
     * CacheUtils.interleaveBits.
     */
    public final int $$changed;
    /**
     * This defaults mask is handed unchanged to MenuItem as its last argument.
     */
    public final int $$default;

    public ItemLambda(int title, Integer startIcon, String buttonContentDescription, boolean buttonEnable, po.a_2 onButtonClick,
            po.a_2 onLongClick, int changed, int defaults) {
        this.$title = title;
        this.$startIcon = startIcon;
        this.$buttonContentDescription = buttonContentDescription;
        this.$buttonEnable = buttonEnable;
        this.$onButtonClick = onButtonClick;
        this.$onLongClick = onLongClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object z(Object o, Object o1) {
        y0.q_2 composer = (y0.q_2) o;
        // For example, a stored changed of 6 becomes 7 before interleaving, while an odd value
        // such as 5 stays 5.
        int flags = CacheUtils.interleaveBits(this.$$changed | 1);
        MenuItemKt.MenuItem(this.$title, this.$startIcon, this.$buttonContentDescription, this.$buttonEnable, this.$onButtonClick,
                this.$onLongClick, composer, flags, this.$$default);
        return ao.h0_2.a;
    }
}
