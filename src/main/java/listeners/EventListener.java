/*
 * Callback contract that hands the rollouts state listener to an implementer.
 */
package listeners;

import app.rollouts.RolloutsStateListener;

public interface EventListener {

    public void onEvent(RolloutsStateListener rolloutsStateListener);
}
