/*
 * Builds the Jetpack Compose UI for a news section screen: a category chooser, a panel tied to the
 * selected category, a paged list of news cards, an interest list and a not-found message, plus a
 * helper that turns text into a lowercase slug. showSectionRoute is the entry point. It gets a
 * SectionViewModel and two trackers from the current Koin scope, collects the view model's uiState
 * into a SectionScreenState, and hands it to lambdas that share one remembered NavHostController.
 * showSectionsScreen lays that state out as a column that calls showSectionCategory,
 * animateCategoryVisibility and showNewsItems in that order. Each composable follows the same
 * protocol: open a restart group, fold per-parameter change flags into a dirty bit set, skip the
 * body when every flag reports unchanged, remember values keyed on those flags where needed, and
 * finally register a restart lambda with the original arguments so the runtime can recompose that
 * function alone.
 */
package app.section;

import com.r7.domain.model.ArcNewsItem;
import com.r7.domain.model.Interest;
import com.r7.domain.model.SectionCategory;
import com.r7.r7.R;
import ni.SectionViewModel;

import f0.b1_2;
import f0.q1_2;


import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;



import q0.b2_2;
import q0.f5_2;
import q0.l3_2;




import androidx.compose.runtime.State;
import y0.q4_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Every composable here takes a Composer and an int of caller flags after its real parameters.
 * Parameter n owns the three bits starting at bit 3n+1, and bit 0 is passed to shouldExecute
 * separately. Within a group, the higher value means changed and the lower means unchanged: 4/2
 * for the first parameter, 32/16 for the second, 256/128, 2048/1024, 16384/8192 and 131072/65536
 * after that. A group left at 0 means the callee must compare that argument itself.
 */
public final class SectionComposablesKt {

