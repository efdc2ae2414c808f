package v0

import androidx.compose.material3.ProgressIndicatorDefaults

/** ProgressIndicatorDefaults under its shrunk name: a = CircularStrokeWidth in dp. */
object i1_2 {
    /**
     * The plain dp number without its unit, read once when the class is initialized.
     */
    @JvmField
    val a: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value
}
