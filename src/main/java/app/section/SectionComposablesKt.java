package app.section;

import com.google.android.gms.internal.cast.c6_2;
import com.r7.domain.model.ArcNewsItem;
import com.r7.domain.model.Interest;
import com.r7.domain.model.SectionCategory;
import com.r7.r7.R;

import engine.b3_2;

import f0.b1_2;
import f0.f1_2;
import f0.k1_2;
import f0.m1_2;
import f0.q1_2;

import g6.d1_2;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import m2.c0_2$a;
import m2.g_2$a_2$a;
import m2.g_2$a_2$b;
import m2.g_2$a_2$c;
import m2.g_2$a_2$d;
import m2.g_2$a_2$e;

import nr.h1_2;

import q0.b2_2;
import q0.f5_2;
import q0.l3_2;

import t1.s1_2;
import t1.w1_2;

import x.g2_2;
import x.j1_2;
import x.p1_2;
import x.r1_2;

import y.l1_2;

import y0.c4_2;
import y0.l4_2;
import y0.n2_2;
import y0.q4_2;
import y0.q_2$a_2$a;
import y0.v1_2;
import y0.w2_2;

public final class SectionComposablesKt {

    /**
     * Shows the categories as a horizontal chip list with 16 horizontal padding and 8 spacing
     * between items.
     */
    public static final void showSectionCategory(m1.h_2 modifier, SectionCategory category, List categories, po.l_2 onCategorySelected, y0.q_2 composer, int changedBits) {
        qo.k.g(categories, "categories");
        y0.t_2 composerImpl = composer.r(-825658896);
        int dirty = changedBits | (composerImpl.n(category) ? 32 : 16) | (composerImpl.n(categories) ? 256 : 128) | (composerImpl.n(onCategorySelected) ? 2048 : 1024);
        boolean defaultChanged = false;
        if (composerImpl.D(dirty & 1, (dirty & 0x493) != 1170)) {
            f0.f_2.h_2 spacing = f0.f_2.g(8);
            f1_2 contentPadding = b1_2.a(16, 2);
            // The content lambda is recreated when the list, the selected category or the callback
            // changes, so the highlighted chip always matches the given category.
            boolean invalid = composerImpl.n(categories) | composerImpl.n(category) | ((dirty & 0x1c00) == 2048 ? true : defaultChanged);
            Object content = composerImpl.h();
            if (invalid || content == y0.q_2.a_2.a) {
                content = new CategoryListContent(categories, category, onCategorySelected);
                composerImpl.F(content);
            }
            h0.d_2.b(modifier, null, contentPadding, spacing, null, null, false, null, (po.l_2) content, composerImpl, 24966);
        } else {
            composerImpl.w();
        }
        w2_2 scope = composerImpl.W();
        if (scope != null) {
            scope.d = new CategoryListRecompose(modifier, category, categories, onCategorySelected, changedBits);
        }
    }

