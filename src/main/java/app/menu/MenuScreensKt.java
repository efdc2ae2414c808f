/*
 * Builds the category filter list, the category chip container and two fixed notification headers.
 * Each function opens a group on composer with a fixed key and computes a dirty mask from changed
 * and its arguments. It then either emits its content or calls w(). Afterwards, when W() returns a
 * scope, it stores in scope.d an object that holds the same arguments. CategoryFilter passes its
 * list to h0.d_2.a through a PushSingleMapper, and CategoryChips wraps a StatusContent in
 * ContainerView.Container.
 */
package app.menu;

import a0.o1_2;

import app.components.ContainerView;
import app.components.DividerView;

import com.r7.r7.R;

import f0.b1_2;
import f0.c0_2;
import f0.q1_2;

import java.util.List;

import k2.v0_2;

import m2.c0_2$a;

import q0.f5_2;

import t1.n0_2;

import y0.m4;
import y0.n2_2;
import y0.q4_2;
import y0.w2_2;

public final class MenuScreensKt {
   public static final void CategoryFilter(List<? extends ListItem> menuCategories, PushActions listener, y0.q_2 composer, int changed) {
      qo.k.g(menuCategories, "menuCategories");
      y0.t_2 group = composer.r(-1759938903);
      // Unlike CategoryChips, this mask is always rebuilt: 4 or 2 from group.n(menuCategories) and
      // 32 or 16 from group.K(listener), ORed with changed.
      int dirty = (group.n(menuCategories) ? 4 : 2) | changed | (group.K(listener) ? 32 : 16);
      boolean listenerChanged = false;
      if (group.D(dirty & 1, (dirty & 0x13) != 18)) {
         // (dirty & 0x70) == 32 holds only when bit 32 is set and bits 16 and 64 are clear. For
         // example, dirty 36 gives 32 and marks the listener as changed.
         boolean invalid = group.n(menuCategories) | ((dirty & 0x70) == 32 ? true : listenerChanged);
         Object content = group.h();
         if (invalid || content == y0.q_2.a_2.a) {
            // The mapper is rebuilt only when invalid is true or group.h() returned the
            // y0.q_2.a_2.a marker, and its middle argument is the constant 0.
            content = new PushSingleMapper(menuCategories, 0, listener);
            group.F(content);
         }

         h0.d_2.a(null, null, null, null, null, null, false, null, (po.l_2) content, group, 0, 511);
      } else {
         group.w();
      }

      w2_2 scope = group.W();
      if (scope != null) {
         // ListSection is given the original changed value, not dirty.
         scope.d = new ListSection(menuCategories, listener, changed);
      }
   }

   public static final void CategoryChips(boolean enabled, List menuCategories, PushActions listener, y0.q_2 composer, int changed) {
      qo.k.g(menuCategories, "menuCategories");
      y0.t_2 group = composer.r(-985088697);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (group.d(enabled) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= group.n(menuCategories) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         // When bit 0x200 of changed is set, the listener is checked with group.n instead of
         // group.K. A true result adds 256 and a false one adds 128.
         dirty |= ((changed & 0x200) == 0 ? group.K(listener) : group.n(listener)) ? 256 : 128;
      }

      if (group.D(dirty & 1, (dirty & 0x93) != 146)) {
         // StatusContent is wrapped by g1.g_2.b under a fixed key and receives enabled, the list
         // and the listener unchanged.
         ContainerView.Container(null, g1.g_2.b(1494203337, new StatusContent(enabled, menuCategories, listener), group), group, 48);
      } else {
         group.w();
      }

      w2_2 scope = group.W();
      if (scope != null) {
         scope.d = new StatusSection(enabled, menuCategories, listener, changed);
      }
   }

