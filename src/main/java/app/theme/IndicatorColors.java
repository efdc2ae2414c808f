package app.theme;

import engine.b3_2;

import oc.r_2;

import s7.i_2;

import t1.w0_2;

import x.y_2;

public final class IndicatorColors {
    public final long bgGrey;
    public final long bgWhite;
    public final long dividerColor;
    public final long dividerLightColor;
    public final long iconColor;
    public final long indicatorActive;
    public final long indicatorInactive;
    public final long indicatorSelected;
    public final long indicatorUnSelected;
    public final long liveRed;
    public final long textDark;

    /**
     * Most colors are fixed; only the icon color depends on the arguments. Active, selected and
     * unselected indicators share one value.
     */
    public IndicatorColors(int flag, long iconTint) {
        this.indicatorInactive = b3_2.d(4288124823L);
        this.indicatorActive = b3_2.d(4279864831L);
        this.indicatorSelected = b3_2.d(4279864831L);
        this.indicatorUnSelected = b3_2.d(4279864831L);
        this.bgWhite = b3_2.d(4294967295L);
        this.liveRed = b3_2.d(4291822107L);
        this.bgGrey = b3_2.d(4293717228L);
        this.textDark = b3_2.d(4281545523L);
        // Bit 0x100 of the flags selects the default white icon color instead of the given tint
        this.iconColor = (flag & 256) != 0 ? b3_2.d(4294967295L) : iconTint;
        this.dividerColor = b3_2.d(4288519581L);
        this.dividerLightColor = b3_2.d(4283519313L);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndicatorColors)) {
            return false;
        }
        IndicatorColors indicatorColors = (IndicatorColors) other;
        // Equality compares every color field, so two instances are equal only when all eleven
        // colors match, including the icon color.
        if (!w0_2.c(this.indicatorInactive, indicatorColors.indicatorInactive) || !w0_2.c(this.indicatorActive, indicatorColors.indicatorActive) || !w0_2.c(this.indicatorSelected, indicatorColors.indicatorSelected) || !w0_2.c(this.indicatorUnSelected, indicatorColors.indicatorUnSelected) || !w0_2.c(this.bgWhite, indicatorColors.bgWhite) || !w0_2.c(this.liveRed, indicatorColors.liveRed) || !w0_2.c(this.bgGrey, indicatorColors.bgGrey) || !w0_2.c(this.textDark, indicatorColors.textDark) || !w0_2.c(this.iconColor, indicatorColors.iconColor) || !w0_2.c(this.dividerColor, indicatorColors.dividerColor) || !w0_2.c(this.dividerLightColor, indicatorColors.dividerLightColor)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int ignored = w0_2.h;
        // Standard 31-multiplier chain over all fields in declaration order; it must stay
        // consistent with equals, so a new field needs adding to both.
        return Long.hashCode(this.dividerLightColor) + r_2.a(r_2.a(r_2.a(r_2.a(r_2.a(r_2.a(r_2.a(r_2.a(r_2.a(Long.hashCode(this.indicatorInactive) * 31, this.indicatorActive, 31), this.indicatorSelected, 31), this.indicatorUnSelected, 31), this.bgWhite, 31), this.liveRed, 31), this.bgGrey, 31), this.textDark, 31), this.iconColor, 31), this.dividerColor, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        String inactive = w0_2.i(this.indicatorInactive);
        String active = w0_2.i(this.indicatorActive);
        String selected = w0_2.i(this.indicatorSelected);
        String unSelected = w0_2.i(this.indicatorUnSelected);
        String white = w0_2.i(this.bgWhite);
        String red = w0_2.i(this.liveRed);
        String grey = w0_2.i(this.bgGrey);
        String dark = w0_2.i(this.textDark);
        String icon = w0_2.i(this.iconColor);
        String divider = w0_2.i(this.dividerColor);
        String dividerLight = w0_2.i(this.dividerLightColor);
        // Output has the form Colors(indicatorInactive=..., ...), listing every field in the same
        // order as equals.
        StringBuilder builder = i_2.b("Colors(indicatorInactive=", inactive, ", indicatorActive=", active, ", indicatorSelected=");
        x3.e_2.a(builder, selected, ", indicatorUnSelected=", unSelected, ", bgWhite=");
        x3.e_2.a(builder, white, ", liveRed=", red, ", bgGrey=");
        x3.e_2.a(builder, grey, ", textDark=", dark, ", iconColor=");
        x3.e_2.a(builder, icon, ", dividerColor=", divider, ", dividerLightColor=");
        return y_2.a(builder, dividerLight, ")");
    }
}
