/*
 * Declares one callback that receives a RolloutsState.
 */
package app.rollouts;

public interface RolloutsStateListener {
   void onRolloutsStateChanged(RolloutsState rolloutsState);
}