   public static final void PushOptions(int changed, y0.q_2 composer) {
      y0.t_2 group = composer.r(849269723);
      if (group.D(changed & 1, changed != 0)) {
         f0.v_2 measurePolicy = f0.t_2.a(f0.f_2.c, m1.c_2.a_2.n, group, 48);
         int compositeKeyHash = Long.hashCode(group.T);
         n2_2 locals = group.P();
         m1.h_2.a_2 modifier = m1.h_2.a_2.a;
         m1.h_2 materialized = m1.g_2.b(modifier, group);
         m2.g_2.i0.getClass();
         c0_2$a nodeFactory = m2.g_2.a_2.b_4;
         group.t();
         if (group.S) {
            group.z(nodeFactory);
         } else {
            group.C();
         }

         // The five q4_2 calls pass the measure policy, locals, key hash and modifier built above,
         // each paired with its own m2.g_2.a_2 field.
         q4_2.c(measurePolicy, m2.g_2.a_2.e_5, group);
         q4_2.c(locals, m2.g_2.a_2.d_4, group);
         q4_2.a(group, compositeKeyHash, m2.g_2.a_2.f);
         q4_2.b(group, m2.g_2.a_2.g);
         q4_2.c(materialized, m2.g_2.a_2.c_4, group);
         y1.b_2 logo = r2.b_2.a(R.drawable.ic_r7_logo, group);
         // The same top padding of 25 is used for both the logo and the divider under it.
         float logoTopPadding = 25;
         m1.h_2 logoModifier = b1_2.g(modifier, 0.0F, logoTopPadding, 0.0F, 0.0F, 13);
         m4 localColorScheme = q0.u_2.a;
         long tint = ((q0.s_2) group.B(localColorScheme)).b();
         // Logo tinted with the theme colour
         o1_2.a(logo, logoModifier, null, null, 0.0F, new n0_2(5, tint), group, 440);
         DividerView.Divider(b1_2.g(modifier, 0.0F, logoTopPadding, 0.0F, 0.0F, 13), group, 6);
         f5_2.b(v0_2.b(R.string.title_push_notification_options, group), b1_2.g(modifier, 0.0F, 18, 0.0F, 0.0F, 13),
               ((q0.s_2) group.B(localColorScheme)).b(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, group, 48, 0, 131064);
         float sidePadding;
         // sidePadding is assigned inside the call, so 16 serves as both the first and third
         // padding value, with 12 between them.
         f5_2.b(v0_2.b(R.string.title_notification_settings, group), b1_2.g(modifier, sidePadding = 16, 12, sidePadding, 0.0F, 8),
               ((q0.s_2) group.B(localColorScheme)).b(), 0L, null, 0L, new g3.h_2(3), 0L, 0, false, 0, 0, null, null, group, 0, 0,
               130552);
         DividerView.Divider(b1_2.g(modifier, 0.0F, 34, 0.0F, 0.0F, 13), group, 6);
         group.U(true);
      } else {
         group.w();
      }

      w2_2 scope = group.W();
      if (scope != null) {
         // PreviewOneLambda receives only changed, because the function takes no other data.
         scope.d = new PreviewOneLambda(changed);
      }
   }

   public static final void NotificationSettingsHeader(int changed, y0.q_2 composer) {
      y0.t_2 group = composer.r(770656767);
      if (group.D(changed & 1, changed != 0)) {
         c0_2 fillModifier = q1_2.a;
         f0.v_2 measurePolicy = f0.t_2.a(f0.f_2.c, m1.c_2.a_2.m, group, 0);
         int compositeKeyHash = Long.hashCode(group.T);
         n2_2 locals = group.P();
         m1.h_2 materialized = m1.g_2.b(fillModifier, group);
         m2.g_2.i0.getClass();
         c0_2$a nodeFactory = m2.g_2.a_2.b_4;
         group.t();
         if (group.S) {
            group.z(nodeFactory);
         } else {
            group.C();
         }

         q4_2.c(measurePolicy, m2.g_2.a_2.e_5, group);
         q4_2.c(locals, m2.g_2.a_2.d_4, group);
         q4_2.a(group, compositeKeyHash, m2.g_2.a_2.f);
         q4_2.b(group, m2.g_2.a_2.g);
         q4_2.c(materialized, m2.g_2.a_2.c_4, group);
         // This is the same title string as PushOptions' second text, here padded 16 and 28
         // through b1_2.d and given g3.h_2(1) instead of g3.h_2(3).
         String title = v0_2.b(R.string.title_notification_settings, group);
         m1.h_2.a_2 modifier = m1.h_2.a_2.a;
         f5_2.b(title, b1_2.d(modifier, 16, 28), ((q0.s_2) group.B(q0.u_2.a)).b(), 0L, null, 0L, new g3.h_2(1), 0L, 0, false, 0,
               0, null, null, group, 48, 0, 130552);
         DividerView.Divider(b1_2.g(modifier, 0.0F, 6, 0.0F, 0.0F, 13), group, 6);
         group.U(true);
      } else {
         group.w();
      }

      w2_2 scope = group.W();
      if (scope != null) {
         scope.d = new PreviewTwoLambda(changed);
      }
   }
}
