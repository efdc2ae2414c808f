package app.section

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/** The bottom bar's sections tab (navigation_sections): runs showSectionRoute; a news link opens in the browser. */
class SectionsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // url is cast to String, so any other value throws ClassCastException. A link that
                // no installed app can view throws ActivityNotFoundException from startActivity.
                SectionComposablesKt.showSectionRoute(Modifier, null, null, null, { url: Any? ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url as String)))
                }, currentComposer, 0)
            }
        }
}
