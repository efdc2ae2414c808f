package v0;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/**
 * Typography under its shrunk name, with the styles the games screens read under the shrunk field
 * names (declaration order): d headlineLarge, f headlineSmall, j bodyLarge, k_2 bodyMedium,
 * l bodySmall, m labelLarge.
 */
public final class y4_2 {
    public final TextStyle d, f, j, k_2, l, m;

    /**
     * The styles are read once here, so a changed Typography needs a new y4_2 to show.
     */
    public y4_2(Typography typography) {
        d = typography.getHeadlineLarge();
        f = typography.getHeadlineSmall();
        j = typography.getBodyLarge();
        k_2 = typography.getBodyMedium();
        l = typography.getBodySmall();
        m = typography.getLabelLarge();
    }
}