    /**
     * Shows the logo and two centered messages stacked with 16 spacing. It takes no data, so only
     * the modifier affects recomposition.
     */
    public static final void showNotFound(m1.h_2 modifier, y0.q_2 composer, int changedBits) {
        y0.t_2 composerImpl = composer.r(280211429);
        int dirty = (composerImpl.K(modifier) ? 4 : 2) | changedBits;
        if (composerImpl.D(dirty & 1, (dirty & 3) != 2)) {
            f0.f_2.d_2 top = f0.f_2.a;
            f0.v_2 columnPolicy = f0.t_2.a(new f0.f_2.h_2(16, false, new f0.e_2()), m1.c_2.a_2.n, composerImpl, 54);
            int compositeKey = Long.hashCode(composerImpl.T);
            n2_2 localMap = composerImpl.P();
            m1.h_2 materialized = m1.g_2.b(modifier, composerImpl);
            m2.g_2.i0.getClass();
            c0_2$a nodeFactory = m2.g_2.a_2.b_4;
            composerImpl.t();
            if (composerImpl.S) {
                composerImpl.z(nodeFactory);
            } else {
                composerImpl.C();
            }
            q4_2.c(columnPolicy, m2.g_2.a_2.e_5, composerImpl);
            q4_2.c(localMap, m2.g_2.a_2.d_4, composerImpl);
            q4_2.a(composerImpl, compositeKey, m2.g_2.a_2.f);
            q4_2.b(composerImpl, m2.g_2.a_2.g);
            q4_2.c(materialized, m2.g_2.a_2.c_4, composerImpl);
            m1.h_2 logoModifier = q1_2.b(q1_2.a, 48);
            b2_2.a(r2.b_2.a(R.drawable.ic_r7_logo, composerImpl), null, logoModifier, ((q0.s_2) composerImpl.B(q0.u_2.a)).b(), composerImpl, 440, 0);
            long titleSize = c6_2.b(22);
            z2.z_2 fontWeight = z2.z_2.i;
            f5_2.b("Conte\u00fado n\u00e3o encontrado", null, 0L, titleSize, fontWeight, 0L, new g3.h_2(3), 0L, 0, false, 0, 0, null,
                    null, composerImpl, 199686, 0, 130518);
            f5_2.b("Veja outras not\u00edcias que podem ser do seu interesse", null, 0L, c6_2.b(14), fontWeight, 0L,
                    new g3.h_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 199686, 0, 130518);
            composerImpl.U(true);
        } else {
            composerImpl.w();
        }
        w2_2 scope = composerImpl.W();
        if (scope != null) {
            scope.d = new NotFoundRecompose(modifier, changedBits);
        }
    }

    public static final void animateCategoryVisibility(m1.h_2 modifier, SectionCategory category, po.l_2 onOpenCategory, y0.q_2 composer, int changedBits) {
        y0.t_2 composerImpl = composer.r(-1561701870);
        int dirty = changedBits | 6;
        if ((changedBits & 0x30) == 0) {
            dirty |= composerImpl.n(category) ? 32 : 16;
        }
        if ((changedBits & 0x180) == 0) {
            dirty |= composerImpl.n(onOpenCategory) ? 256 : 128;
        }
        m1.h_2 usedModifier;
        if (composerImpl.D(dirty & 1, (dirty & 0x93) != 146)) {
            // The category row is shown exactly when a category is selected. A null category
            // animates it out.
            boolean visible = category != null;
            p1_2 enter = x.b1_2.a();
            long unitSize = 1;
            l1_2 spring = y.o_2.b(0.0F, 400.0F, new j3.k(unitSize & 0xffffffffL | unitSize << 32), 1);
            m1.d_2.b_2 rowAlignment = m1.c_2.a_2.j;
            m1.d_2.b_2 expandFrom = m1.c_2.a_2.l;
            // The row is expanded and shrunk from the aligned edge, with a spring that starts at a
            // size of one pixel in each direction.
            m1.d_2 alignment = expandFrom.equals(rowAlignment) ? m1.c_2.a_2.b : expandFrom.equals(expandFrom) ? m1.c_2.a_2.h : m1.c_2.a_2.e;
            j1_2 shrinkSize = new j1_2(1);
            x.j0_2.c(visible, enter, new r1_2(new g2_2(null, null, new x.n0_2(alignment, shrinkSize, spring), null, null, 123)), null,
                    g1.g_2.b(1983653610, new CategoryVisibilityContent(category, onOpenCategory), composerImpl), composerImpl, dirty << 3 & 0x70 | 0x30d80);
            usedModifier = m1.h_2.a_2.a;
        } else {
            composerImpl.w();
            usedModifier = modifier;
        }
        w2_2 scope = composerImpl.W();
        if (scope != null) {
            scope.d = new CategoryVisibilityRecompose(usedModifier, category, onOpenCategory, changedBits);
        }
    }

