/*
 * Immutable bundle of eleven color values, provided through LocalIconTint. The constructor fixes
 * ten of them from constants and derives iconColor from the flag and tint. equals, hashCode and
 * toString each cover all eleven fields, so a new field must be added to all three and to the
 * constructor.
 */
package app.theme;

import static androidx.compose.ui.graphics.ColorKt.Color;
import static t1.ShimsKt.colorEquals;
import static t1.ShimsKt.colorToString;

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
     * Only bit 0x100 of flag is read, and no other bit has any effect. For example, 1791 leaves
     * that bit clear and keeps iconTint, while 256 sets it.
     */
    public IndicatorColors(int flag, long iconTint) {
        this.indicatorInactive = Color(4288124823L);
        this.indicatorActive = Color(4279864831L);
        // indicatorActive, indicatorSelected and indicatorUnSelected are given one constant, so
        // they always compare equal to each other.
        this.indicatorSelected = Color(4279864831L);
        this.indicatorUnSelected = Color(4279864831L);
        this.bgWhite = Color(4294967295L);
        this.liveRed = Color(4291822107L);
        this.bgGrey = Color(4293717228L);
        this.textDark = Color(4281545523L);
        // Bit 0x100 of the flags selects the default white icon color instead of the given tint
        this.iconColor = (flag & 256) != 0 ? Color(4294967295L) : iconTint;
        this.dividerColor = Color(4288519581L);
        this.dividerLightColor = Color(4283519313L);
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
        // Fields are compared with colorEquals in constructor order, and the comparison stops at
        // the first one that differs.
        if (!colorEquals(this.indicatorInactive, indicatorColors.indicatorInactive) || !colorEquals(this.indicatorActive, indicatorColors.indicatorActive) || !colorEquals(this.indicatorSelected, indicatorColors.indicatorSelected) || !colorEquals(this.indicatorUnSelected, indicatorColors.indicatorUnSelected) || !colorEquals(this.bgWhite, indicatorColors.bgWhite) || !colorEquals(this.liveRed, indicatorColors.liveRed) || !colorEquals(this.bgGrey, indicatorColors.bgGrey) || !colorEquals(this.textDark, indicatorColors.textDark) || !colorEquals(this.iconColor, indicatorColors.iconColor) || !colorEquals(this.dividerColor, indicatorColors.dividerColor) || !colorEquals(this.dividerLightColor, indicatorColors.dividerLightColor)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The array lists the same eleven fields in the same order as equals, so each value
        // affects the hash.
        return java.util.Arrays.hashCode(new long[] {this.indicatorInactive, this.indicatorActive, this.indicatorSelected, this.indicatorUnSelected, this.bgWhite, this.liveRed, this.bgGrey, this.textDark, this.iconColor, this.dividerColor, this.dividerLightColor});
    }

    @Override // java.lang.Object
    public final String toString() {
        String inactive = colorToString(this.indicatorInactive);
        String active = colorToString(this.indicatorActive);
        String selected = colorToString(this.indicatorSelected);
        String unSelected = colorToString(this.indicatorUnSelected);
        String white = colorToString(this.bgWhite);
        String red = colorToString(this.liveRed);
        String grey = colorToString(this.bgGrey);
        String dark = colorToString(this.textDark);
        String icon = colorToString(this.iconColor);
        String divider = colorToString(this.dividerColor);
        String dividerLight = colorToString(this.dividerLightColor);
        // The output starts with "Colors(" rather than the class name, and lists fields in the
        // same order as equals.
        StringBuilder builder = new StringBuilder("Colors(indicatorInactive=").append(inactive).append(", indicatorActive=").append(active).append(", indicatorSelected=");
        builder.append(selected).append(", indicatorUnSelected=").append(unSelected).append(", bgWhite=");
        builder.append(white).append(", liveRed=").append(red).append(", bgGrey=");
        builder.append(grey).append(", textDark=").append(dark).append(", iconColor=");
        builder.append(icon).append(", dividerColor=").append(divider).append(", dividerLightColor=");
        return builder.append(dividerLight).append(")").toString();
    }
}
