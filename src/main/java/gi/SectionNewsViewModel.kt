package gi

import androidx.lifecycle.ViewModel

/** The section screen's view state that outlives rotation: the position reached in the list. */
class SectionNewsViewModel : ViewModel() {
    /**
     * Starts at 0, the top of the list, until the screen stores a position.
     */
    var firstVisiblePosition: Int = 0
}
