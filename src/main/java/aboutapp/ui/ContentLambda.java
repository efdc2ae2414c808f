/*
 * Replays a MenuItemKt.IconBox call with the stored title id, modifier, click action and defaults
 * mask against the composer handed to z.
 */
package aboutapp.ui;

import app.cache.permission.CacheUtils;

public final class ContentLambda implements po.p_2 {
    public final int $titleId;
    public final z1.d_2 $modifier;
    public final po.a_2 $onClick;
    public final int $$default;

    public ContentLambda(int titleId, z1.d_2 modifier, po.a_2 onClick, int changed, int defaults) {
        this.$titleId = titleId;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$$default = defaults;
    }

    @Override
    public final Object z(Object o, Object o1) {
        y0.q_2 composer = (y0.q_2) o;
        // The flags are computed from the fixed value 1 on each call, so every invocation hands
        // IconBox the same flag word.
        int flags = CacheUtils.interleaveBits(1);
        MenuItemKt.IconBox(this.$titleId, this.$modifier, this.$onClick, composer, flags, this.$$default);
        return ao.h0_2.a;
    }
}
