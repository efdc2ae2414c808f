/*
 * Tracks the Cast session for one activity and tells a listener when a session becomes available
 * or goes away. A session-manager listener is added in onStart and removed in onStop by a
 * lifecycle observer. Session start and resume go through updateSession, which stores the session,
 * gives its remote media client to the mini controller and signals true. Session end clears the
 * stored session and signals false. Because nothing is heard while the activity is stopped,
 * onStart first compares the stored session with the manager's current one. The mini controller
 * opens ExpandedControlsActivity when it asks for the expanded controls.
 */
package br.com.drarafen.cast

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.appcompat.app.AppCompatActivity
import br.com.drarafen.cast.ui.ExpandedControlsActivity
import com.google.android.gms.cast.framework.IntroductoryOverlay
import castcontrols.CastMiniController
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import castlistener.CastSessionListener
import castlistener.ExpandedControlsCallback
import androidx.mediarouter.app.MediaRouteButton

internal class Casty(val activity: AppCompatActivity) {

  /**
   * Null while no session is adopted; set only by updateSession and cleared on session end or when
   * onStart finds no current session.
   */
  var castSession: CastSession? = null
  /**
   * Repeats are not filtered out: every updateSession call sends true again, even when a session
   * was already adopted.
   */
  var availabilityListener: ((Boolean) -> Unit)? = null
  private var mediaRouteButton: MediaRouteButton? = null
  private var expandedControls: CastMiniController? = null

  private var sessionListener: CastSessionListener<CastSession>? = null

  /** The cast button's introductory overlay, built with the options menu. */
  var introductoryOverlay: IntroductoryOverlay? = null

  /** Told when a session becomes available (true) or goes away (false); the same as [availabilityListener]. */
  var onConnectChangeListener: ((Boolean) -> Unit)?
    get() = availabilityListener
    set(value) { availabilityListener = value }

  /** The player that drives the remote media client of the current session. */
  val player: CastMiniController? get() = expandedControls

  init {
    // Built once and kept, so onStop removes the same instance that onStart added.
    sessionListener = object : CastSessionListener<CastSession>() {
      override fun onSessionResumed(castSession: CastSession, p1: Boolean) {
        castSession.let {
          // Rebuilds the options menu, where the cast button and its overlay are set up, before
          // the session is adopted.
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

      override fun onSessionEnded(castSession: CastSession, p1: Int) {
        activity.invalidateOptionsMenu()
        // The qualifier is needed because the parameter named castSession hides the property of
        // the same name.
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

    activity.lifecycle.addObserver(
        object : DefaultLifecycleObserver {
          override fun onCreate(owner: LifecycleOwner) {}
          override fun onResume(owner: LifecycleOwner) {}
          override fun onPause(owner: LifecycleOwner) {}
          override fun onDestroy(owner: LifecycleOwner) {}
          override fun onStop(owner: LifecycleOwner) {
            // Removing the listener on stop means session changes are not heard until the next
            // onStart.
            sessionListener?.let {
              CastContext.getSharedInstance(activity).getSessionManager().removeSessionManagerListener(it, CastSession::class.java)
            }
          }

          // Syncs with the current cast session, then listens for session changes
          override fun onStart(owner: LifecycleOwner) {
            val newSession: CastSession? =
                CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession()
            // Four cases. Nothing stored and a current session: adopt it. Stored but none current:
            // clear it and report false. Stored and a different current session: adopt the new
            // one. Same session: do nothing.
            castSession.let {
              if (it == null) {
                newSession?.let { updateSession(it) }
              } else {
                when {
                  newSession == null -> {
                    castSession = null
                    availabilityListener?.invoke(false)
                  }
                  newSession != it -> updateSession(newSession)
                }
              }
            }

            // The listener is added only after the sync above, so the sync's own result is not
            // delivered a second time through the listener.
            sessionListener?.let {
              CastContext.getSharedInstance(activity).getSessionManager().addSessionManagerListener(it, CastSession::class.java)
            }
          }
        })

    CastContext.getSharedInstance(activity).addCastStateListener { }
  }

  /**
   * The listener is called last, so when it receives true, castSession and the controller's media
   * client are already set.
   */
  fun updateSession(newSession: CastSession) {
    castSession = newSession
    expandedControls?.sessionManager = newSession.getRemoteMediaClient()
    availabilityListener?.invoke(true)
  }
}
