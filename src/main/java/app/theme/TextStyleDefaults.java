/*
 * Holds one Shapes value with rounded corners of 3, 4 and 0, which ContentLambda passes to
 * MaterialTheme as its shapes.
 */
package app.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Shapes;

public final class TextStyleDefaults {
    public static final Shapes textStyle = new Shapes(RoundedCornerShapeKt.RoundedCornerShape(3), RoundedCornerShapeKt.RoundedCornerShape(4), RoundedCornerShapeKt.RoundedCornerShape(0));
}
