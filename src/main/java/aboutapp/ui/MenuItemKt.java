/*
 * Draws two reusable pieces of the settings UI by driving the composer directly. MenuItem emits a
 * clickable row that holds a column, with a title from a string resource and an optional subtitle,
 * followed by an optional right-arrow icon. Its clicks go through a remembered EveryFifthClick
 * handler that shares a remembered click counter. IconBox emits a box filled with a theme colour
 * and hands q0.m_2.c a title slot, an optional navigation slot and the brand colour. Both fold
 * per-argument change bits into a dirty mask to run or skip, then store a restart lambda.
 */
package aboutapp.ui;

import a0.l0_2;

import f0.b1_2;
import f0.h2_2;
import f0.k1_2;
import f0.m1_2;
import f0.o0_2;
import f0.q1_2;

import java.util.ArrayList;

import k2.v0_2;
import k2.x0_2;

import m2.c0_2$a;
import m2.g_2$a_2$a;
import m2.g_2$a_2$b;
import m2.g_2$a_2$c;
import m2.g_2$a_2$d;
import m2.g_2$a_2$e;

import q0.b2_2;
import q0.f5_2;
import q0.g5_2;
import q0.i5_2;

import t1.s1_2;
import t1.w0_2;
import t1.w1_2;
import t1.z1_2;

import y0.c4_2;
import y0.m4;
import y0.n2_2;
import y0.q4_2;
import y0.q_2$a_2$a;
import y0.v1_2;
import y0.w2_2;

import about.screen.ThemeColors;

