package app.section;

import com.google.android.gms.internal.cast.c6_2;
import com.r7.domain.model.SectionCategory;

import engine.b3_2;

import f0.b1_2;

import java.util.List;
import java.util.Locale;

import q0.f5_2;

import t1.s1_2;

import x.x1_2;

import y0.l4_2;

/**
 * Draws one chip per list index; the index must be in range for categories or get throws.
 */
public final class CategoryChipList implements po.r_2 {
    public final List categories;
    public final SectionCategory selectedCategory;
    public final po.l_2 onCategorySelected;

    public CategoryChipList(List categories, SectionCategory selectedCategory, po.l_2 onCategorySelected) {
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.onCategorySelected = onCategorySelected;
    }

    @Override
    public final Object u(Object o, Object o1, Object o2, Object o3) {
        h0.e_2 itemScope = (h0.e_2) o;
        int index = ((Number) o1).intValue();
        y0.q_2 composer = (y0.q_2) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        // Bits 6 track the item scope, bits 0x30 the index (32 changed, 16 unchanged).
        if ((changed & 6) == 0) {
            dirty = (composer.K(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.k(index) ? 32 : 16;
        }
        // The chip may be skipped only if neither argument is marked changed (masked value 146).
        if (composer.D(dirty & 1, (dirty & 0x93) != 146)) {
            SectionCategory category = (SectionCategory) categories.get(index);
            composer.L(-1617876886);
            // Selection is by equality, so a null selectedCategory leaves every chip unselected.
            boolean selected = qo.k.b(category, selectedCategory);
            // Selected chips take the category color, the others a neutral gray.
            l4_2 backgroundColor = x1_2.a(selected ? b3_2.b(category.getColor()) : b3_2.d(4293519849L), null, composer, 0, 14);
            l4_2 textColor = x1_2.a(selected ? t1.w0_2.c : b3_2.d(4283321934L), null, composer, 0, 14);
            m0.e_2 shape = m0.f_2.a(32);
            m1.h_2 clipped = ch.a_2.a(m1.h_2.a_2.a, shape);
            po.l_2 onCategorySelected = this.onCategorySelected;
            // The click callback is rebuilt only when the handler or the category changes, so each
            // chip keeps a stable lambda.
            boolean callbackChanged = composer.K(onCategorySelected) | composer.n(category);
            Object onClick = composer.h();
            if (callbackChanged || onClick == y0.q_2.a_2.a) {
                onClick = new CategoryClickCallback(category, onCategorySelected);
                composer.F(onClick);
            }
            m1.h_2 chipModifier = b1_2.c(a0.q_2.a(a0.l0_2.b(clipped, false, (po.a_2) onClick, 15), ((t1.w0_2) backgroundColor.getValue()).a, s1_2.a),
                    8);
            // Locale.ROOT keeps the uppercasing independent of the device language.
            String title = category.getTitle().toUpperCase(Locale.ROOT);
            qo.k.f(title, "toUpperCase(...)");
            long titleColor = ((t1.w0_2) textColor.getValue()).a;
            // The bolder weight marks the selected chip alongside its color.
            z2.z_2 fontWeight = selected ? z2.z_2.j : z2.z_2.g;
            f5_2.b(title, chipModifier, titleColor, c6_2.b(14), fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131024);
            composer.E();
        } else {
            composer.w();
        }
        return ao.h0_2.a;
    }
}
