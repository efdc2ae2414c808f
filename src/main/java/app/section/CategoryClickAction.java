package app.section;

import com.r7.domain.model.SectionCategory;

import engine.x4_2;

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
    public final Object a() {
        switch (this.variant) {
            case 0:
                ((kotlin.jvm.functions.Function1) this.first).invoke((SectionCategory) this.second);
                return kotlin.Unit.INSTANCE;
            default:
                x4_2 previousStates = (x4_2) this.first;
                x4_2 nextStates = (x4_2) this.second;
                // Returns a descriptive string and runs nothing.
                return "JAVASCRIPT: calculateDelta(" + previousStates + ", " + nextStates + ")";
        }
    }
}
