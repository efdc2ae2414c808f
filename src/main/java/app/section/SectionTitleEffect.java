/*
 * Coroutine body that sends one page-view event for a section, built from the section key and the
 * selected category title. The screen state is read when the body runs, so the title uses the
 * state current at that moment. create copies the captured key, tracker and state into a fresh
 * instance for each start. invoke runs that copy straight through, since nothing inside suspends.
 */
package app.section;

import com.r7.domain.model.SectionCategory;

import androidx.compose.runtime.State;

// Reports the section page view once the section key is known.
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "br.com.drarafen.sections.SectionsScreenKt$SectionsScreen$2$1$1$2$1$1", f = "SectionsScreen.kt", l = {}, m = "invokeSuspend", v = 2)
public final class SectionTitleEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String sectionKey;
    public final app.analytics.WelredorTracker analytics;
    public final State<SectionScreenState> state;

    public SectionTitleEffect(String sectionKey, app.analytics.WelredorTracker analytics, State<SectionScreenState> state, kotlin.coroutines.Continuation<? super SectionTitleEffect> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.sectionKey = sectionKey;
        this.analytics = analytics;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object o, kotlin.coroutines.Continuation<?> completion) {
        app.analytics.WelredorTracker analytics = this.analytics;
        State<SectionScreenState> state = this.state;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SectionTitleEffect(sectionKey, analytics, state, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        String sectionKey = this.sectionKey;
        // An empty key, as InterestsComposable passes when no category or title is available,
        // skips tracking. The key must not be null.
        if (sectionKey.length() > 0) {
            // For key sports the page id is secoes:sports, sent as both of the first two tracker
            // arguments.
            String pageId = String.join(":", new String[]{"secoes", sectionKey});
            SectionCategory category = state.getValue().selectedCategory;
            // A null category yields a title ending in "null" through string concatenation.
            String pageTitle = "Se\u00e7\u00f5es: " + (category != null ? category.getTitle() : null);
            app.analytics.WelredorTracker.trackPageView(analytics, pageId, pageId, pageTitle, null, 56);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((SectionTitleEffect) (Object) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
