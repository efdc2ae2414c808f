/*
 * Renders one selectable chip for each index of a lazy list of section categories. The invoke body
 * looks up the category at the given index and compares it with the selected one. That comparison
 * picks the background color, text color and font weight. It also wires a remembered click
 * callback built from the category and onCategorySelected. All three fields are fixed at
 * construction, so showing a different selection needs a new instance.
 */
package app.section;

import com.r7.domain.model.SectionCategory;


import f0.b1_2;

import java.util.List;
import java.util.Locale;

import q0.f5_2;


import x.x1_2;

import androidx.compose.runtime.State;

public final class CategoryChipList implements kotlin.jvm.functions.Function4 {
    public final List categories;
    public final SectionCategory selectedCategory;
    public final kotlin.jvm.functions.Function1 onCategorySelected;

    public CategoryChipList(List categories, SectionCategory selectedCategory, kotlin.jvm.functions.Function1 onCategorySelected) {
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.onCategorySelected = onCategorySelected;
    }

    /**
     * Arguments arrive untyped: item scope, item index, composer and change flags. When a flag
     * field says nothing about an argument, the composer is asked. For example, changed = 0 with
     * an unchanged scope and a new index gives dirty = 2 | 32 = 34.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
        int index = ((Number) o1).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body runs unless the flags show nothing changed and the composer allows skipping; in
        // that case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // categories.get throws if index is outside the list, so the item count given to the
            // lazy list must not exceed the size of categories.
            SectionCategory category = (SectionCategory) categories.get(index);
            composer.startReplaceGroup(-1617876886);
            // areEqual is null-safe, so a null selectedCategory leaves every non-null chip
            // unselected.
            boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(category, selectedCategory);
            // Selected chips take the category color, the others a neutral gray.
            State backgroundColor = x1_2.a(selected ? androidx.compose.ui.graphics.ColorKt.Color(category.getColor()) : androidx.compose.ui.graphics.ColorKt.Color(4293519849L), null, composer, 0, 14);
            State textColor = x1_2.a(selected ? t1.w0_2.c : androidx.compose.ui.graphics.ColorKt.Color(4283321934L), null, composer, 0, 14);
            androidx.compose.foundation.shape.RoundedCornerShape shape = m0.f_2.a(32);
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.ui.Modifier.Companion, shape);
            kotlin.jvm.functions.Function1 onCategorySelected = this.onCategorySelected;
            // The non-short-circuit | makes both checks always run. Each check consumes its own
            // composer slot, so skipping one would misalign the slots read on later compositions.
            boolean callbackChanged = composer.changed(onCategorySelected) | composer.changedInstance(category);
            Object onClick = composer.rememberedValue();
            // The click callback is rebuilt only when the callback or category differs, or on
            // first composition while the slot is still empty; otherwise the same instance is
            // reused.
            if (callbackChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new CategoryClickCallback(category, onCategorySelected);
                composer.updateRememberedValue(onClick);
            }
            androidx.compose.ui.Modifier chipModifier = b1_2.c(a0.q_2.a(a0.l0_2.b(clipped, false, (kotlin.jvm.functions.Function0) onClick, 15), ((t1.w0_2) backgroundColor.getValue()).a, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                    8);
            // Locale.ROOT keeps the upper-casing independent of the device locale, so the same
            // title gives the same chip text on every device.
            String title = category.getTitle().toUpperCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
            long titleColor = ((t1.w0_2) textColor.getValue()).a;
            androidx.compose.ui.text.font.FontWeight fontWeight = selected ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            f5_2.b(title, chipModifier, titleColor, androidx.compose.ui.unit.TextUnitKt.getSp(14), fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131024);
            // Must pair with the startReplaceGroup above, or the composer's group structure
            // becomes unbalanced.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
