package player

import android.content.Context
import android.graphics.Color

/**
 * The badge colour of a Brazilian age rating (ClassInd): "L" (or "livre"), 10, 12, 14, 16, 18;
 * null for anything else.
 */
class RatingColorResolver(@Suppress("unused") private val context: Context) {

    /**
     * Input is trimmed, upper-cased and loses a trailing " ANOS": " 14 anos" gives "14" and "a12"
     * gives "A12". A null rating gives null.
     */
    fun colorFor(rating: String?): Int? = when (rating?.trim()?.uppercase()?.removeSuffix(" ANOS")) {
        "L", "LIVRE", "AL" -> Color.parseColor("#0C9447")
        "10", "A10" -> Color.parseColor("#0F7DC2")
        "12", "A12" -> Color.parseColor("#F8C411")
        "14", "A14" -> Color.parseColor("#E67824")
        "16", "A16" -> Color.parseColor("#DB2827")
        "18", "A18" -> Color.parseColor("#1D1815")
        else -> null
    }
}
