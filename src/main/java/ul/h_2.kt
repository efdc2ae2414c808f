package ul

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.menu.MenuVo
import app.section.InterestMatcher

/**
 * The interests list's LazyColumn content: one row per menu item of the state (the interest's
 * title); a tap hands the matching interest to onSelectInterest.
 */
class h_2(
    private val interests: List<*>, private val onSelectInterest: (Any?) -> Any?, private val items: State<List<MenuVo>>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // One matcher is built per content pass and shared by every row.
        val onClick = InterestMatcher(interests, onSelectInterest)
        // Each row reads the state's current list.
        scope.items(items.value.size) { index ->
            val item = items.value[index]
            // clickable comes before padding, so the 16 dp padding is part of the tap area.
            Text(item.title, Modifier.fillMaxWidth().clickable { onClick.invoke(item) }.padding(16.dp))
            // A divider follows every row, including the last.
            Divider()
        }
    }
}
