package analytics

import androidx.compose.material.Switch
import androidx.compose.runtime.Composable

/**
 * The on/off switch at the end of a titled row (app/components ItemLayoutBlock): shows [enabled]
 * and calls [onToggle] when tapped; the caller flips the value it passes next time.
 */
@Composable
fun ToggleSwitch(enabled: Boolean, onToggle: () -> Unit) {
    // The new value is ignored. The switch moves only when the caller passes a flipped enabled.
    Switch(checked = enabled, onCheckedChange = { onToggle() })
}
