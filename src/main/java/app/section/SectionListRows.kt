package app.section

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The list rows that SectionComposables keeps as static lambdas. The news list uses the loading and
// empty rows (and SectionItemContent for the append spinner); no route draws the header, toolbar or
// placeholder rows, which draw nothing.

@Suppress("UNCHECKED_CAST")
private fun Composer.draw(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit).invoke(this, 0)

class HeaderContent(private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    // It draws nothing whatever kind it is given.
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = Unit
}

class ToolbarContent : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = Unit
}

class PlaceholderContent : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = Unit
}

/** The first page is loading: the spinner. */
class LoadingContent : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        app.components.LoadingIndicator.Content(null, composer, 0, 1)
}

/** The category has no news. */
class EmptyContent : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.draw {
        // The text is a fixed literal, not a string resource, so it does not follow the device
        // language.
        Text("Nenhuma notícia nesta seção", Modifier.fillMaxWidth().padding(16.dp))
    }
}