    /**
     * Shows one news row with an optional section label, an optional 135 by 85 image with rounded
     * corners, the title and a divider. Tapping anywhere opens the item.
     */
    public static final void showNewsItem(m1.h_2 modifier, ArcNewsItem item, po.l_2 onOpenNewsItem, y0.q_2 composer, int changedBits) {
        qo.k.g(onOpenNewsItem, "onOpenNewsItem");
        y0.t_2 composerImpl = composer.r(2013456278);
        int dirty = changedBits | 6 | (composerImpl.n(item) ? 32 : 16) | (composerImpl.n(onOpenNewsItem) ? 256 : 128);
        m1.h_2 usedModifier;
        if (composerImpl.D(dirty & 1, (dirty & 0x93) != 146)) {
            // The click lambda is rebuilt when the callback bit reports a change or the item
            // differs from the stored one. Otherwise the old lambda would open a stale item.
            boolean invalid = (dirty & 0x380) == 256 | composerImpl.n(item);
            Object onClick = composerImpl.h();
            q_2$a_2$a empty = y0.q_2.a_2.a;
            if (invalid || onClick == empty) {
                onClick = new f5.a_2(onOpenNewsItem, 1, item);
                composerImpl.F(onClick);
            }
            po.a_2 clickAction = (po.a_2) onClick;
            m1.h_2.a_2 base = m1.h_2.a_2.a;
            m1.h_2 itemModifier = b1_2.e(a0.l0_2.b(base, false, clickAction, 15), 16, 0.0F, 2);
            f0.v_2 columnPolicy = f0.t_2.a(f0.f_2.c, m1.c_2.a_2.m, composerImpl, 0);
            int compositeKey = Long.hashCode(composerImpl.T);
            n2_2 localMap = composerImpl.P();
            m1.h_2 materialized = m1.g_2.b(itemModifier, composerImpl);
            m2.g_2.i0.getClass();
            c0_2$a nodeFactory = m2.g_2.a_2.b_4;
            composerImpl.t();
            if (composerImpl.S) {
                composerImpl.z(nodeFactory);
            } else {
                composerImpl.C();
            }
            g_2$a_2$c setMeasurePolicy = m2.g_2.a_2.e_5;
            q4_2.c(columnPolicy, setMeasurePolicy, composerImpl);
            g_2$a_2$e setLocalMap = m2.g_2.a_2.d_4;
            q4_2.c(localMap, setLocalMap, composerImpl);
            Integer boxedKey = compositeKey;
            g_2$a_2$b setCompositeKey = m2.g_2.a_2.f;
            q4_2.a(composerImpl, boxedKey, setCompositeKey);
            g_2$a_2$a applyUpdates = m2.g_2.a_2.g;
            q4_2.b(composerImpl, applyUpdates);
            g_2$a_2$d setModifier = m2.g_2.a_2.c_4;
            q4_2.c(materialized, setModifier, composerImpl);
            // The section label is emitted only when the title check fails. Each branch opens and
            // closes its own group so the slot layout stays stable when this flips.
            if (!hr.s_2.J(item.getSectionTitle())) {
                composerImpl.L(-718157121);
                m1.h_2 sectionModifier = b1_2.g(base, 0.0F, 12, 0.0F, 0.0F, 13);
                // The root locale keeps uppercasing independent of the device language.
                String sectionTitle = item.getSectionTitle().toUpperCase(Locale.ROOT);
                qo.k.f(sectionTitle, "toUpperCase(...)");
                long sectionSize = c6_2.b(14);
                f5_2.b(sectionTitle, sectionModifier, ((q0.s_2) composerImpl.B(q0.u_2.a)).b(), sectionSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        3120, 0, 131056);
                composerImpl.U(false);
            } else {
                composerImpl.L(-717929054);
                composerImpl.U(false);
            }
            m1.h_2 rowModifier = b1_2.g(q1_2.a, 0.0F, 6, 0.0F, 0.0F, 13);
            m1_2 rowPolicy = k1_2.a(f0.f_2.g(8), m1.c_2.a_2.j, composerImpl, 6);
            int rowKey = Long.hashCode(composerImpl.T);
            n2_2 rowLocalMap = composerImpl.P();
            m1.h_2 rowMaterialized = m1.g_2.b(rowModifier, composerImpl);
            composerImpl.t();
            if (composerImpl.S) {
                composerImpl.z(nodeFactory);
            } else {
                composerImpl.C();
            }
            q4_2.c(rowPolicy, setMeasurePolicy, composerImpl);
            q4_2.c(rowLocalMap, setLocalMap, composerImpl);
            q4_2.a(composerImpl, rowKey, setCompositeKey);
            q4_2.b(composerImpl, applyUpdates);
            q4_2.c(rowMaterialized, setModifier, composerImpl);
            // This state is created only the first time the slot is empty and has no key. It is
            // not reset when a different item is passed to the same call site, so a failed image
            // keeps the picture hidden for later items there.
            Object imageState = composerImpl.h();
            if (imageState == empty) {
                imageState = c4_2.f(Boolean.TRUE);
                composerImpl.F(imageState);
            }
            // Stays true until the image fails to load
            l4_2 showImage = (v1_2) imageState;
            String image = item.getImage();
            // The image is shown only when a URL exists, passes the text check and the remembered
            // flag is still true. Otherwise the title takes the whole row.
            if (image != null && (!hr.s_2.J(image) && (Boolean) showImage.getValue())) {
                composerImpl.L(-109080615);
                m1.h_2 imageModifier = q1_2.e(ch.a_2.a(x.m0_2.a(), m0.f_2.a(12)), 135, 85);
                String imageUrl = item.getImage();
                // The error callback is remembered once and captures the same state object, so it
                // stays tied to the flag created above.
                Object onError = composerImpl.h();
                if (onError == empty) {
                    onError = new bo.e_2(showImage, 2);
                    composerImpl.F(onError);
                }
                po.l_2 onErrorCallback = (po.l_2) onError;
                composerImpl.f(-1555574782);
                ea.e_2 imageLoader = fa.w_2.a(fa.x_2.a, composerImpl);
                composerImpl.f(-1545157471);
                fa.l_2 request = new fa.l_2(imageUrl, fa.v_2.a, imageLoader);
                pa.d_2 transform = fa.i0_2.b;
                fa.g0_2 stateListener = onErrorCallback != null ? new fa.g0_2(onErrorCallback, 0) : null;
                g1.f_2 imageContent = fa.m_2.a_5;
                fa.e0_2.a(request, imageModifier, fa.g_2.v, stateListener, m1.c_2.a_2.e, k2.j_2.a_2.a, imageContent, composerImpl, 1572912, 0);
                composerImpl.U(false);
                composerImpl.U(false);
                composerImpl.U(false);
            } else {
                composerImpl.L(-108654458);
                composerImpl.U(false);
            }
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            f0.o0_2 weight = new f0.o0_2(1.0F, true);
            String title = item.getTitle();
            long titleSize = c6_2.b(14);
            long lineHeight = c6_2.b(20);
            f5_2.b(title, weight, 0L, titleSize, z2.z_2.i, 0L, null, lineHeight, 0, false, 0, 0, null, null, composerImpl, 199680, 6, 130004);
            composerImpl.U(true);
            usedModifier = base;
            // The divider is drawn after the column closes, so it sits below the whole item and
            // not inside the row.
            q0.z0_2.a(b1_2.g(usedModifier, 0.0F, 12, 0.0F, 0.0F, 13), b3_2.d(4293519849L), 0.0F, 0.0F, composerImpl, 54, 12);
            composerImpl.U(true);
        } else {
            composerImpl.w();
            usedModifier = modifier;
        }
        w2_2 scope = composerImpl.W();
        if (scope != null) {
            scope.d = new NewsItemRecompose(usedModifier, item, onOpenNewsItem, changedBits);
        }
    }

