package br.com.drarafen.cast

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import appcompat.CompatActivity
import br.com.drarafen.cast.ui.ExpandedControlsActivity
import castcontrols.CastMiniController
import castframework.CastContext
import castframework.CastSession
import castlistener.CastSessionListener
import castlistener.ExpandedControlsCallback
import castwidgets.CastButton

/**
 * Keeps castSession in step with the shared cast session manager while the activity is alive, and
 * reports each gain or loss of a session to availabilityListener.
 */
internal class Casty(private val activity: CompatActivity) {

  var castSession: CastSession? = null
  var availabilityListener: ((Boolean) -> Unit)? = null
  private var mediaRouteButton: CastButton? = null
  private var expandedControls: CastMiniController? = null

  private var sessionListener: CastSessionListener<CastSession>? = null

  init {
    // One listener object is kept so the same instance that is added at lifecycle start can later
    // be removed.
    sessionListener = object : CastSessionListener<CastSession>() {
      override fun onSessionResumed(castSession: CastSession, p1: Boolean) {
        castSession.let {
          activity.invalidateOptionsMenu()
          updateSession(it)
        }
      }

      override fun onSessionStarted(castSession: CastSession, p1: String) {
        castSession.let {
          activity.invalidateOptionsMenu()
          updateSession(it)
        }
      }

      // On end the session and the availability flag are cleared before any new session arrives,
      // so a stale remote media client is not reported as usable.
      override fun onSessionEnded(castSession: CastSession, p1: Int) {
        activity.invalidateOptionsMenu()
        this@Casty.castSession = null
        availabilityListener?.invoke(false)
      }
    }

    expandedControls = CastMiniController(object : ExpandedControlsCallback {
      override fun openExpandedControls() {
        val intent = Intent(activity, ExpandedControlsActivity::class.java)
        activity.startActivity(intent)
      }
    })

    activity.lifecycle.a(
        object : DefaultLifecycleObserver {
          override fun p(owner: LifecycleOwner?) {}
          override fun m(owner: LifecycleOwner?) {}
          override fun c(owner: LifecycleOwner?) {}
          override fun d(owner: LifecycleOwner?) {}
          // Unregisters the same listener instance that was registered on start, so no callbacks
          // reach a stopped activity.
          override fun h(owner: LifecycleOwner?) {
            sessionListener?.let {
              CastContext.getSharedInstance(activity).getSessionManager().removeSessionManagerListener(it)
            }
          }

          // Syncs with the current cast session, then listens for session changes
          override fun a(owner: LifecycleOwner) {
            // A session may have started, ended or changed while no listener was registered, so
            // the current one is read before listening again.
            val newSession: CastSession? =
                CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession()
            castSession.let {
              if (it == null) {
                newSession?.let { updateSession(it) }
              } else {
                when {
                  // The held session ended unseen; clear it as onSessionEnded would.
                  newSession == null -> {
                    castSession = null
                    availabilityListener?.invoke(false)
                  }
                  // If the session is the same object, nothing is updated and availabilityListener
                  // is not invoked again.
                  newSession != it -> updateSession(newSession)
                }
              }
            }

            sessionListener?.let {
              CastContext.getSharedInstance(activity).getSessionManager().addSessionManagerListener(it)
            }
          }
        })

    CastContext.getSharedInstance(activity).addCastStateListener { }
  }

  /**
   * Always reports availability true, even when the session was already current.
   */
  fun updateSession(newSession: CastSession) {
    castSession = newSession
    expandedControls?.sessionManager = newSession.getRemoteMediaClient()
    availabilityListener?.invoke(true)
  }
}
