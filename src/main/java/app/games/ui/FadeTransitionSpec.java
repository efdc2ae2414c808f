package app.games.ui;

import po.Function1;

import qo.Intrinsics;

import x.AnimatedState;
import x.TransitionSpecs;
import x.Transitions;

import y.AnimationSpecs;

/**
 * Logic: Builds the fade-in / fade-out transition for animated content.
 */
public final class FadeTransitionSpec implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((AnimatedState) o, "$this$AnimatedContent");
        // Fades in over 250 ms and out over 200 ms, so the old content leaves first.
        return Transitions.togetherWith(TransitionSpecs.fadeIn(2, AnimationSpecs.tween(250, 6, null)), TransitionSpecs.fadeOut(2, AnimationSpecs.tween(200, 6, null)));
    }
}