    /**
     * Shows a paged list of news items that collects the given flow while it is in composition.
     */
    public static final void showNewsItems(m1.h_2 modifier, nr.g_2 newsItems, po.l_2 onOpenNewsItem, y0.q_2 composer, int changedBits) {
        qo.k.g(newsItems, "newsItems");
        qo.k.g(onOpenNewsItem, "onOpenNewsItem");
        y0.t_2 composerImpl = composer.r(290306451);
        int dirty;
        if ((changedBits & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changedBits;
        } else {
            dirty = changedBits;
        }
        if ((changedBits & 0x30) == 0) {
            dirty |= composerImpl.n(newsItems) ? 32 : 16;
        }
        if ((changedBits & 0x180) == 0) {
            dirty |= composerImpl.n(onOpenNewsItem) ? 256 : 128;
        }
        boolean defaultChanged = false;
        if (composerImpl.D(dirty & 1, (dirty & 0x93) != 146)) {
            p6.f0_2 pagingDefault = q6.f_2.a;
            composerImpl.f(388053246);
            composerImpl.f(1046463091);
            // The paging wrapper is recreated only when a different flow instance is passed.
            // Recomposing with the same flow keeps its loaded pages.
            boolean flowChanged = composerImpl.K(newsItems);
            Object pagingItems = composerImpl.h();
            q_2$a_2$a empty = y0.q_2.a_2.a;
            if (flowChanged || pagingItems == empty) {
                pagingItems = new q6.c_2<>(newsItems);
                composerImpl.F(pagingItems);
            }
            q6.c_2 lazyItems = (q6.c_2) pagingItems;
            composerImpl.U(false);
            composerImpl.f(1046463169);
            fo.i_2 emptyContext = fo.i_2.a;
            // Both effects are keyed on the wrapper, so they restart only when the wrapper is
            // replaced by a new flow.
            boolean collectChanged = composerImpl.n(emptyContext) | composerImpl.n(lazyItems);
            Object collectEffect = composerImpl.h();
            if (collectChanged || collectEffect == empty) {
                collectEffect = new q6.d_2(emptyContext, lazyItems, null);
                composerImpl.F(collectEffect);
            }
            po.p_2 collectBlock = (po.p_2) collectEffect;
            composerImpl.U(false);
            y0.y0_2.e(lazyItems, collectBlock, composerImpl);
            composerImpl.f(1046463438);
            boolean loadChanged = composerImpl.n(emptyContext) | composerImpl.n(lazyItems);
            Object loadEffect = composerImpl.h();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new q6.e_2(emptyContext, lazyItems, null);
                composerImpl.F(loadEffect);
            }
            po.p_2 loadBlock = (po.p_2) loadEffect;
            composerImpl.U(false);
            y0.y0_2.e(lazyItems, loadBlock, composerImpl);
            composerImpl.U(false);
            // The list content is rebuilt when the paging wrapper or the open callback changes.
            boolean contentInvalid = composerImpl.n(lazyItems) | ((dirty & 0x380) == 256 ? true : defaultChanged);
            Object content = composerImpl.h();
            if (contentInvalid || content == empty) {
                content = new NewsItemsContent(lazyItems, onOpenNewsItem);
                composerImpl.F(content);
            }
            h0.d_2.a(modifier, null, null, null, null, null, false, null, (po.l_2) content, composerImpl, dirty & 0xe, 510);
        } else {
            composerImpl.w();
        }
        w2_2 scope = composerImpl.W();
        if (scope != null) {
            scope.d = new NewsItemsRecompose(modifier, newsItems, onOpenNewsItem, changedBits);
        }
    }

