/*
 * Function whose behaviour depends on variant. Variant 0 returns field d of a WatsonInformation.
 * Any other variant takes a TransitionState and runs its durationReader through observeReads on
 * the shared observer, with durationChangedCallback as the callback. It compares totalDuration
 * before and after that call, and when the value changed it updates, ends or starts the state's
 * seek animation. Every non-zero variant takes the transition path.
 */
package app.events;

import com.welredor.android.event.api.model.WatsonInformation;

import core.Lazy;
import core.Unit;
import functions.Function1;
import math.Rounding;
import motion.TransitionObservers;
import motion.TransitionState;
import snapshots.SnapshotStateObserver;

public final class ActivityUpdater implements Function1 {
    // Selects which of the merged lambdas this instance runs
    public final int variant;

    public ActivityUpdater(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    WatsonInformation information = (WatsonInformation) o;
                    return information.d;
                }
            default:
                {
                    TransitionState state = (TransitionState) o;
                    // The value is captured before observeReads because the reader may change
                    // totalDuration. Only a real change leads to touching the seek animation.
                    long oldDuration = state.totalDuration;
                    ((SnapshotStateObserver) ((Lazy) TransitionObservers.observer).getValue()).observeReads(state, TransitionObservers.durationChangedCallback, state.durationReader);
                    long newDuration = state.totalDuration;
                    if (oldDuration != newDuration) {
                        TransitionState.SeekAnimation seekAnimation = state.seekAnimation;
                        if (seekAnimation != null) {
                            // A seek whose play time is already past the new, shorter duration
                            // cannot go on, so it is ended instead of being resized.
                            if (seekAnimation.playTime > newDuration) {
                                state.endSeekAnimation();
                            } else {
                                seekAnimation.duration = newDuration;
                                // This recomputation only happens when there is no animation spec.
                                // A spec, when present, keeps its own timing.
                                if (seekAnimation.animationSpec == null) {
                                    // The remaining time is the part of the new duration after the
                                    // first fraction value. For example, a fraction of 0.25 with a
                                    // duration of 800 gives round(0.75 * 800) = 600.
                                    seekAnimation.remainingDuration = Rounding.round((1.0 - seekAnimation.fractionVector.get(0)) * state.totalDuration);
                                }
                            }
                        } else if (newDuration != 0L) {
                            // With no seek in progress, a new one starts only for a non-zero
                            // duration. A change down to zero leaves the state alone.
                            state.startSeekAnimation();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
