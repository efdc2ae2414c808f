/*
 * Packs either a category-click callback or a pair of state snapshots behind one no-argument call.
 * invoke picks the behaviour from variant, which the constructor stores with the two untyped
 * slots.
 */
package app.section;

import com.r7.domain.model.SectionCategory;

// Shared class for several actions: variant 0 selects a category, the others describe a delta call.
public final class CategoryClickAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public CategoryClickAction(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // The casts happen only here, so a wrong pairing in the slots fails with
            // ClassCastException at click time, not at construction.
            case 0:
                ((kotlin.jvm.functions.Function1) this.first).invoke((SectionCategory) this.second);
                return kotlin.Unit.INSTANCE;
            default:
                // Any variant other than 0 lands here, and it calls nothing: it only builds text
                // from both slots' toString.
                Object previousStates = this.first;
                Object nextStates = this.second;
                return "JAVASCRIPT: calculateDelta(" + previousStates + ", " + nextStates + ")";
        }
    }
}