    public static final void showInterests(List interests, po.l_2 onSelectInterest, y0.q_2 composer, int changedBits) {
        y0.t_2 composerImpl = composer.r(-1404981790);
        int dirty = (composerImpl.n(interests) ? 4 : 2) | changedBits | (composerImpl.n(onSelectInterest) ? 32 : 16);
        boolean defaultChanged = true;
        if (composerImpl.D(dirty & 1, (dirty & 0x13) != 18)) {
            // The chip list is rebuilt only when a different interests list instance arrives. The
            // capacity hint avoids regrowing the list for typical sizes.
            boolean invalid = composerImpl.K(interests);
            Object chips = composerImpl.h();
            q_2$a_2$a empty = y0.q_2.a_2.a;
            if (invalid || chips == empty) {
                Iterable source = (Iterable) interests;
                ArrayList items = new ArrayList<>(bo.t_2.t(source, 10));
                for (Interest interest : (Iterable<Interest>) source) {
                    items.add(new sn.a_2(interest.getTitle(), interest.getId()));
                }
                chips = c4_2.f(items);
                composerImpl.F(chips);
            }
            v1_2 chipState = (v1_2) chips;
            long background = ((q0.s_2) composerImpl.B(q0.u_2.a)).e();
            w1_2 shape = s1_2.a;
            m1.h_2 listModifier = a0.q_2.a(m1.h_2.a_2.a, background, shape);
            // The content lambda depends on the chip state, the interests and the select callback,
            // and is rebuilt if any of them changes.
            boolean contentInvalid = composerImpl.K(chipState) | composerImpl.n(interests) | ((dirty & 0x70) != 32 ? false : defaultChanged);
            Object content = composerImpl.h();
            if (contentInvalid || content == empty) {
                content = new ul.h_2(interests, onSelectInterest, chipState);
                composerImpl.F(content);
            }
            h0.d_2.a(listModifier, null, null, null, null, null, false, null, (po.l_2) content, composerImpl, 0, 510);
        } else {
            composerImpl.w();
        }
        w2_2 scope = composerImpl.W();
        if (scope != null) {
            scope.d = new InterestsRecompose(interests, onSelectInterest, changedBits);
        }
    }

