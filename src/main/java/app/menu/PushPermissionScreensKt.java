/*
 * Builds the screens of a notification prompt flow: a continue and skip button row, prompt and
 * status layouts, and a box whose content follows a Resource state. Each function opens its body
 * through r with a fixed key and folds per-argument bits into a dirty mask. It then either emits
 * content or calls w(). On both paths it reads W() and, if that is non-null, stores in its d field
 * an object holding the same arguments and the original changed. Content is passed as objects
 * wrapped by g1.g_2.b.
 */
package app.menu;

import ao.h0_2;

import app.theme.ColoredIcon;

import analytics.b2_2;
import analytics.t1_2;

import f0.b1_2;
import f0.k1_2;
import f0.m1_2;
import f0.o0_2;
import f0.q1_2;

import java.util.List;

import k2.x0_2;

import m2.c0_2$a;

import q0.l3_2;

import resource.Resource;

import shared.CallbackContent;
import shared.CallbackRestart;

import status.FailureViewKt;
import status.LoadingViewKt;

import y0.n2_2;
import y0.q4_2;
import y0.w2_2;

public final class PushPermissionScreensKt {
    public static final void continueScreen(final po.a_2<h0_2> onClickContinue, y0.q_2 composer, final int changed) {
        qo.k.g(onClickContinue, "onClickContinue");
        y0.t_2 composerImpl = composer.r(-236471490);
        // n(onClickContinue) sets bit 2 or bit 1. With changed 0, n false gives dirty 2, so (dirty
        // & 3) != 2 is false; n true gives 4, so it is true.
        int dirty = (composerImpl.n(onClickContinue) ? 4 : 2) | changed;
        if (composerImpl.D(dirty & 1, (dirty & 3) != 2)) {
            float padding = 16;
            m1.h_2 modifier = t1_2.d(b1_2.d(m1.h_2.a_2.a, padding, padding), 3, null, 30);
            // Row holding the secondary and the primary button
            m1_2 rowPolicy = k1_2.a(f0.f_2.h, m1.c_2.a_2.j, composerImpl, 6);
            // The same node sequence recurs in permissionStatusContent and StatusContent. t()
            // comes first, S then chooses z(factory) or C(), and five q4_2 calls pair the policy,
            // local map, hash of T and materialized modifier with distinct m2.g_2.a_2 fields.
            int hashCode = Long.hashCode(composerImpl.T);
            n2_2 localMap = composerImpl.P();
            m1.h_2 materialized = m1.g_2.b(modifier, composerImpl);
            c0_2$a factory = m2.g_2.a_2.b_4;
            composerImpl.t();
            if (composerImpl.S) {
                composerImpl.z(factory);
            } else {
                composerImpl.C();
            }
            q4_2.c(rowPolicy, m2.g_2.a_2.e_5, composerImpl);
            q4_2.c(localMap, m2.g_2.a_2.d_4, composerImpl);
            q4_2.a(composerImpl, hashCode, m2.g_2.a_2.f);
            q4_2.b(composerImpl, m2.g_2.a_2.g);
            q4_2.c(materialized, m2.g_2.a_2.c_4, composerImpl);
            // Keeps only bits 1 to 3 of dirty, the onClickContinue slot, and adds 0x30000000;
            // dirty 4 gives 0x30000004, which is passed to the continue button call below.
            int buttonChanged = dirty & 0xe | 0x30000000;
            // The skip button receives onClickContinue as well, so both buttons run the same
            // callback.
            q0.r_2.b(onClickContinue, null, OnboardingComposables.skipButtonLambda, composerImpl, 510);
            if (!(1.0f > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weighted spacer pushes the buttons to opposite ends
            b2_2.a(new o0_2(1.0f, true), composerImpl);
            q0.r_2.a(onClickContinue, null, false, null, null, null, null, null, OnboardingComposables.continueButtonLambda, composerImpl, buttonChanged, 510);
            composerImpl.U(true);
        } else {
            composerImpl.w();
        }
        // The stored CallbackRestart gets the original changed, not dirty.
        w2_2 scope = composerImpl.W();
        if (scope != null) {
            scope.d = new CallbackRestart(changed, onClickContinue);
        }
    }

    public static final void notificationPromptScreen(final po.a_2<h0_2> onPressSystemNotification, final po.a_2<h0_2> onPressPersonalizeNotifications, final po.a_2<h0_2> onClickClose, y0.q_2 composer, final int changed) {
        qo.k.g(onPressSystemNotification, "onPressSystemNotification");
        qo.k.g(onPressPersonalizeNotifications, "onPressPersonalizeNotifications");
        qo.k.g(onClickClose, "onClickClose");
        y0.t_2 composerImpl = composer.r(-1256364253);
        // Each callback gets its own bit pair: 4/2, 32/16, 256/128. Mask 147 covers those low bits
        // plus bit 0. With changed 0 and all n false, dirty is 146 and the test is false. If only
        // the first n is true, dirty is 148, dirty & 147 is 144, and the test is true.
        int dirty = (composerImpl.n(onPressSystemNotification) ? 4 : 2) | changed | (composerImpl.n(onPressPersonalizeNotifications) ? 32 : 16)
                | (composerImpl.n(onClickClose) ? 256 : 128);
        if (composerImpl.D(dirty & 1, (dirty & 147) != 146)) {
            // ButtonRowContent takes the personalize callback before the system one, the reverse
            // of this method's parameter order. The close callback goes only to
            // PersonalizeContent.
            l3_2.a(q1_2.c, null, g1.g_2.b(483104680, new PersonalizeContent(onClickClose), composerImpl), null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, g1.g_2.b(549496417, new ButtonRowContent(onPressPersonalizeNotifications, onPressSystemNotification), composerImpl), composerImpl, 390, 131066);
        } else {
            composerImpl.w();
        }
        w2_2 scope = composerImpl.W();
        if (scope != null) {
            scope.d = new ThemedContent(onPressSystemNotification, onPressPersonalizeNotifications, onClickClose, changed);
        }
    }

    public static final void pushFlowScreen(final AboutViewModel pushViewModel, final Resource<? extends List<? extends ListItem>> state, final po.a_2<h0_2> onClickContinue, y0.q_2 composer, final int changed) {
        qo.k.g(pushViewModel, "pushViewModel");
        qo.k.g(state, "state");
        qo.k.g(onClickContinue, "onClickContinue");
        y0.t_2 composerImpl = composer.r(1157986308);
        // Uses the same three bit pairs and mask as notificationPromptScreen, here for the view
        // model, state and continue callback.
        int dirty = (composerImpl.n(pushViewModel) ? 4 : 2) | changed | (composerImpl.n(state) ? 32 : 16) | (composerImpl.n(onClickContinue) ? 256 : 128);
        if (composerImpl.D(dirty & 1, (dirty & 147) != 146)) {
            ColoredIcon.IconTinted(true, g1.g_2.b(-959210180, new OnboardingContent(state, pushViewModel, onClickContinue), composerImpl), composerImpl, 54, 0);
        } else {
            composerImpl.w();
        }
        w2_2 scope = composerImpl.W();
        if (scope != null) {
            scope.d = new ActionContent(pushViewModel, state, onClickContinue, changed);
        }
    }

    public static final void pushStatusScreen(final AboutViewModel pushViewModel, final Resource state, final po.a_2 onClickClose, y0.q_2 composer, final int changed) {
        qo.k.g(pushViewModel, "pushViewModel");
        qo.k.g(state, "state");
        y0.t_2 composerImpl = composer.r(1482699496);
        int dirty = (composerImpl.n(pushViewModel) ? 4 : 2) | changed | (composerImpl.n(state) ? 32 : 16) | (composerImpl.n(onClickClose) ? 256 : 128);
        if (composerImpl.D(dirty & 1, (dirty & 147) != 146)) {
            // onClickClose feeds only the first slot's CallbackContent; the state and model reach
            // the content only through ButtonContent in the last slot.
            l3_2.a(q1_2.c, null, g1.g_2.b(1557141293, new CallbackContent(onClickClose, 1), composerImpl), null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, g1.g_2.b(-2096840538, new ButtonContent(state, pushViewModel), composerImpl), composerImpl, 390, 131066);
        } else {
            composerImpl.w();
        }
        w2_2 scope = composerImpl.W();
        if (scope != null) {
            scope.d = new ListContent(pushViewModel, state, onClickClose, changed);
        }
    }

    public static final void permissionStatusContent(final m1.h_2 modifier, final Resource state, final AboutViewModel pushViewModel, final boolean enabled, y0.q_2 composer, final int changed) {
        y0.t_2 composerImpl = composer.r(-242310225);
        // modifier is tested with K instead of n. enabled gets no call, so bit 1024 of mask 1171
        // comes only from changed. With changed 1024 and all three tests false, dirty is 1170 and
        // the test is false.
        int dirty = (composerImpl.K(modifier) ? 4 : 2) | changed | (composerImpl.n(state) ? 32 : 16) | (composerImpl.n(pushViewModel) ? 256 : 128);
        if (composerImpl.D(dirty & 1, (dirty & 1171) != 1170)) {
            x0_2 boxPolicy = f0.h_2.d(m1.c_2.a_2.a, false);
            int hashCode = Long.hashCode(composerImpl.T);
            n2_2 localMap = composerImpl.P();
            m1.h_2 materialized = m1.g_2.b(modifier, composerImpl);
            c0_2$a factory = m2.g_2.a_2.b_4;
            composerImpl.t();
            if (composerImpl.S) {
                composerImpl.z(factory);
            } else {
                composerImpl.C();
            }
            q4_2.c(boxPolicy, m2.g_2.a_2.e_5, composerImpl);
            q4_2.c(localMap, m2.g_2.a_2.d_4, composerImpl);
            q4_2.a(composerImpl, hashCode, m2.g_2.a_2.f);
            q4_2.b(composerImpl, m2.g_2.a_2.g);
            q4_2.c(materialized, m2.g_2.a_2.c_4, composerImpl);
            // Pick the content by load state: failure with retry action, loading, or the loaded items
            if (qo.k.b(state, Resource.Failure.INSTANCE)) {
                // Each branch wraps its content in an L call with its own key and a U(false) call.
                composerImpl.L(-459020568);
                boolean modelChanged = composerImpl.n(pushViewModel);
                Object retry = composerImpl.h();
                // A new ScopeLauncher is made only when n reports the model or h() returns
                // y0.q_2.a_2.a, and it is then handed to F. Otherwise the object from h() is used
                // as the retry action.
                if (modelChanged || retry == y0.q_2.a_2.a) {
                    retry = new ScopeLauncher(pushViewModel);
                    composerImpl.F(retry);
                }
                FailureViewKt.FailureView(null, (po.a_2) retry, composerImpl, 0, 1);
                composerImpl.U(false);
            } else if (qo.k.b(state, Resource.Loading.INSTANCE)) {
                composerImpl.L(-459017622);
                LoadingViewKt.LoadingView(null, composerImpl, 0, 1);
                composerImpl.U(false);
            } else if (state instanceof Resource.Success) {
                composerImpl.L(-1344552911);
                // Unlike the retry action, the ItemActionsHandler is built anew on every pass
                // through this branch.
                MenuScreensKt.CategoryChips(enabled, ((Resource.Success) state).data, new ItemActionsHandler(pushViewModel), composerImpl, 6);
                composerImpl.U(false);
            } else {
                // Any Resource other than the two singletons and Success throws ao.o_2 after its
                // L/U pair, so another Resource type needs its own branch here.
                composerImpl.L(-459020892);
                composerImpl.U(false);
                throw new ao.o_2();
            }
            composerImpl.U(true);
        } else {
            composerImpl.w();
        }
        w2_2 scope = composerImpl.W();
        if (scope != null) {
            scope.d = new ModifiedContent(modifier, state, pushViewModel, enabled, changed);
        }
    }
}
