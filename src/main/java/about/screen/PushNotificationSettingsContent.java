/*
 * Builds the push notification settings screen for the activity it holds. z takes the composer and
 * a changed-flags int. When the D check passes, it finds the host Window and keeps a yb.a_2 built
 * from the view and that window. It also passes a SdkLogAction built from that controller to
 * composer.g, turns the view model's permissionStatus into statusState, and keeps an
 * OpenHomeAction for the activity. It then hands the view model, status and action to
 * PushNotificationSettingsScreen. Each kept object is rebuilt only when its K or n check reports a
 * change or the stored value is the empty marker; when the D check fails, only composer.w() runs.
 */
package about.screen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import ao.h0_2;

import app.events.SdkLogAction;

import app.menu.AboutViewModel;
import app.menu.PushPermissionScreensKt;

import br.com.drarafen.aboutapp.PushNotificationSettingsActivity;

import snapshot.m0_2;

import y0.c4_2;
import y0.l4_2;
import y0.m4;
import y0.q_2$a_2$a;
import y0.v0_2;
import y0.y0_2;

public final class PushNotificationSettingsContent implements po.p_2 {
    public final PushNotificationSettingsActivity activity;

    public PushNotificationSettingsContent(PushNotificationSettingsActivity pushNotificationSettingsActivity) {
        this.activity = pushNotificationSettingsActivity;
    }

    @Override
    public final Object z(Object obj, Object obj2) {
        PushNotificationSettingsActivity currentActivity = this.activity;
        // Held as an ao.l_2 whose getValue() yields the AboutViewModel; it is read twice below,
        // once for the status and once for the screen.
        Object viewModelLazy = currentActivity.viewModel;
        y0.q_2 composer = (y0.q_2) obj;
        int changed = (Integer) obj2;
        // The test gets bit 0 of changed and whether its two low bits differ from 2; when it
        // fails, nothing below is built.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            yb.c_2$a controllerCompanion = yb.c_2.b;
            composer.f(-715745933);
            composer.f(1009281237);
            m4 localView = m0_2.f_4;
            ViewParent parent = ((View) composer.B(localView)).getParent();
            // The parent supplies the window only when it is an n3.q_2; any other parent, or a
            // null one, falls through to the context search.
            boolean isWindowProvider = parent instanceof n3.q_2;
            Window window = null;
            n3.q_2 windowProvider;
            if (isWindowProvider) {
                windowProvider = (n3.q_2) parent;
            } else {
                windowProvider = null;
            }
            Window hostWindow;
            if (windowProvider != null) {
                hostWindow = windowProvider.getWindow_2();
            } else {
                hostWindow = null;
            }
            // Reached both when the parent gave no window provider and when getWindow_2 returned
            // null.
            if (hostWindow == null) {
                // Walk the context wrappers until the hosting activity is found.
                Context context = ((View) composer.B(localView)).getContext();
                qo.k.f(context, "getContext(...)");
                // Ends at the first Activity, taking its window, or at the first context that is
                // neither an Activity nor a ContextWrapper, leaving hostWindow null.
                while (true) {
                    if (context instanceof Activity) {
                        window = ((Activity) context).getWindow();
                    } else if (context instanceof ContextWrapper) {
                        context = ((ContextWrapper) context).getBaseContext();
                        qo.k.f(context, "getBaseContext(...)");
                        continue;
                    }
                    hostWindow = window;
                    break;
                }
            }
            composer.I();
            View view = (View) composer.B(m0_2.f_4);
            composer.f(-1044852491);
            // The single | makes both K calls run even when the first already returns true.
            boolean controllerChanged = composer.K(view) | composer.K(hostWindow);
            Object controller = composer.h();
            q_2$a_2$a empty = y0.q_2.a_2.a;
            // A new yb.a_2 is built when view or window changed or h() gave the empty marker, and
            // it goes to F; otherwise the earlier one is reused. A null hostWindow is still passed
            // in.
            if (controllerChanged || controller == empty) {
                controller = new yb.a_2(view, hostWindow);
                composer.F(controller);
            }
            yb.a_2 systemUiController = (yb.a_2) controller;
            composer.I();
            composer.I();
            boolean effectChanged = composer.K(systemUiController);
            Object effect = composer.h();
            // Same rule keyed on the controller alone, so a new controller also brings a new
            // SdkLogAction with argument 1.
            if (effectChanged || effect == empty) {
                effect = new SdkLogAction(systemUiController, 1);
                composer.F(effect);
            }
            po.a_2 sideEffect = (po.a_2) effect;
            v0_2 marker = y0_2.a;
            // The effect goes to composer.g on every pass through this branch, whether it was just
            // built or reused.
            composer.g(sideEffect);
            // fn.a_2.b_2.a is passed as the second argument to c4_2.a together with the view
            // model's permissionStatus flow.
            l4_2 statusState = c4_2.a(((AboutViewModel) ((ao.l_2) viewModelLazy).getValue()).permissionStatus, fn.a_2.b_2.a, null, composer, 0, 2);
            AboutViewModel viewModel = (AboutViewModel) ((ao.l_2) viewModelLazy).getValue();
            fn.a_2 status = (fn.a_2) statusState.getValue();
            boolean activityChanged = composer.n(currentActivity);
            Object onHomeClick = composer.h();
            // Keyed on the activity through n, so the home action is rebuilt only when the
            // activity reference changes.
            if (activityChanged || onHomeClick == empty) {
                onHomeClick = new OpenHomeAction(currentActivity);
                composer.F(onHomeClick);
            }
            PushPermissionScreensKt.PushNotificationSettingsScreen(viewModel, status, (po.a_2) onHomeClick, composer, 0);
        } else {
            composer.w();
        }
        return h0_2.a;
    }
}