    public static final void showSectionsScreen(SectionUiState state, m1.h_2 modifier, po.l_2 onSelectCategory, po.l_2 onOpenCategory, po.l_2 onCategoryClicked, po.l_2 onOpenNewsItem, y0.q_2 composer, int changedBits) {
        y0.t_2 composerImpl = composer.r(1822362184);
        int dirty = changedBits | (composerImpl.n(state) ? 4 : 2) | (composerImpl.n(onSelectCategory) ? 256 : 128) | (composerImpl.n(onOpenCategory) ? 2048 : 1024)
                | (composerImpl.n(onCategoryClicked) ? 16384 : 8192) | (composerImpl.n(onOpenNewsItem) ? 131072 : 65536);
        if (composerImpl.D(dirty & 1, (0x12493 & dirty) != 74898)) {
            int shifted = dirty >> 3;
            f0.v_2 columnPolicy = f0.t_2.a(f0.f_2.c, m1.c_2.a_2.m, composerImpl, 0);
            int compositeKey = Long.hashCode(composerImpl.T);
            n2_2 localMap = composerImpl.P();
            m1.h_2 materialized = m1.g_2.b(modifier, composerImpl);
            m2.g_2.i0.getClass();
            c0_2$a nodeFactory = m2.g_2.a_2.b_4;
            composerImpl.t();
            if (composerImpl.S) {
                composerImpl.z(nodeFactory);
            } else {
                composerImpl.C();
            }
            q4_2.c(columnPolicy, m2.g_2.a_2.e_5, composerImpl);
            q4_2.c(localMap, m2.g_2.a_2.d_4, composerImpl);
            q4_2.a(composerImpl, compositeKey, m2.g_2.a_2.f);
            q4_2.b(composerImpl, m2.g_2.a_2.g);
            q4_2.c(materialized, m2.g_2.a_2.c_4, composerImpl);
            m1.h_2 categoryModifier = b1_2.e(m1.h_2.a_2.a, 0.0F, 16, 1);
            List<SectionCategory> categories = state.categories;
            SectionCategory selected = state.selectedCategory;
            // The selection callback wraps both the click and the select handlers, so it must be
            // rebuilt if either of them changes.
            int invalid = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object onSelect = composerImpl.h();
            if (invalid != 0 || onSelect == y0.q_2.a_2.a) {
                onSelect = new CategorySelectedCallback(onCategoryClicked, onSelectCategory);
                composerImpl.F(onSelect);
            }
            // The order is category chips, divider, selected category row, then news list. The
            // list takes the remaining height through its weight.
            showSectionCategory(categoryModifier, selected, categories, (po.l_2) onSelect, composerImpl, 6);
            q0.z0_2.a(null, 0L, 0.0F, 0.0F, composerImpl, 0, 15);
            animateCategoryVisibility(null, state.selectedCategory, onOpenCategory, composerImpl, shifted & 0x380);
            m1.h_2 fill = q1_2.a;
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            showNewsItems(fill.n(new f0.o0_2(1.0F, true)), state.newsItems, onOpenNewsItem, composerImpl, dirty >> 9 & 0x380);
            composerImpl.U(true);
        } else {
            composerImpl.w();
        }
        w2_2 scope = composerImpl.W();
        if (scope != null) {
            scope.d = new SectionsScreenRecompose(state, modifier, onSelectCategory, onOpenCategory, onCategoryClicked, onOpenNewsItem, changedBits);
        }
    }

