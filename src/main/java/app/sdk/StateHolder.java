/*
 * Gives access to the SDK state; notifyActive pushes TRUE into the state's active signal.
 */
package app.sdk;

import state.SdkState;

public interface StateHolder {

    public static final class StateHolderNotifier {
        public static void notifyActive(StateHolder stateHolder) {
            stateHolder.getState().activeSignal.onNext(Boolean.TRUE);
        }
    }

    SdkState getState();
}
