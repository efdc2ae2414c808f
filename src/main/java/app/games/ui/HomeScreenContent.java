package app.games.ui;

import ao.h0_2;

import f0.b1_2;
import f0.d1_2;
import f0.q1_2;

import java.util.Collection;

import k2.x0_2;

import m2.c0_2$a;
import m2.g_2$a_2$a;
import m2.g_2$a_2$b;
import m2.g_2$a_2$c;
import m2.g_2$a_2$d;
import m2.g_2$a_2$e;

import x.j0_2;

import y0.n2_2;
import y0.q4_2;

import app.sports.viewmodel.GamesUiState;

/**
 * Content lambda for the home screen scaffold: given the scaffold padding, it builds a box holding
 * a column that holds another column, with an animated tab row above a horizontal pager.
 */
public final class HomeScreenContent implements po.q_2 {
    public final m1.h_2 modifier;
    public final GamesUiState state;
    public final j0.e_2 scaffoldState;
    public final kr.e0_2 coroutineScope;
    public final po.l_2 onItemClick;
    public final po.l_2 onRetry;
    public final po.l_2 onSettings;
    public final po.l_2 onRefresh;

    public HomeScreenContent(m1.h_2 modifier, GamesUiState state, j0.e_2 scaffoldState, kr.e0_2 coroutineScope, po.l_2 onItemClick, po.l_2 onRetry, po.l_2 onSettings, po.l_2 onRefresh) {
        this.modifier = modifier;
        this.state = state;
        this.scaffoldState = scaffoldState;
        this.coroutineScope = coroutineScope;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.onSettings = onSettings;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object j(Object paddingArg, Object composerArg, Object changedArg) {
        d1_2 it = (d1_2) paddingArg;
        y0.q_2 composer = (y0.q_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        qo.k.g(it, "it");
        // When the caller has not already described the padding argument, compare it with the last
        // composition and record 4 if it changed or 2 if it is unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.K(it) ? 4 : 2;
        }
        // Skipping is only possible when bits 0, 1 and 4 of the flags together equal 18. Otherwise
        // composition runs and the body below is emitted.
        if (composer.D(intValue & 1, (intValue & 19) != 18)) {
            // Outer box: full size, padded by the scaffold insets
            f0.c0_2 fillMaxSize = q1_2.c;
            // The caller's modifier is extended with fill-max-size first, and the scaffold padding
            // is applied after it, so the content sits inside the insets.
            m1.h_2 paddedModifier = b1_2.b(this.modifier.n(fillMaxSize), it);
            x0_2 boxPolicy = f0.h_2.d(m1.c_2.a_2.a, false);
            // The key hash is read before the node starts, so it identifies this call site's
            // position in the composition.
            int keyHash = Long.hashCode(composer.x());
            n2_2 localMap = composer.A();
            m1.h_2 boxModifier = m1.g_2.b(paddedModifier, composer);
            m2.g_2.i0.getClass();
            c0_2$a constructor = m2.g_2.a_2.b_4;
            // The node can only be emitted when the composer is attached to a node applier.
            // Otherwise the code fails immediately instead of emitting the node.
            if (composer.v() == null) {
                r4.b_2.b();
                throw null;
            }
            composer.t();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused.
            if (composer.o()) {
                composer.z(constructor);
            } else {
                composer.C();
            }
            g_2$a_2$c setMeasurePolicy = m2.g_2.a_2.e_5;
            // These setters update the node's measure policy, locals, key hash, initial state and
            // modifier. The same sequence is repeated for every node opened below.
            q4_2.c(boxPolicy, setMeasurePolicy, composer);
            g_2$a_2$e setLocalMap = m2.g_2.a_2.d_4;
            q4_2.c(localMap, setLocalMap, composer);
            Integer boxedKeyHash = keyHash;
            g_2$a_2$b setKeyHash = m2.g_2.a_2.f;
            q4_2.a(composer, boxedKeyHash, setKeyHash);
            g_2$a_2$a initNode = m2.g_2.a_2.g;
            q4_2.b(composer, initNode);
            g_2$a_2$d setModifier = m2.g_2.a_2.c_4;
            q4_2.c(boxModifier, setModifier, composer);
            // Outer column
            f0.f_2.k arrangement = f0.f_2.c;
            m1.d_2.a_2 horizontalAlignment = m1.c_2.a_2.m;
            f0.v_2 design = f0.t_2.a(arrangement, horizontalAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.x());
            n2_2 columnLocalMap = composer.A();
            // The outer column gets only the bare modifier, so its size comes from the padded box
            // around it.
            m1.h_2 columnModifier = m1.g_2.b(m1.h_2.a_2.a, composer);
            if (composer.v() == null) {
                r4.b_2.b();
                throw null;
            }
            composer.t();
            if (composer.o()) {
                composer.z(constructor);
            } else {
                composer.C();
            }
            q4_2.c(design, setMeasurePolicy, composer);
            q4_2.c(columnLocalMap, setLocalMap, composer);
            q4_2.a(composer, columnKeyHash, setKeyHash);
            q4_2.b(composer, initNode);
            q4_2.c(columnModifier, setModifier, composer);
            // Inner column filling the remaining size
            f0.v_2 innerDesign = f0.t_2.a(arrangement, horizontalAlignment, composer, 0);
            int innerKeyHash = Long.hashCode(composer.x());
            n2_2 innerLocalMap = composer.A();
            // The inner column fills the available size. This gives the pager below room to take
            // the remaining height.
            m1.h_2 innerModifier = m1.g_2.b(fillMaxSize, composer);
            if (composer.v() == null) {
                r4.b_2.b();
                throw null;
            }
            composer.t();
            if (composer.o()) {
                composer.z(constructor);
            } else {
                composer.C();
            }
            q4_2.c(innerDesign, setMeasurePolicy, composer);
            q4_2.c(innerLocalMap, setLocalMap, composer);
            q4_2.a(composer, innerKeyHash, setKeyHash);
            q4_2.b(composer, initNode);
            q4_2.c(innerModifier, setModifier, composer);
            GamesUiState uiState = this.state;
            j0.e_2 pagerState = this.scaffoldState;
            // Tab row is only shown once there are days to page through
            j0_2.b(!((Collection) uiState.days).isEmpty(), null, x.b1_2.b(2, y.o_2.c(300, 6, null)), x.b1_2.c(2, y.o_2.c(300, 6, null)), null, g1.g_2.b(-1378288592, new VisibilityContent(uiState, pagerState, this.coroutineScope), composer), composer, 1600518);
            // The pager's page count comes from the pager state, not from the day list. This is
            // why page content has to handle a day that is not there yet.
            j0.d0_2.a(pagerState, fillMaxSize, null, null, 0.0F, null, null, false, null, null, null, g1.g_2.b(-1245262823, new PagerPageContent(uiState, this.onItemClick, this.onRetry, this.onSettings, this.onRefresh), composer), composer, 48);
            // There are three closes, one for each of the nodes opened above: the inner column,
            // the outer column and the box. Adding or removing a node requires changing this count
            // as well.
            composer.J();
            composer.J();
            composer.J();
        } else {
            // When skipping, the previously emitted group is kept unchanged.
            composer.w();
        }
        return h0_2.a;
    }
}