    public static final void showSectionRoute(m1.h_2 modifier, SectionViewModel viewModel, jm.c_2 tracker, nm.d_2 platformTracker, po.l_2 onOpenLink, y0.q_2 composer, int changedBits) {
        qo.k.g(onOpenLink, "onOpenLink");
        y0.t_2 composerImpl = composer.r(5115036);
        int dirty = changedBits | 0x490 | (composerImpl.n(onOpenLink) ? 16384 : 8192);
        SectionViewModel resolvedViewModel;
        jm.c_2 resolvedTracker;
        nm.d_2 resolvedPlatformTracker;
        if (composerImpl.D(dirty & 1, (dirty & 0x2493) != 9362)) {
            composerImpl.v0();
            // When defaults were already resolved in an earlier composition, the passed values are
            // reused instead of being looked up again.
            if ((changedBits & 1) != 0 && !composerImpl.c0()) {
                composerImpl.w();
                resolvedViewModel = viewModel;
                resolvedTracker = tracker;
                resolvedPlatformTracker = platformTracker;
            } else {
                // Default arguments are resolved from the view model store and the injection scope
                composerImpl.L(-1614864554);
                androidx.lifecycle.f1_2 storeOwner = w5.a_2.a(composerImpl);
                // Without a view model store owner in scope, the view model cannot be created, so
                // this fails fast.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners with default extras pass them on to the view model factory. Others use
                // the empty extras.
                v5.a_2 extras = storeOwner instanceof androidx.lifecycle.k ? ((androidx.lifecycle.k) storeOwner).j() : v5.a_2.a_3.b;
                st.a_2 viewModelScope = ct.f_2.a(composerImpl);
                qo.e0_2 reflection = qo.d0_2.a;
                androidx.lifecycle.b1_2 created = vt.a_2.a(reflection.b(SectionViewModel.class), storeOwner.x(), extras, viewModelScope);
                composerImpl.U(false);
                resolvedViewModel = (SectionViewModel) created;
                composerImpl.L(-1168520582);
                st.a_2 trackerScope = ct.f_2.a(composerImpl);
                composerImpl.L(-1633490746);
                boolean trackerChanged = composerImpl.K(null) | composerImpl.K(trackerScope);
                Object trackerInstance = composerImpl.h();
                q_2$a_2$a empty = y0.q_2.a_2.a;
                // Each tracker is resolved from the injection scope once and kept until the scope
                // object changes.
                if (trackerChanged || trackerInstance == empty) {
                    trackerInstance = trackerScope.a(reflection.b(jm.c_2.class), null);
                    composerImpl.F(trackerInstance);
                }
                composerImpl.U(false);
                composerImpl.U(false);
                resolvedTracker = (jm.c_2) trackerInstance;
                composerImpl.L(-1168520582);
                st.a_2 platformScope = ct.f_2.a(composerImpl);
                composerImpl.L(-1633490746);
                boolean platformChanged = composerImpl.K(null) | composerImpl.K(platformScope);
                Object platformInstance = composerImpl.h();
                if (platformChanged || platformInstance == empty) {
                    platformInstance = platformScope.a(reflection.b(nm.d_2.class), null);
                    composerImpl.F(platformInstance);
                }
                composerImpl.U(false);
                composerImpl.U(false);
                resolvedPlatformTracker = (nm.d_2) platformInstance;
            }
            composerImpl.V();
            // Until the view model emits, the screen renders from a fresh default state.
            v1_2 uiState = c4_2.a(resolvedViewModel.uiState, new SectionUiState(0), null, composerImpl, 0, 2);
            // A new nav controller is remembered for this route, so navigation state lives only as
            // long as this composition.
            g6.v0_2 navController = dg.z0_2.a(new d1_2[0], composerImpl);
            l3_2.a(modifier, null, g1.g_2.b(232559393, new pm.d_2(navController, uiState), composerImpl), null, null, null, 0, false, null, 0.0F, 0L,
                    0L, 0L, 0L, 0L, g1.g_2.b(481759194, new SectionRouteContent(navController, uiState, resolvedViewModel, resolvedTracker, onOpenLink, resolvedPlatformTracker), composerImpl), composerImpl, 390,
                    131066);
        } else {
            composerImpl.w();
            resolvedViewModel = viewModel;
            resolvedTracker = tracker;
            resolvedPlatformTracker = platformTracker;
        }
        w2_2 scope = composerImpl.W();
        if (scope != null) {
            // The resolved values are passed to the restart lambda, so a restart reuses them
            // instead of the original null defaults.
            scope.d = new SectionRouteRecompose(modifier, resolvedViewModel, resolvedTracker, resolvedPlatformTracker, onOpenLink, changedBits);
        }
    }

