package app.section

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.r7.r7.R

/** The sections top bars' fixed slots: the list bar's title and the two back icons. */
object SectionsComposableSingletons {
    /**
     * These fixed lambdas are the same instances in every composition, so the slots never count as
     * changed.
     */
    @JvmField
    val newsListTitle: @Composable () -> Unit = { Text(stringResource(R.string.title_sections)) }

    @JvmField
    val subCategoryNavigationIcon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, "Voltar") }

    @JvmField
    val subCategoryListNavigationIcon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, "Voltar") }
}

/**
 * The sub-category top bars' title: the selected category's title, or on the interest list the
 * selected interest's title.
 */
class SectionTopBarTitle(private val state: SectionScreenState, private val interest: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val title = if (interest) state.selectedInterest?.title else state.selectedCategory?.title
        // With no selection the bar shows an empty title rather than leaving the slot out.
        q0.f5_2.b(title ?: "", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe)
    }
}