public final class MenuItemKt {
    /**
     * In defaults, one bit marks each defaultable argument: 2 for subtitleRes, 4 for subtitle and
     * 0x20 for onRepeatedClick. In changed, the caller supplies three bits per argument starting
     * at bit 1, while bit 0 goes separately to composerImpl.D.
     */
    public static final void MenuItem(int titleRes, Integer subtitleRes, String subtitle, boolean showArrow,
            po.a_2<ao.h0_2> onClickItem, po.a_2<ao.h0_2> onRepeatedClick, y0.q_2 composer, int changed,
            int defaults) {
        qo.k.g(onClickItem, "onClickItem");
        y0.t_2 composerImpl = composer.r(851505287);
        // The slot bits for titleRes are 4 when composerImpl.k reports a change and 2 otherwise.
        // Later arguments use the same pattern shifted three bits each: 32/16, 256/128, 2048/1024,
        // 16384/8192 and 131072/65536.
        int dirty = (composerImpl.k(titleRes) ? 4 : 2) | changed;
        int subtitleResDefault = defaults & 2;
        int dirty1;
        if (subtitleResDefault != 0) {
            // A defaulted argument gets both bits of its slot (0x30 here, 0x180 and 0x30000 below)
            // without any comparison.
            dirty1 = dirty | 0x30;
        } else {
            dirty1 = dirty | (composerImpl.K(subtitleRes) ? 32 : 16);
        }
        int subtitleDefault = defaults & 4;
        int dirty2;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty2 = dirty1 | 0x180;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            dirty2 = dirty1 | (composerImpl.K(subtitle) ? 256 : 128);
        }
        // showArrow is compared only when the caller left its slot bits zero; onClickItem is
        // compared on every call.
        int dirty3 = ((changed & 0xc00) == 0 ? dirty2 | (composerImpl.d(showArrow) ? 2048 : 1024) : dirty2)
                | (composerImpl.n(onClickItem) ? 16384 : 8192);
        int repeatedClickDefault = defaults & 0x20;
        int dirty4;
        po.a_2 repeatedClick;
        if (repeatedClickDefault != 0) {
            dirty4 = dirty3 | 0x30000;
            repeatedClick = onRepeatedClick;
        } else {
            repeatedClick = onRepeatedClick;
            dirty4 = dirty3 | (composerImpl.n(onRepeatedClick) ? 131072 : 65536);
        }
        String resolvedSubtitle;
        // The mask keeps bit 0 and the lower bit of each of the six slots, and 74898 is every
        // lower bit set with bit 0 clear. If all six arguments read unchanged, dirty4 masks to
        // 2+16+128+1024+8192+65536 = 74898, so the second argument is false. A single change, such
        // as titleRes giving 4 instead of 2, makes it true. When D returns false, the else branch
        // skips the body.
        if (composerImpl.D(dirty4 & 1, (dirty4 & 0x12493) != 74898)) {
            resolvedSubtitle = null;
            // Defaulted arguments resolve to null: subtitleRes through this line, and subtitle by
            // leaving resolvedSubtitle null.
            Integer subtitleResValue = subtitleResDefault != 0 ? null : subtitleRes;
            if (subtitleDefault == 0) {
                resolvedSubtitle = subtitleValue;
            }
            q_2$a_2$a empty = y0.q_2.a_2.a;
            if (repeatedClickDefault != 0) {
                // h() reads the next remembered slot and F() stores into it, so the default no-op
                // action is created on first composition only and reused afterwards.
                Object defaultAction = composerImpl.h();
                if (defaultAction == empty) {
                    defaultAction = new EmptyAction(0);
                    composerImpl.F(defaultAction);
                }
                repeatedClick = (po.a_2) defaultAction;
            }
            // Remembered click counter shared with the click handler
            Object clickCountState = composerImpl.h();
            if (clickCountState == empty) {
                clickCountState = c4_2.f(0);
                composerImpl.F(clickCountState);
            }
            v1_2 clickCount = (v1_2) clickCountState;
            // The handler is rebuilt when onRepeatedClick (131072) or onClickItem (16384) reads as
            // changed. Because clickCount is the remembered state object, a rebuilt handler keeps
            // the count: a new onClickItem lambda gives invalid = 1, and the new EveryFifthClick
            // receives the same counter.
            int invalid = ((dirty4 & 0x70000) == 131072 ? 1 : 0) | ((0xe000 & dirty4) == 16384 ? 1 : 0);
            Object clickHandler = composerImpl.h();
            if (invalid != 0 || clickHandler == empty) {
                clickHandler = new EveryFifthClick(onClickItem, repeatedClick, clickCount);
                composerImpl.F(clickHandler);
            }
            po.a_2 onClick = (po.a_2) clickHandler;
            m1.h_2.a_2 companion = m1.h_2.a_2.a;
            // The click handler goes into l0_2.b on the empty modifier, before q1_2.a and b1_2.c
            // with 16 are applied.
            m1.h_2 rowModifier = b1_2.c(l0_2.b(companion, false, onClick, 15).n(q1_2.a), 16);
            m1.d_2.b_2 centerVertically = m1.c_2.a_2.k;
            m1_2 rowMeasurePolicy = k1_2.a(f0.f_2.a, centerVertically, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            n2_2 localMap = composerImpl.P();
            m1.h_2 materializedModifier = m1.g_2.b(rowModifier, composerImpl);
            m2.g_2.i0.getClass();
            c0_2$a nodeFactory = m2.g_2.a_2.b_4;
            // This node emission sequence is repeated for the column and in IconBox. It starts the
            // node, creates it through nodeFactory while composerImpl.S is true or reuses the
            // existing one otherwise, then sets the measure policy, local map, key hash, apply
            // step and finally the materialized modifier.
            composerImpl.t();
            if (composerImpl.S) {
                composerImpl.z(nodeFactory);
            } else {
                composerImpl.C();
            }
            g_2$a_2$c setMeasurePolicy = m2.g_2.a_2.e_5;
            q4_2.c(rowMeasurePolicy, setMeasurePolicy, composerImpl);
            g_2$a_2$e setLocalMap = m2.g_2.a_2.d_4;
            q4_2.c(localMap, setLocalMap, composerImpl);
            Integer hashKey = compositeKeyHash;
            g_2$a_2$b setCompositeKeyHash = m2.g_2.a_2.f;
            q4_2.a(composerImpl, hashKey, setCompositeKeyHash);
            g_2$a_2$a applyNode = m2.g_2.a_2.g;
            q4_2.b(composerImpl, applyNode);
            g_2$a_2$d setModifier = m2.g_2.a_2.c_4;
            q4_2.c(materializedModifier, setModifier, composerImpl);
            // subtitleRes now holds the resolved value (null when defaulted), so the restart
            // lambda at the end receives it.
            subtitleRes = subtitleResValue;
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // The column gets weight 1.0 inside the row; the arrow, when shown, is emitted after
            // the column closes.
            o0_2 weight = new o0_2(1.0F, true);
            f0.v_2 columnMeasurePolicy = f0.t_2.a(f0.f_2.c, m1.c_2.a_2.m, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            n2_2 columnLocalMap = composerImpl.P();
            m1.h_2 columnModifier = m1.g_2.b(weight, composerImpl);
            composerImpl.t();
            if (composerImpl.S) {
                composerImpl.z(nodeFactory);
            } else {
                composerImpl.C();
            }
            q4_2.c(columnMeasurePolicy, setMeasurePolicy, composerImpl);
            q4_2.c(columnLocalMap, setLocalMap, composerImpl);
            q4_2.a(composerImpl, columnKeyHash, setCompositeKeyHash);
            q4_2.b(composerImpl, applyNode);
            q4_2.c(columnModifier, setModifier, composerImpl);
            // The title uses typography field g, and the subtitle below uses field l.
            String title = v0_2.b(titleRes, composerImpl);
            m4 localTypography = i5_2.b;
            f5_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((g5_2) composerImpl.B(localTypography)).g, composerImpl, 0, 0, 65534);
            String subtitleText;
            // A subtitle resource wins over the plain string: with subtitleRes set and subtitle
            // "x", the text comes from the resource and "x" is not shown. Each branch opens a
            // group with its own key, so the composer can tell which branch ran.
            if (subtitleRes != null) {
                composerImpl.L(1634320308);
                subtitleText = v0_2.b(subtitleRes, composerImpl);
                composerImpl.U(false);
            } else {
                composerImpl.L(1634390213);
                composerImpl.U(false);
                subtitleText = resolvedSubtitle;
            }
            // With neither a resource nor a string, no subtitle text is emitted.
            if (subtitleText != null) {
                composerImpl.L(1634475804);
                f5_2.b(subtitleText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((g5_2) composerImpl.B(localTypography)).l, composerImpl, 0, 0, 65534);
                composerImpl.U(false);
            } else {
                composerImpl.L(1634622837);
                composerImpl.U(false);
            }
            // Closes the column; the later U(true) after the arrow closes the row.
            composerImpl.U(true);
            if (showArrow) {
                composerImpl.L(-1994125481);
                // The arrow vector is cached in the static field s0.c_2.a. The first call builds
                // it from path commands on a 24 by 24 viewport and stores it, and later calls
                // reuse the stored vector.
                z1.d_2 arrowIcon = s0.c_2.a;
                if (arrowIcon == null) {
                    z1.d_2.a_2 iconBuilder = new z1.d_2.a_2("Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F,
                            0L, 0, false, 96);
                    int fillType = z1.m_2.a;
                    z1_2 fill = new z1_2(w0_2.b);
                    ArrayList path = new ArrayList<>(32);
                    path.add(new z1.g_2.f_2(8.59F, 16.59F));
                    path.add(new z1.g_2.e_2(13.17F, 12.0F));
                    path.add(new z1.g_2.e_2(8.59F, 7.41F));
                    path.add(new z1.g_2.e_2(10.0F, 6.0F));
                    path.add(new z1.g_2.m_2(6.0F, 6.0F));
                    path.add(new z1.g_2.m_2(-6.0F, 6.0F));
                    path.add(new z1.g_2.m_2(-1.41F, -1.41F));
                    path.add(z1.g_2.b_2.c);
                    z1.d_2.a_2.a(iconBuilder, path, fill);
                    arrowIcon = iconBuilder.b();
                    s0.c_2.a = arrowIcon;
                }
                // The icon is drawn at size 24 through q1_2.b with the companion modifier.
                b2_2.b(arrowIcon, null, q1_2.b(companion, 24), 0L, composerImpl, 432, 8);
                composerImpl.U(false);
            } else {
                composerImpl.L(-1993933281);
                composerImpl.U(false);
            }
            composerImpl.U(true);
        } else {
            // On skip nothing is emitted, and resolvedSubtitle takes the caller's subtitle so the
            // restart lambda gets the original arguments.
            composerImpl.w();
            resolvedSubtitle = subtitleValue;
        }
        Integer finalSubtitleRes = subtitleRes;
        // W() ends the restart scope. When one exists, ItemLambda stores the arguments with the
        // original changed and defaults, so this function can be called again on its own.
        w2_2 scope = composerImpl.W();
        if (scope != null) {
            scope.d = new ItemLambda(titleRes, finalSubtitleRes, resolvedSubtitle, showArrow, onClickItem,
                    repeatedClick, changed, defaults);
        }
    }