    public static final void showNavigationState(g6.v0_2 navController, SectionUiState state, y0.q_2 composer, int changedBits) {
        qo.k.g(navController, "navController");
        qo.k.g(state, "state");
        y0.t_2 composerImpl = composer.r(-771736999);
        int dirty = (composerImpl.n(navController) ? 4 : 2) | changedBits | (composerImpl.n(state) ? 32 : 16);
        w2_2 scope;
        po.p_2 restart;
        if (composerImpl.D(dirty & 1, (dirty & 0x93) != 146)) {
            h1_2 backStackFlow = navController.b.z;
            // The back stack flow is collected as state with a null initial value, so the first
            // frame always takes the empty branch above.
            g6.u_2 entry = (g6.u_2) c4_2.a(new nr.d1_2<>(backStackFlow, null), null, null, composerImpl, 48, 2).getValue();
            g6.o0_2 destination;
            String route;
            // With no back stack entry, destination or route yet, nothing is drawn. The method
            // returns early and registers its own restart lambda, so it runs again once the back
            // stack flow emits an entry.
            if (entry == null || (destination = entry.c) == null || (route = destination.c.f) == null) {
                scope = composerImpl.W();
                if (scope != null) {
                    restart = new NavigationStateEmptyRecompose(navController, state, changedBits);
                    scope.d = restart;
                    return;
                }
                return;
            }
            x.x0_2.a(route, null, null, null, g1.g_2.b(829560923, new NavigationStateContent(state, navController), composerImpl), composerImpl, 24576);
        } else {
            composerImpl.w();
        }
        scope = composerImpl.W();
        if (scope == null) {
            return;
        }
        restart = new NavigationStateRecompose(navController, state, changedBits);
        scope.d = restart;
    }

    // Strips accents and non-word characters and lowercases the result.
    public static final String toSlug(String text) {
        // Accents are stripped by splitting each letter into a base letter plus combining marks
        // and then dropping the marks. A null text makes the normalizer throw, and an empty text
        // gives an empty slug.
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFD);
        qo.k.d(normalized);
        Pattern marksPattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        qo.k.f(marksPattern, "compile(...)");
        String withoutMarks = marksPattern.matcher(normalized).replaceAll("");
        qo.k.f(withoutMarks, "replaceAll(...)");
        // Runs of spaces become one dash before symbols are removed. The symbol pass also matches
        // the dash itself, so "São Paulo" becomes "Sao Paulo", then "Sao-Paulo", and finally
        // "saopaulo".
        Pattern spacePattern = Pattern.compile("( )+");
        qo.k.f(spacePattern, "compile(...)");
        String dashed = spacePattern.matcher(withoutMarks).replaceAll("-");
        qo.k.f(dashed, "replaceAll(...)");
        Pattern symbolPattern = Pattern.compile("(\\W)+");
        qo.k.f(symbolPattern, "compile(...)");
        String cleaned = symbolPattern.matcher(dashed).replaceAll("");
        qo.k.f(cleaned, "replaceAll(...)");
        // Lowercasing is done last with the root locale, so the result does not depend on the
        // device language.
        String slug = cleaned.toLowerCase(Locale.ROOT);
        qo.k.f(slug, "toLowerCase(...)");
        return slug;
    }
}
