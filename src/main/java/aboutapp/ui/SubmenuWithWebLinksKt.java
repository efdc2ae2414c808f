/*
 * Draws a submenu of web links and reports a page through a WelredorTracker. It takes the tracker
 * from the scope returned by ct.f_2.a and keeps it in the composer. It then passes a
 * TrackPageEffect to y0_2.e and a TrackerDisposeEffect to y0_2.b, each with Unit as the first
 * argument. The screen itself comes from l3_2.a, with a SubmenuTopBar for the title and close
 * action and a WeblinksContent for the list. Whether or not the body runs, a
 * SubmenuWithWebLinksRestart holding the same arguments is attached to the scope from W() when
 * that scope is non-null.
 */
package aboutapp.ui;

import java.util.List;

import about.screen.SettingsItem;
import app.analytics.WelredorTracker;
import f0.q1_2;
import q0.l3_2;

import y0.q_2$a_2$a;
import y0.w2_2;
import y0.y0_2;

public final class SubmenuWithWebLinksKt {
    public static final void SubmenuWithWebLinks(int titleId, List<SettingsItem.WebLink> weblinks,
            po.l_2<? super SettingsItem.WebLink, ao.h0_2> onClickOpenWeblink, po.a_2<ao.h0_2> onClickClose,
            y0.q_2 parentComposer, int changed) {
        y0.t_2 composer = parentComposer.r(-1370476118);
        // Each argument sets one bit of its own pair: titleId gives 4 or 2, weblinks 32 or 16,
        // onClickOpenWeblink 256 or 128, and onClickClose 2048 or 1024. With changed 0 and all
        // four checks false, dirty is 2|16|128|1024 = 1170.
        int dirty = changed | (composer.k(titleId) ? 4 : 2) | (composer.n(weblinks) ? 32 : 16)
                | (composer.n(onClickOpenWeblink) ? 256 : 128) | (composer.n(onClickClose) ? 2048 : 1024);
        // Mask 0x493 keeps bit 0 plus the lower bit of each pair. The check argument is false only
        // when the masked value equals 1170, as in the example above.
        if (composer.D(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.L(-1168520582);
            st.a_2 koinScope = ct.f_2.a(composer);
            composer.L(-1633490746);
            // Both K calls run because | does not short-circuit.
            boolean invalid = composer.K(null) | composer.K(koinScope);
            Object cached = composer.h();
            q_2$a_2$a empty = y0.q_2.a_2.a;
            if (invalid || cached == empty) {
                // The tracker is looked up by its class through the scope's a method with a null
                // second argument. The result is stored with F for later passes.
                cached = koinScope.a(qo.d0_2.a.b(WelredorTracker.class), null);
                composer.F(cached);
            }
            composer.U(false);
            composer.U(false);
            WelredorTracker tracker = (WelredorTracker) cached;
            ao.h0_2 unit = ao.h0_2.a;
            boolean trackerChanged = composer.n(tracker);
            Object effect = composer.h();
            // A new effect object is built only when n(tracker) is true or h() returned the
            // marker; otherwise the stored one is passed on.
            if (trackerChanged || effect == empty) {
                // Reports the products page view once the submenu enters the composition.
                @ho.e_2(c = "br.com.drarafen.aboutapp.ui.SubMenuWithWebLinksKt$SubmenuWithWebLinks$1$1", f = "SubMenuWithWebLinks.kt", l = {}, m = "invokeSuspend", v = 2)
                final class TrackPageEffect extends ho.i_2 implements po.p_2 {
                    public TrackPageEffect(WelredorTracker pageTracker, fo.e_2<? super TrackPageEffect> continuation) {
                        super(2, (fo.e_2) continuation);
                    }

                    @Override
                    public final fo.e_2<ao.h0_2> create(Object value, fo.e_2<?> continuation) {
                        // create builds a fresh TrackPageEffect bound to the captured tracker for
                        // each run.
                        return (fo.e_2<ao.h0_2>) (fo.e_2) new TrackPageEffect(tracker, (fo.e_2) continuation);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        go.a_2 suspended = go.a_2.COROUTINE_SUSPENDED;
                        // ao.t_2.b(result) runs before any tracking, so the call below is reached
                        // only if it returns normally.
                        ao.t_2.b(result);
                        // Passes the fixed page strings, a null value and the mask 56 to
                        // trackPage$default.
                        WelredorTracker.trackPage$default(tracker, "produtos", "produtos", "Produtos", null, 56);
                        return ao.h0_2.a;
                    }

                    @Override
                    public final Object z(Object scope, Object continuation) {
                        // z creates a new instance for the given scope and continuation and runs
                        // invokeSuspend with Unit.
                        return ((TrackPageEffect) (Object) create((kr.e0_2) scope, (fo.e_2) continuation)).invokeSuspend(ao.h0_2.a);
                    }
                }
                effect = new TrackPageEffect(tracker, null);
                composer.F(effect);
            }
            y0_2.e(unit, (po.p_2) effect, composer);
            boolean disposeChanged = composer.n(tracker);
            Object disposable = composer.h();
            // The same reuse rule applies here: a new TrackerDisposeEffect is built only when
            // n(tracker) is true or nothing is stored.
            if (disposeChanged || disposable == empty) {
                disposable = new TrackerDisposeEffect(tracker);
                composer.F(disposable);
            }
            y0_2.b(unit, (po.l_2) disposable, composer);
            // Both slots are g1.g_2.b wrappers: SubmenuTopBar gets the title and close action, and
            // WeblinksContent gets the list and the click callback. The values 390 and 131066 are
            // forwarded as flag words.
            l3_2.a(q1_2.c, null, g1.g_2.b(1672844271, new SubmenuTopBar(titleId, onClickClose), composer), null, null, null, 0, false, null,
                    0.0F, 0L, 0L, 0L, 0L, 0L, g1.g_2.b(2092594024, new WeblinksContent(weblinks, onClickOpenWeblink), composer), composer, 390,
                    131066);
        } else {
            composer.w();
        }
        // W() is called whether or not the body ran. The restart object gets the original changed
        // rather than dirty, so a later call recomputes dirty itself.
        w2_2 recomposeScope = composer.W();
        if (recomposeScope != null) {
            recomposeScope.d = new SubmenuWithWebLinksRestart(titleId, weblinks, onClickOpenWeblink, onClickClose, changed);
        }
    }
}
