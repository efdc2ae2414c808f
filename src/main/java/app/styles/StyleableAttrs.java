/*
 * Holds five fixed int arrays of attribute ids. Because they are public static final arrays, only
 * the references are fixed, and any caller can still change their elements. The first array has
 * eleven entries, the second and third four each, the fourth one and the fifth three. The value
 * 16842960 appears in both the first and the fifth array.
 */
package app.styles;

// Styleable attribute id arrays
public final class StyleableAttrs {

    public static final int[] attrsFirst = {
            16842960,
            2130969062,
            2130969134,
            2130969147,
            2130969392,
            2130969714,
            2130969715,
            2130969716,
            2130969717,
            2130969718,
            2130969766
    };

    public static final int[] attrsSecond = {
            16842755,
            16843245,
            2130968648,
            2130969663
    };

    public static final int[] attrsThird = {
            16844014,
            2130968578,
            2130969586,
            2130970156
    };

    public static final int[] attrsFourth = {
            2130969885
    };

    public static final int[] attrsFifth = {
            16842753,
            16842960,
            2130969772
    };
}
