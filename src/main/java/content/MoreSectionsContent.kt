package content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.menu.AboutViewModel
import com.r7.domain.model.MenuCategory
import com.r7.feature.home.more.SectionsLoader
import com.r7.r7.R
import sections.SectionsRepository
import session.Session

/**
 * The "Mais" tab: the portal's sections by category (a tap opens the section's news), loaded once
 * per composition from [sections]; a failed load shows "try again".
 */
@Composable
fun MoreSectionsContent(
    session: Session,
    viewModel: AboutViewModel,
    sectionsLoader: SectionsLoader,
    sections: SectionsRepository,
) {
    // Keyed on session, so a new session drops the loaded categories and failure flag.
    var categories by remember(session) { mutableStateOf<List<MenuCategory>?>(null) }
    var failed by remember(session) { mutableStateOf(false) }
    // Each tap on "try again" increments this, which restarts the load below.
    var attempt by remember(viewModel) { mutableStateOf(0) }
    // The load reruns when sections, attempt or session changes; a change cancels the load still
    // running.
    LaunchedEffect(sections, attempt, session) {
        // Cleared first, so "try again" disappears while the new attempt runs.
        failed = false
        // A failure sets categories to null, so a list loaded earlier disappears too.
        categories = try {
            sections.categories()
        } catch (e: Exception) {
            failed = true
            null
        }
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            Text(
                stringResource(R.string.title_sections),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.padding(16.dp),
            )
        }
        // "Try again" appears above the categories only after a failed load.
        if (failed) {
            item {
                Text(
                    stringResource(R.string.try_again),
                    modifier = Modifier.fillMaxWidth().clickable { attempt++ }.padding(16.dp),
                )
            }
        }
        categories.orEmpty().forEach { category ->
            item {
                Text(
                    category.name,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
                )
            }
            // Each section gets its own row, with a divider below it.
            items(category.sections) { section ->
                Text(
                    section.name,
                    modifier = Modifier.fillMaxWidth().clickable { sectionsLoader.open(section) }.padding(16.dp),
                )
                HorizontalDivider()
            }
        }
    }
}
