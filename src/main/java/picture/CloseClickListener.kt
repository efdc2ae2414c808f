package picture

import android.app.Activity
import android.view.View

/** Closes the fullscreen picture. */
class CloseClickListener(private val activity: Activity) : View.OnClickListener {
    /**
     * Any click on this listener's view ends the whole activity.
     */
    override fun onClick(view: View) = activity.finish()
}