    /**
     * The category list, current selection and callback reach h0.d_2.b only through a remembered
     * CategoryRowContent lambda. The modifier is never compared here, so its flags (bits 1-3) come
     * only from the caller; showSectionsScreen passes 6. The categories list must be non-null,
     * while category may be null.
     */
    public static final void showSectionCategory(androidx.compose.ui.Modifier modifier, SectionCategory category, List categories, kotlin.jvm.functions.Function1 onCategorySelected, androidx.compose.runtime.Composer composer, int changedBits) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categories, "categories");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-825658896);
        // Slots are 32/16 for category, 256/128 for categories and 2048/1024 for the callback. For
        // example, changedBits 6 with only the list changed gives 6 | 16 | 256 | 1024 = 1302.
        int dirty = changedBits | (composerImpl.changedInstance(category) ? 32 : 16) | (composerImpl.changedInstance(categories) ? 256 : 128) | (composerImpl.changedInstance(onCategorySelected) ? 2048 : 1024);
        boolean defaultChanged = false;
        // Mask 0x493 keeps bit 0 and the low bit of each slot. The body is skipped only when the
        // result is 1170, which is 2 + 16 + 128 + 1024, meaning every slot reports unchanged and
        // recomposition is not forced. With 1302 the result is 1042, because bit 7 (128) is
        // missing, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = f0.f_2.g(8);
            androidx.compose.foundation.layout.PaddingValues contentPadding = b1_2.a(16, 2);
            // The content lambda is rebuilt when the list or the selection is a different
            // instance, or when the callback slot reads exactly 2048. defaultChanged is the
            // constant false, so it never forces a rebuild on its own. Otherwise the lambda
            // remembered by an earlier composition is reused.
            boolean invalid = composerImpl.changedInstance(categories) | composerImpl.changedInstance(category) | ((dirty & 0x1c00) == 2048 ? true : defaultChanged);
            Object content = composerImpl.rememberedValue();
            // getEmpty() marks a slot that has never been written, so the first composition always
            // creates the lambda.
            if (invalid || content == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                content = new CategoryRowContent(categories, category, onCategorySelected);
                composerImpl.updateRememberedValue(content);
            }
            h0.d_2.b(modifier, null, contentPadding, spacing, null, null, false, null, (kotlin.jvm.functions.Function1) content, composerImpl, 24966);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no state read in this scope needs tracking. Otherwise
        // the lambda re-invokes this function with the caller's changedBits, not dirty.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CategoryListContent(modifier, category, categories, onCategorySelected, changedBits));
        }
    }

    /**
     * Emits a column whose children are centered horizontally: a logo from R.drawable.ic_r7_logo
     * followed by two bold strings at 22 sp and 14 sp. The modifier is the only parameter, so the
     * low two bits decide skipping. A value of 2 means unchanged and not forced.
     */
    public static final void showNotFound(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changedBits) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(280211429);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedBits;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.foundation.layout.Arrangement.Vertical top = f0.f_2.a;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(f0.f_2.g(16), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composerImpl, 54);
            // This is the layout-node emission sequence, repeated in showNewsItem and
            // showSectionsScreen. The composite key is hashed to an int, the current locals are
            // read and the modifier is materialized before the node exists. Then the node is
            // reused or created, and its measure policy, locals, key hash and modifier are set on
            // it. Children emitted before endNode become its children.
            int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // startReusableNode must come before createNode or useNode. On first composition
            // getInserting() is true and a fresh node is built from the ComposeUiNode constructor;
            // later compositions reuse the node already at this position.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            q4_2.c(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
            q4_2.c(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
            q4_2.a(composerImpl, compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            q4_2.b(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            q4_2.c(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl);
            androidx.compose.ui.Modifier logoModifier = q1_2.b(q1_2.a, 48);
            b2_2.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_r7_logo, composerImpl, 0), null, logoModifier, q0.ShimsKt.primary(composerImpl), composerImpl, 440, 0);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(22);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            // Both strings share the bold FontWeight read above and differ only in text and size.
            f5_2.b("Conte\u00fado n\u00e3o encontrado", null, 0L, titleSize, fontWeight, 0L, new g3.h_2(3), 0L, 0, false, 0, 0, null,
                    null, composerImpl, 199686, 0, 130518);
            f5_2.b("Veja outras not\u00edcias que podem ser do seu interesse", null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), fontWeight, 0L,
                    new g3.h_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 199686, 0, 130518);
            // Closes the column; the logo and both strings are its children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionFooterContent(modifier, changedBits));
        }
    }

    /**
     * changedBits | 6 pins the modifier slot, so it never prevents skipping. The category and
     * callback slots are compared here only when the caller left them at 0. This lets
     * showSectionsScreen forward its own onOpenCategory flags instead of having them compared
     * again.
     */
    public static final void animateCategoryVisibility(androidx.compose.ui.Modifier modifier, SectionCategory category, kotlin.jvm.functions.Function1 onOpenCategory, androidx.compose.runtime.Composer composer, int changedBits) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1561701870);
        int dirty = changedBits | 6;
        if ((changedBits & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(category) ? 32 : 16;
        }
        if ((changedBits & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onOpenCategory) ? 256 : 128;
        }
        androidx.compose.ui.Modifier usedModifier;
        // The mask 0x93 covers bit 0 and the low bits of the first three slots. 146 is 2 + 16 +
        // 128, meaning all three report unchanged.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // A null category means nothing is selected. The flag passed to x.j0_2.c is then
            // false, and the remembered CategoryVisibilityContent lambda still receives the null
            // category.
            boolean visible = category != null;
            // dirty << 3 & 0x70 moves bits 1-3 of dirty into bits 4-6. Because those bits are
            // pinned to 6, this term is always 48, which is then ORed with 0x30d80.
            x.j0_2.c(visible,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1983653610, true, new CategoryVisibilityContent(category, onOpenCategory), composerImpl, 54), composerImpl, dirty << 3 & 0x70 | 0x30d80);
            usedModifier = androidx.compose.ui.Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionCategoryContent(usedModifier, category, onOpenCategory, changedBits));
        }
    }

    /**
     * Renders one news card: a clickable column holding an optional uppercase section label, a row
     * with an optional image and the bold title, and a final call after the row. Only the callback
     * goes through checkNotNullParameter. item is dereferenced without a check, so a null item
     * fails with NullPointerException at getSectionTitle.
     */
    public static final void showNewsItem(androidx.compose.ui.Modifier modifier, ArcNewsItem item, kotlin.jvm.functions.Function1 onOpenNewsItem, androidx.compose.runtime.Composer composer, int changedBits) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onOpenNewsItem, "onOpenNewsItem");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(2013456278);
        // As in animateCategoryVisibility, | 6 pins the modifier slot. item uses 32/16 and the
        // callback uses 256/128.
        int dirty = changedBits | 6 | (composerImpl.changedInstance(item) ? 32 : 16) | (composerImpl.changedInstance(onOpenNewsItem) ? 256 : 128);
        androidx.compose.ui.Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The click action is rebuilt when the callback slot reads 256 or the item is a
            // different instance. It is remembered otherwise, so the clickable modifier gets the
            // same Function0 across recompositions.
            boolean invalid = (dirty & 0x380) == 256 | composerImpl.changedInstance(item);
            Object onClick = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid || onClick == empty) {
                onClick = new f5.a_2(onOpenNewsItem, 1, item);
                composerImpl.updateRememberedValue(onClick);
            }
            kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) onClick;
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier itemModifier = b1_2.e(a0.l0_2.b(base, false, clickAction, 15), 16, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(f0.f_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, itemModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            q4_2.c(columnPolicy, setMeasurePolicy, composerImpl);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            q4_2.c(localMap, setLocalMap, composerImpl);
            Integer boxedKey = compositeKey;
            kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            q4_2.a(composerImpl, boxedKey, setCompositeKey);
            kotlin.jvm.functions.Function1 applyUpdates = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            q4_2.b(composerImpl, applyUpdates);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            q4_2.c(materialized, setModifier, composerImpl);
            // A blank or whitespace-only section title opens an empty replace group under a
            // different key. This keeps the group structure of the two branches apart, so the
            // composer does not mix up the slots that follow.
            if (!kotlin.text.StringsKt.isBlank(item.getSectionTitle())) {
                composerImpl.startReplaceGroup(-718157121);
                androidx.compose.ui.Modifier sectionModifier = b1_2.g(base, 0.0F, 12, 0.0F, 0.0F, 13);
                String sectionTitle = item.getSectionTitle().toUpperCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sectionTitle, "toUpperCase(...)");
                long sectionSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                f5_2.b(sectionTitle, sectionModifier, q0.ShimsKt.primary(composerImpl), sectionSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        3120, 0, 131056);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-717929054);
                composerImpl.endReplaceGroup();
            }
            // The row centers its children vertically and reuses the node factory and setter
            // functions fetched for the column.
            androidx.compose.ui.Modifier rowModifier = b1_2.g(q1_2.a, 0.0F, 6, 0.0F, 0.0F, 13);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(f0.f_2.g(8), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 6);
            int rowKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            q4_2.c(rowPolicy, setMeasurePolicy, composerImpl);
            q4_2.c(rowLocalMap, setLocalMap, composerImpl);
            q4_2.a(composerImpl, rowKey, setCompositeKey);
            q4_2.b(composerImpl, applyUpdates);
            q4_2.c(rowMaterialized, setModifier, composerImpl);
            // This flag is remembered with no key, so a different item arriving at this position
            // keeps the current flag value. It starts as TRUE on first composition.
            Object imageState = composerImpl.rememberedValue();
            if (imageState == empty) {
                imageState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(imageState);
            }
            // Stays true until the image fails to load
            androidx.compose.runtime.MutableState showImage = (androidx.compose.runtime.MutableState) imageState;
            String image = item.getImage();
            // The image is attempted only when the URL is non-null, non-blank and the flag is
            // still true. With a null URL the row holds only the title, which then takes the whole
            // row width.
            if (image != null && (!kotlin.text.StringsKt.isBlank(image) && (Boolean) showImage.getValue())) {
                composerImpl.startReplaceGroup(-109080615);
                androidx.compose.ui.Modifier imageModifier = q1_2.e(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.ui.Modifier.Companion, m0.f_2.a(12)), 135, 85);
                String imageUrl = item.getImage();
                // The error callback is remembered once and built around showImage, so it always
                // refers to the same state object that the condition above reads.
                Object onError = composerImpl.rememberedValue();
                if (onError == empty) {
                    onError = new bo.e_2(showImage, 2);
                    composerImpl.updateRememberedValue(onError);
                }
                kotlin.jvm.functions.Function1 onErrorCallback = (kotlin.jvm.functions.Function1) onError;
                // These two replaceable groups, together with the replace group opened above, are
                // closed by the three endReplaceGroup calls after fa.e0_2.a: three ends for three
                // starts. Removing any one of them would unbalance the groups.
                composerImpl.startReplaceableGroup(-1555574782);
                composerImpl.startReplaceableGroup(-1545157471);
                fa.e0_2.a(imageUrl, imageModifier, onErrorCallback, composerImpl);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-108654458);
                composerImpl.endReplaceGroup();
            }
            // The weight must be positive; with the constant 1.0F the check always passes. With
            // fill set to true, the title gets all the row width left after the image.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            String title = item.getTitle();
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            f5_2.b(title, weight, 0L, titleSize, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), 0L, null, lineHeight, 0, false, 0, 0, null, null, composerImpl, 199680, 6, 130004);
            // The first endNode closes the row. The call after it is emitted into the column, and
            // the second endNode closes the column.
            composerImpl.endNode();
            usedModifier = base;
            q0.z0_2.a(b1_2.g(usedModifier, 0.0F, 12, 0.0F, 0.0F, 13), androidx.compose.ui.graphics.ColorKt.Color(4293519849L), 0.0F, 0.0F, composerImpl, 54, 12);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NewsItemContent(usedModifier, item, onOpenNewsItem, changedBits));
        }
    }

    /**
     * Unlike most composables here, this one compares the modifier with changed (equality). Each
     * slot is checked only when the caller left it at 0. showSectionsScreen forwards only the
     * callback flags, so the modifier and the flow are compared here.
     */
    public static final void showNewsItems(androidx.compose.ui.Modifier modifier, kotlinx.coroutines.flow.Flow newsItems, kotlin.jvm.functions.Function1 onOpenNewsItem, androidx.compose.runtime.Composer composer, int changedBits) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsItems, "newsItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onOpenNewsItem, "onOpenNewsItem");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(290306451);
        int dirty;
        if ((changedBits & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedBits;
        } else {
            dirty = changedBits;
        }
        if ((changedBits & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(newsItems) ? 32 : 16;
        }
        if ((changedBits & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onOpenNewsItem) ? 256 : 128;
        }
        boolean defaultChanged = false;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.startReplaceableGroup(388053246);
            composerImpl.startReplaceableGroup(1046463091);
            // A new LazyPagingItems is created only when the Flow argument is unequal to the
            // remembered one. Passing the same Flow on later compositions keeps the same paging
            // object.
            boolean flowChanged = composerImpl.changed(newsItems);
            Object pagingItems = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (flowChanged || pagingItems == empty) {
                pagingItems = new androidx.paging.compose.LazyPagingItems<>(newsItems);
                composerImpl.updateRememberedValue(pagingItems);
            }
            androidx.paging.compose.LazyPagingItems lazyItems = (androidx.paging.compose.LazyPagingItems) pagingItems;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceableGroup(1046463169);
            // Both effect blocks are keyed on EmptyCoroutineContext.INSTANCE, a singleton. In
            // practice only a new lazyItems instance rebuilds them.
            kotlin.coroutines.EmptyCoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            boolean collectChanged = composerImpl.changedInstance(emptyContext) | composerImpl.changedInstance(lazyItems);
            Object collectEffect = composerImpl.rememberedValue();
            if (collectChanged || collectEffect == empty) {
                collectEffect = new q6.d_2(emptyContext, lazyItems, null);
                composerImpl.updateRememberedValue(collectEffect);
            }
            kotlin.jvm.functions.Function2 collectBlock = (kotlin.jvm.functions.Function2) collectEffect;
            composerImpl.endReplaceGroup();
            // LaunchedEffect keyed on lazyItems cancels its running coroutine and starts the
            // current block whenever the paging instance changes, which happens only with a new
            // Flow. The two effects are launched independently, in call order.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(lazyItems, collectBlock, composerImpl, 0);
            composerImpl.startReplaceableGroup(1046463438);
            boolean loadChanged = composerImpl.changedInstance(emptyContext) | composerImpl.changedInstance(lazyItems);
            Object loadEffect = composerImpl.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new q6.e_2(emptyContext, lazyItems, null);
                composerImpl.updateRememberedValue(loadEffect);
            }
            kotlin.jvm.functions.Function2 loadBlock = (kotlin.jvm.functions.Function2) loadEffect;
            composerImpl.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(lazyItems, loadBlock, composerImpl, 0);
            composerImpl.endReplaceGroup();
            // defaultChanged is the constant false. The content lambda is rebuilt on a new paging
            // instance or when the callback slot reads 256.
            boolean contentInvalid = composerImpl.changedInstance(lazyItems) | ((dirty & 0x380) == 256 ? true : defaultChanged);
            Object content = composerImpl.rememberedValue();
            if (contentInvalid || content == empty) {
                content = new SectionListContent(lazyItems, onOpenNewsItem);
                composerImpl.updateRememberedValue(content);
            }
            // dirty & 0xe forwards this function's modifier flags (bits 1-3) as the flags for the
            // first argument.
            h0.d_2.a(modifier, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) content, composerImpl, dirty & 0xe, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionPagingContent(modifier, newsItems, onOpenNewsItem, changedBits));
        }
    }

    /**
     * Maps each Interest to a MenuVo of its id and title and keeps that list in a remembered
     * MutableState. It then passes interests, callback and that state to a remembered ul.h_2
     * lambda. The slots are 4/2 for interests and 32/16 for the callback; mask 0x13 compared with
     * 18 (2 + 16) skips the body when both are unchanged.
     */
    public static final void showInterests(List interests, kotlin.jvm.functions.Function1 onSelectInterest, androidx.compose.runtime.Composer composer, int changedBits) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1404981790);
        int dirty = (composerImpl.changedInstance(interests) ? 4 : 2) | changedBits | (composerImpl.changedInstance(onSelectInterest) ? 32 : 16);
        boolean defaultChanged = true;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The mapped list is recomputed only when interests is unequal to the remembered
            // value. For example, three interests give an ArrayList with capacity 3, while an
            // Iterable that is not a Collection starts with capacity 10. An empty list yields an
            // empty state list.
            boolean invalid = composerImpl.changed(interests);
            Object chips = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid || chips == empty) {
                Iterable source = (Iterable) interests;
                ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10));
                for (Interest interest : (Iterable<Interest>) source) {
                    items.add(new app.menu.MenuVo(interest.getId(), interest.getTitle()));
                }
                // structuralEqualityPolicy means that writing an equal list into this state does
                // not count as a change.
                chips = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(items, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(chips);
            }
            androidx.compose.runtime.MutableState chipState = (androidx.compose.runtime.MutableState) chips;
            long background = q0.ShimsKt.background(composerImpl);
            androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier listModifier = a0.q_2.a(androidx.compose.ui.Modifier.Companion, background, shape);
            // defaultChanged is the constant true, so the last term is true exactly when the
            // callback slot reads 32. A different chipState or interests instance also rebuilds
            // the lambda.
            boolean contentInvalid = composerImpl.changed(chipState) | composerImpl.changedInstance(interests) | ((dirty & 0x70) != 32 ? false : defaultChanged);
            Object content = composerImpl.rememberedValue();
            if (contentInvalid || content == empty) {
                content = new ul.h_2(interests, onSelectInterest, chipState);
                composerImpl.updateRememberedValue(content);
            }
            h0.d_2.a(listModifier, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) content, composerImpl, 0, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionHeaderContent(interests, onSelectInterest, changedBits));
        }
    }

    /**
     * The slots are 4/2 for state, 32/16 for the modifier (caller flags only), 256/128 for
     * onSelectCategory, 2048/1024 for onOpenCategory, 16384/8192 for onCategoryClicked and
     * 131072/65536 for onOpenNewsItem. The body is skipped when the masked value equals 74898,
     * which is 2 + 16 + 128 + 1024 + 8192 + 65536.
     */
    public static final void showSectionsScreen(SectionScreenState state, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onSelectCategory, kotlin.jvm.functions.Function1 onOpenCategory, kotlin.jvm.functions.Function1 onCategoryClicked, kotlin.jvm.functions.Function1 onOpenNewsItem, androidx.compose.runtime.Composer composer, int changedBits) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1822362184);
        int dirty = changedBits | (composerImpl.changedInstance(state) ? 4 : 2) | (composerImpl.changedInstance(onSelectCategory) ? 256 : 128) | (composerImpl.changedInstance(onOpenCategory) ? 2048 : 1024)
                | (composerImpl.changedInstance(onCategoryClicked) ? 16384 : 8192) | (composerImpl.changedInstance(onOpenNewsItem) ? 131072 : 65536);
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Shifting right by 3 moves each slot's flags one parameter to the left. With mask
            // 0x380 it turns onOpenCategory's 2048 into 256, the third-slot value that
            // animateCategoryVisibility expects.
            int shifted = dirty >> 3;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(f0.f_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            q4_2.c(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
            q4_2.c(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
            q4_2.a(composerImpl, compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            q4_2.b(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            q4_2.c(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl);
            androidx.compose.ui.Modifier categoryModifier = b1_2.e(androidx.compose.ui.Modifier.Companion, 0.0F, 16, 1);
            List<SectionCategory> categories = state.categories;
            SectionCategory selected = state.selectedCategory;
            // CategorySelectionHandler is rebuilt when onCategoryClicked reads 16384 or
            // onSelectCategory reads 256. It captures only those two callbacks, so a new state
            // does not rebuild it.
            int invalid = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object onSelect = composerImpl.rememberedValue();
            if (invalid != 0 || onSelect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onSelect = new CategorySelectionHandler(onCategoryClicked, onSelectCategory);
                composerImpl.updateRememberedValue(onSelect);
            }
            // The flag value 6 pins the modifier slot of showSectionCategory. Its other slots are
            // left at 0 and compared inside it.
            showSectionCategory(categoryModifier, selected, categories, (kotlin.jvm.functions.Function1) onSelect, composerImpl, 6);
            q0.z0_2.a(null, 0L, 0.0F, 0.0F, composerImpl, 0, 15);
            // Only the onOpenCategory flags are forwarded, in the third slot. The category slot is
            // left at 0, so animateCategoryVisibility compares state.selectedCategory itself.
            animateCategoryVisibility(null, state.selectedCategory, onOpenCategory, composerImpl, shifted & 0x380);
            androidx.compose.ui.Modifier fill = q1_2.a;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // dirty >> 9 & 0x380 turns onOpenNewsItem's 131072 into 256 in the third slot of
            // showNewsItems. A weight of 1 with fill set to true gives the list all the column
            // height left after the children above it.
            showNewsItems(fill.then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true)), state.newsListState, onOpenNewsItem, composerImpl, dirty >> 9 & 0x380);
            // Closes the column; its four children are laid out in call order.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionScreenContent(state, modifier, onSelectCategory, onOpenCategory, onCategoryClicked, onOpenNewsItem, changedBits));
        }
    }

    /**
     * | 0x490 sets 16, 128 and 1024, which reports the view model and both tracker slots as
     * unchanged. Skipping therefore depends only on the modifier flags from the caller and on
     * onOpenLink (16384/8192), compared against 9362.
     */
    public static final void showSectionRoute(androidx.compose.ui.Modifier modifier, SectionViewModel viewModel, app.analytics.LinkClickTracker tracker, app.analytics.WelredorTracker platformTracker, kotlin.jvm.functions.Function1 onOpenLink, androidx.compose.runtime.Composer composer, int changedBits) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onOpenLink, "onOpenLink");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(5115036);
        int dirty = changedBits | 0x490 | (composerImpl.changedInstance(onOpenLink) ? 16384 : 8192);
        SectionViewModel resolvedViewModel;
        app.analytics.LinkClickTracker resolvedTracker;
        app.analytics.WelredorTracker resolvedPlatformTracker;
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            // startDefaults and endDefaults bracket the evaluation of default values. When bit 0
            // of changedBits is set and defaults are still valid, the group is skipped and the
            // passed values are used unchanged. Otherwise the view model and both trackers are
            // looked up again.
            if ((changedBits & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedViewModel = viewModel;
                resolvedTracker = tracker;
                resolvedPlatformTracker = platformTracker;
            } else {
                // Default arguments are resolved from the view model store and the injection scope
                composerImpl.startReplaceGroup(-1614864554);
                // A missing ViewModelStoreOwner throws IllegalStateException. This composable
                // therefore has to run below something that provides LocalViewModelStoreOwner,
                // such as an activity or a navigation back stack entry.
                androidx.lifecycle.ViewModelStoreOwner storeOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners that implement HasDefaultViewModelProviderFactory supply their creation
                // extras; other owners get CreationExtras.Empty.
                androidx.lifecycle.viewmodel.CreationExtras extras = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                org.koin.core.scope.Scope viewModelScope = org.koin.compose.KoinApplicationKt.currentKoinScope(composerImpl, 0);
                                // The view model is resolved through the owner's ViewModelStore,
                                // so repeated compositions under the same owner get the same
                                // SectionViewModel.
                                androidx.lifecycle.ViewModel created = org.koin.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SectionViewModel.class), storeOwner.getViewModelStore(), null, extras, null, viewModelScope, null);
                composerImpl.endReplaceGroup();
                resolvedViewModel = (SectionViewModel) created;
                composerImpl.startReplaceGroup(-1168520582);
                org.koin.core.scope.Scope trackerScope = org.koin.compose.KoinApplicationKt.currentKoinScope(composerImpl, 0);
                composerImpl.startReplaceGroup(-1633490746);
                // changed(null) can report a change only on first use. After that, only a
                // different Koin scope triggers a fresh LinkClickTracker lookup; otherwise the
                // remembered instance is reused.
                boolean trackerChanged = composerImpl.changed(null) | composerImpl.changed(trackerScope);
                Object trackerInstance = composerImpl.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (trackerChanged || trackerInstance == empty) {
                    trackerInstance = trackerScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.analytics.LinkClickTracker.class), null, null);
                    composerImpl.updateRememberedValue(trackerInstance);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                resolvedTracker = (app.analytics.LinkClickTracker) trackerInstance;
                composerImpl.startReplaceGroup(-1168520582);
                org.koin.core.scope.Scope platformScope = org.koin.compose.KoinApplicationKt.currentKoinScope(composerImpl, 0);
                composerImpl.startReplaceGroup(-1633490746);
                // The WelredorTracker lookup uses the same rule: it is fetched again only when the
                // Koin scope object changes.
                boolean platformChanged = composerImpl.changed(null) | composerImpl.changed(platformScope);
                Object platformInstance = composerImpl.rememberedValue();
                if (platformChanged || platformInstance == empty) {
                    platformInstance = platformScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.analytics.WelredorTracker.class), null, null);
                    composerImpl.updateRememberedValue(platformInstance);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                resolvedPlatformTracker = (app.analytics.WelredorTracker) platformInstance;
            }
            composerImpl.endDefaults();
            // Until the view model's flow emits, the screen sees a default-constructed
            // SectionScreenState. The value of this State changes with each emission, and readers
            // of it recompose.
            androidx.compose.runtime.State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(resolvedViewModel.uiState, new SectionScreenState(), null, composerImpl, 0, 2);
            // With no extra navigators, a single remembered NavHostController is kept across
            // recompositions. Both lambdas below share it and the same uiState.
            androidx.navigation.NavHostController navController = androidx.navigation.compose.NavHostControllerKt.rememberNavController(new androidx.navigation.Navigator[0], composerImpl, 0);
            // Both lambdas are remembered composable lambdas keyed by fixed ints. The second
            // lambda receives the resolved view model, both trackers and onOpenLink, so link
            // handling and tracking use the instances resolved above.
            l3_2.a(modifier, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(232559393, true, new pm.d_2(navController, uiState), composerImpl, 54), null, null, null, 0, false, null, 0.0F, 0L,
                    0L, 0L, 0L, 0L, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(481759194, true, new NewsListContent(navController, uiState, resolvedViewModel, resolvedTracker, onOpenLink, resolvedPlatformTracker), composerImpl, 54), composerImpl, 390,
                    131066);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedViewModel = viewModel;
            resolvedTracker = tracker;
            resolvedPlatformTracker = platformTracker;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved instances, not the original arguments.
            scope.updateScope(new SectionBodyContent(modifier, resolvedViewModel, resolvedTracker, resolvedPlatformTracker, onOpenLink, changedBits));
        }
    }

    /**
     * Shows content for the current back stack route and crossfades between routes when the route
     * string changes. Both arguments are checked for null before anything is emitted.
     */
    public static final void showNavigationState(androidx.navigation.NavHostController navController, SectionScreenState state, androidx.compose.runtime.Composer composer, int changedBits) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "navController");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-771736999);
        int dirty = (composerImpl.changedInstance(navController) ? 4 : 2) | changedBits | (composerImpl.changedInstance(state) ? 32 : 16);
        androidx.compose.runtime.ScopeUpdateScope scope;
        kotlin.jvm.functions.Function2 restart;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            kotlinx.coroutines.flow.Flow backStackFlow = navController.getCurrentBackStackEntryFlow();
            // collectAsState starts with null, so until the back stack emits an entry, composition
            // takes the early-return path below.
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) androidx.compose.runtime.SnapshotStateKt.collectAsState(backStackFlow, null, null, composerImpl, 48, 2).getValue();
            androidx.navigation.NavDestination destination;
            String route;
            // A missing entry, destination or route ends the restart group at once and returns
            // without emitting anything. The group still has to be ended and a restart lambda
            // registered, so that a later back stack emission can recompose this function.
            if (entry == null || (destination = entry.getDestination()) == null || (route = destination.getRoute()) == null) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new SectionsScreenContent(navController, state, changedBits);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // The route string is the Crossfade target. NewsRouteContent is built with the state
            // and navController and is remembered under a fixed key.
            androidx.compose.animation.CrossfadeKt.Crossfade(route, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(829560923, true, new NewsRouteContent(state, navController), composerImpl, 54), composerImpl, 24576, 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The normal path registers SectionScreenHost, while the early-return path registers
        // SectionsScreenContent; both are built with the same three arguments.
        restart = new SectionScreenHost(navController, state, changedBits);
        scope.updateScope(restart);
    }

    // Strips accents and non-word characters and lowercases the result.
    public static final String toSlug(String text) {
        // NFD splits an accented letter into its base letter plus a combining mark, so ã becomes a
        // followed by a combining tilde. This lets the next step drop the mark. A null text fails
        // here with NullPointerException.
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFD);
        kotlin.jvm.internal.Intrinsics.checkNotNull(normalized);
        // The patterns are compiled again on every call. InCombiningDiacriticalMarks covers the
        // Unicode block U+0300 to U+036F.
        Pattern marksPattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(marksPattern, "compile(...)");
        String withoutMarks = marksPattern.matcher(normalized).replaceAll("");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(withoutMarks, "replaceAll(...)");
        // Only runs of the plain space character become a single dash; tabs and newlines are left
        // for the next step.
        Pattern spacePattern = Pattern.compile("( )+");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spacePattern, "compile(...)");
        String dashed = spacePattern.matcher(withoutMarks).replaceAll("-");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dashed, "replaceAll(...)");
        // \W matches any character outside [a-zA-Z0-9_], and that includes the dash. Tracing "São
        // Paulo!": removing marks gives "Sao  Paulo!", replacing spaces gives "Sao-Paulo!", this
        // step gives "SaoPaulo", and lowercasing returns "saopaulo". Letters that NFD does not
        // reduce to ASCII, such as ß, are also removed here.
        Pattern symbolPattern = Pattern.compile("(\\W)+");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(symbolPattern, "compile(...)");
        String cleaned = symbolPattern.matcher(dashed).replaceAll("");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cleaned, "replaceAll(...)");
        // Locale.ROOT gives the same result on every device language. An empty input passes
        // through every step and returns an empty string.
        String slug = cleaned.toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(slug, "toLowerCase(...)");
        return slug;
    }
}
