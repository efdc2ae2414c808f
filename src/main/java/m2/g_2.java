package m2;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode under its shrunk name (the decompiled layout-node code reads its Companion's node
 * factory and setters through these fields).
 */
public final class g_2 {
    public static final ComposeUiNode.Companion i0 = ComposeUiNode.Companion;

    /** ComposeUiNode.Companion: node factory and the setters Updater applies to a new node. */
    public static final class a_2 {
        public static final kotlin.jvm.functions.Function0 b_4 = i0.getConstructor();
        public static final kotlin.jvm.functions.Function2 e_5 = i0.getSetMeasurePolicy();
        public static final kotlin.jvm.functions.Function2 d_4 = i0.getSetResolvedCompositionLocals();
        public static final kotlin.jvm.functions.Function2 f = i0.getSetCompositeKeyHash();
        public static final kotlin.jvm.functions.Function1 g = i0.getApplyOnDeactivatedNodeAssertion();
        public static final kotlin.jvm.functions.Function2 c_4 = i0.getSetModifier();
    }
}
