/*
 * Coroutine body that sends one page-view event for the selected interest inside a section. create
 * builds a fresh copy bound to a new continuation, and invoke chains create and invokeSuspend.
 * invokeSuspend reads the screen state when it runs, so the titles reflect the state at that
 * moment, not at construction. Nothing in the body suspends, so it finishes in a single pass.
 */
package app.section;

import com.r7.domain.model.Interest;
import com.r7.domain.model.SectionCategory;

import androidx.compose.runtime.State;

// Reports the interest page view once both section and interest keys are known.
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "br.com.drarafen.sections.SectionsScreenKt$SectionsScreen$2$1$1$3$1$1", f = "SectionsScreen.kt", l = {}, m = "invokeSuspend", v = 2)
public final class InterestTitleEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String sectionKey;
    public final String interestKey;
    public final app.analytics.WelredorTracker analytics;
    public final State<SectionScreenState> state;

    public InterestTitleEffect(String sectionKey, String interestKey, app.analytics.WelredorTracker analytics, State<SectionScreenState> state, kotlin.coroutines.Continuation<? super InterestTitleEffect> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.sectionKey = sectionKey;
        this.interestKey = interestKey;
        this.analytics = analytics;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object o, kotlin.coroutines.Continuation<?> completion) {
        app.analytics.WelredorTracker analytics = this.analytics;
        State<SectionScreenState> state = this.state;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new InterestTitleEffect(sectionKey, interestKey, analytics, state, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any tracking happens.
        kotlin.ResultKt.throwOnFailure(o);
        String sectionKey = this.sectionKey;
        // Both keys must be non-empty, and with either one empty nothing is tracked. Neither key
        // may be null, since length() is called on them.
        if (sectionKey.length() > 0) {
            String interestKey = this.interestKey;
            if (interestKey.length() > 0) {
                // For section key sports and interest key football, the page id becomes
                // secoes:sports:football. It is passed as both of the first two tracker arguments.
                String pageId = String.join(":", new String[]{"secoes", sectionKey, interestKey});
                State<SectionScreenState> state = this.state;
                SectionCategory category = state.getValue().selectedCategory;
                String categoryTitle = category != null ? category.getTitle() : null;
                Interest interest = state.getValue().selectedInterest;
                // String concatenation turns a missing category or interest into the text null.
                // For example, a category with no selected interest gives a title ending in ":
                // null".
                String pageTitle = "Se\u00e7\u00f5es: " + categoryTitle + ": " + (interest != null ? interest.getTitle() : null);
                app.analytics.WelredorTracker.trackPageView(analytics, pageId, pageId, pageTitle, null, 56);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((InterestTitleEffect) (Object) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