    /**
     * In defaults, bit 2 marks navigationIcon as defaulted and bit 4 marks onNavigationClick. A
     * defaulted click yields a null onClick and no navigation slot.
     */
    public static final void IconBox(int titleRes, z1.d_2 navigationIcon, po.a_2<ao.h0_2> onNavigationClick,
            y0.q_2 composer, int changed, int defaults) {
        y0.t_2 composerImpl = composer.r(1196173947);
        int dirty = changed | (composerImpl.k(titleRes) ? 4 : 2);
        int iconFlag;
        z1.d_2 icon;
        // A defaulted icon is marked unchanged (16) without being compared.
        if ((defaults & 2) == 0) {
            icon = navigationIcon;
            if (composerImpl.K(navigationIcon)) {
                iconFlag = 32;
            } else {
                iconFlag = 16;
            }
        } else {
            icon = navigationIcon;
            iconFlag = 16;
        }
        int dirty1 = dirty | iconFlag;
        int onClickDefault = defaults & 4;
        int dirty2;
        po.a_2<ao.h0_2> onClick;
        if (onClickDefault != 0) {
            dirty2 = dirty1 | 0x180;
            onClick = onNavigationClick;
        } else {
            onClick = onNavigationClick;
            dirty2 = dirty1 | (composerImpl.n(onNavigationClick) ? 256 : 128);
        }
        // Mask 0x93 covers bit 0 and the lower bits of the three slots; 146 = 2+16+128 means all
        // three read unchanged with bit 0 clear.
        if (composerImpl.D(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            composerImpl.v0();
            g1.f_2 navigationContent = null;
            // Defaults are resolved between v0() and V(). When bit 0 of changed is set and c0()
            // returns false, w() is called and the passed-in values are kept instead.
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.w();
            } else {
                if ((defaults & 2) != 0) {
                    icon = r0.b_2.a();
                }
                if (onClickDefault != 0) {
                    onClick = null;
                }
            }
            composerImpl.V();
            // The box background is colour c() of the value provided for q0.u_2.a, drawn with the
            // rectangle shape.
            long backgroundColor = ((q0.s_2) composerImpl.B(q0.u_2.a)).c();
            w1_2 rectangleShape = s1_2.a;
            m1.h_2 boxModifier = h2_2.a(a0.q_2.a(m1.h_2.a_2.a, backgroundColor, rectangleShape));
            x0_2 boxMeasurePolicy = f0.h_2.d(m1.c_2.a_2.a, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            n2_2 localMap = composerImpl.P();
            m1.h_2 materializedModifier = m1.g_2.b(boxModifier, composerImpl);
            m2.g_2.i0.getClass();
            c0_2$a nodeFactory = m2.g_2.a_2.b_4;
            composerImpl.t();
            if (composerImpl.S) {
                composerImpl.z(nodeFactory);
            } else {
                composerImpl.C();
            }
            q4_2.c(boxMeasurePolicy, m2.g_2.a_2.e_5, composerImpl);
            q4_2.c(localMap, m2.g_2.a_2.d_4, composerImpl);
            q4_2.a(composerImpl, compositeKeyHash, m2.g_2.a_2.f);
            q4_2.b(composerImpl, m2.g_2.a_2.g);
            q4_2.c(materializedModifier, m2.g_2.a_2.c_4, composerImpl);
            long contentColor = w0_2.c;
            float elevation = 0;
            long barColor = ThemeColors.brandColor;
            // With onClick null the navigation slot stays null; otherwise it wraps onClick, the
            // icon and contentColor. The two branches use distinct group keys.
            if (onClick == null) {
                composerImpl.L(-2057030519);
            } else {
                composerImpl.L(-2056985693);
                navigationContent = g1.g_2.b(-350758472, new NavigationIconContent(onClick, icon, contentColor),
                        composerImpl);
            }
            composerImpl.U(false);
            // The title slot and the navigation slot go to q0.m_2.c, together with the brand
            // colour and zero elevation.
            q0.m_2.c(g1.g_2.b(1998800505, new TitleContent(titleRes, contentColor), composerImpl), null,
                    navigationContent, null, barColor, 0L, elevation, composerImpl, 1597446, 42);
            composerImpl.U(true);
        } else {
            composerImpl.w();
        }
        w2_2 scope = composerImpl.W();
        if (scope != null) {
            // When the body ran, the restart lambda gets the resolved icon and onClick rather than
            // the raw arguments.
            scope.d = new IconBoxLambda(titleRes, icon, onClick, changed, defaults);
        }
    }
}
