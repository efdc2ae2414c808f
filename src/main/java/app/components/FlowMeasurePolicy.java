/*
 * Measures children through a constraint-solver root held in constraintState and hands placement
 * to MeasureLambda. Incoming constraints become the parent's width and height dimensions, which
 * are applied to the root. The constraint graph is rebuilt only when constraintSet.e is set
 * (ToggleAction sets it) or when the children's parent data differs from what constraintSet.g
 * recorded last time; otherwise the previous setup is reused. The root is then sized and measured,
 * and its size is returned. The map assigned to state.b is shared with the MeasureLambda that
 * places the children.
 */
package app.components;

import ao.h0_2;

import bo.b0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import k2.w0_2;
import k2.x0_2;
import k2.y0_2;
import k2.z0_2;

import p3.w_2;

import y0.v1_2;

public final class FlowMeasurePolicy implements x0_2 {
    /**
     * Read at the start of each measure; the value is discarded.
     */
    public final v1_2 dirtyState;
    /**
     * Holds the solver root (a), per-pass maps (b, c, d) and the core state (e) used below.
     */
    public final p3.u_2 constraintState;
    /**
     * Recorded parent data (g) and the rebuild flag (e) decide whether the graph must be rebuilt.
     */
    public final p3.n_2 constraintSet;
    /**
     * Read just before the layout is returned; the value is discarded.
     */
    public final v1_2 layoutState;

    public FlowMeasurePolicy(v1_2 dirtyState, p3.u_2 state, p3.n_2 constraintSet, v1_2 layoutState) {
        this.dirtyState = dirtyState;
        this.constraintState = state;
        this.constraintSet = constraintSet;
        this.layoutState = layoutState;
    }

    @Override
    public final y0_2 i(z0_2 measureScope, List<? extends w0_2> measurables, long constraints) {
        // The same map instance goes to state.b and to MeasureLambda, so entries stored while
        // measuring are still visible at placement time.
        LinkedHashMap map = new LinkedHashMap<>();
        dirtyState.getValue();
        j3.l_2 layoutDirection = measureScope.getLayoutDirection();
        p3.u_2 state = constraintState;
        x3.g_2 root = state.a;
        w_2 coreState = state.e;
        state.b = map;
        long size;
        // With no children, the size packs the minimum width into the high 32 bits and the minimum
        // height into the low 32 bits. For example, minWidth 100 and minHeight 40 give (100 << 32)
        // | 40.
        if (measurables.isEmpty()) {
            size = (long) j3.a_2.j(constraints) << 32 | j3.a_2.i(constraints) & 0xffffffffL;
        } else {
            boolean fixedWidth = j3.a_2.f(constraints);
            String wrap = u3.c_2.i;
            u3.c_2 width;
            // A fixed width uses j3.a_2.h of the constraints. Otherwise a wrap dimension is used,
            // and it gets a lower bound only when the minimum is non-negative.
            if (fixedWidth) {
                width = u3.c_2.b(j3.a_2.h(constraints));
            } else {
                width = new u3.c_2(wrap);
                int minWidth = j3.a_2.j(constraints);
                if (minWidth >= 0) {
                    width.a = minWidth;
                }
            }
            u3.a_2 parent = coreState.f;
            HashMap<Object, u3.d_2> helpers = coreState.d;
            HashMap<Object, u3.e_2> references = coreState.c;
            parent.e0 = width;
            u3.c_2 height;
            if (j3.a_2.e(constraints)) {
                height = u3.c_2.b(j3.a_2.g(constraints));
            } else {
                height = new u3.c_2(wrap);
                int minHeight = j3.a_2.i(constraints);
                if (minHeight >= 0) {
                    height.a = minHeight;
                }
            }
            parent.f0 = height;
            // Index 0 applies the width and index 1 applies the height to the root; the same pair
            // is applied again after a rebuild clears the root's children.
            parent.e0.a(root, 0);
            parent.f0.a(root, 1);
            coreState.l = constraints;
            // coreState.b is true for any layout direction except Rtl.
            coreState.b = !(layoutDirection == j3.l_2.Rtl);
            // These per-pass maps are emptied every measure, so entries from an earlier pass never
            // reach this one.
            state.b.clear();
            state.c.clear();
            state.d.clear();
            p3.n_2 set = constraintSet;
            ArrayList lastMeasurables = set.g;
            apply: {
                // Reuse the previous constraint setup while the measurables are unchanged
                if (!set.e && measurables.size() == lastMeasurables.size()) {
                    // Each child's parent data, cast to p3.i_2 or null when it is not one, is
                    // compared in order with the recorded list. The first mismatch falls through
                    // to the rebuild. If all match, only p3.h_2.a runs and the rebuild is skipped.
                    // For example, three children whose data equals the three recorded entries
                    // reuse the setup.
                    int count = measurables.size();
                    int index = 0;
                    while (true) {
                        if (index >= count) {
                            p3.h_2.a(coreState, measurables);
                            break apply;
                        }
                        Object parentData = measurables.get(index).i();
                        if (!qo.k.b(parentData instanceof p3.i_2 ? (p3.i_2) parentData : null, lastMeasurables.get(index))) {
                            break;
                        }
                        index++;
                    }
                }
                // E() is called on each old reference's widget before the map is cleared. The
                // parent is then re-registered under key 0, so it is always present for the loops
                // below.
                for (Object key : references.keySet()) {
                    references.get(key).b().E();
                }
                references.clear();
                references.put(0, parent);
                helpers.clear();
                coreState.e.clear();
                coreState.h.clear();
                coreState.j = true;
                set.g.clear();
                // set.d.d runs with a p3.l_2 that captures the children, the set and coreState.
                // Clearing set.e afterwards lets the next pass with matching parent data take the
                // reuse path.
                set.d.d(h0_2.a, set.f, new p3.l_2(measurables, set, coreState));
                set.e = false;
                p3.h_2.a(coreState, measurables);
                // The root's child list is emptied here, so the loop below can re-add every widget
                // without duplicates.
                root.v0.clear();
                parent.e0.a(root, 0);
                parent.f0.a(root, 1);
                // Each helper that has a group binds it to its reference; when no reference exists
                // under that key, one is created with coreState.b.
                for (Object key : helpers.keySet()) {
                    x3.j_2 group = helpers.get(key).s();
                    if (group != null) {
                        u3.e_2 reference = references.get(key);
                        if (reference == null) {
                            reference = coreState.b(key);
                        }
                        reference.a(group);
                    }
                }
                for (Object key : references.keySet()) {
                    u3.e_2 reference = references.get(key);
                    if (reference != parent && reference.c() instanceof u3.d_2) {
                        x3.j_2 group = ((u3.d_2) reference.c()).s();
                        if (group != null) {
                            u3.e_2 target = references.get(key);
                            if (target == null) {
                                target = coreState.b(key);
                            }
                            target.a(group);
                        }
                    }
                }
                // Non-parent widgets take their key as a string name, have W reset, are applied
                // early when their c() is a v3.h_2, and are added to the root. The parent
                // reference is bound to the root instead.
                for (Object key : references.keySet()) {
                    u3.e_2 reference = references.get(key);
                    if (reference != parent) {
                        x3.f_2 widget = reference.b();
                        widget.l0 = reference.getKey().toString();
                        widget.W = null;
                        if (reference.c() instanceof v3.h_2) {
                            reference.apply();
                        }
                        root.W(widget);
                    } else {
                        reference.a(root);
                    }
                }
                // Each helper's children are added to its group when it has one, and apply() runs
                // in both cases.
                for (Object key : helpers.keySet()) {
                    u3.d_2 helper = helpers.get(key);
                    if (helper.s() != null) {
                        for (Object child : helper.m0) {
                            u3.e_2 reference = references.get(child);
                            helper.s().W(reference.b());
                        }
                        helper.apply();
                    } else {
                        helper.apply();
                    }
                }
                // A child is first looked up by key, then used directly when it is itself a
                // u3.e_2; otherwise a message is printed and the child is left out of the group.
                for (Object key : references.keySet()) {
                    u3.e_2 reference = references.get(key);
                    if (reference != parent && reference.c() instanceof u3.d_2) {
                        u3.d_2 helper = (u3.d_2) reference.c();
                        x3.j_2 group = helper.s();
                        if (group != null) {
                            for (Object child : helper.m0) {
                                u3.e_2 childReference = references.get(child);
                                if (childReference != null) {
                                    group.W(childReference.b());
                                } else if (child instanceof u3.e_2) {
                                    group.W(((u3.e_2) child).b());
                                } else {
                                    System.out.println("couldn't find reference for " + child);
                                }
                            }
                            reference.apply();
                        }
                    }
                }
                // Last pass: every reference is applied, and its widget's k_2 is set to the key
                // string; a null widget or a null key skips the naming.
                for (Object key : references.keySet()) {
                    u3.e_2 reference = references.get(key);
                    reference.apply();
                    x3.f_2 widget = reference.b();
                    if (widget != null && key != null) {
                        widget.k_2 = key.toString();
                    }
                }
            }
            // The root takes the h and g values of the constraints, the same values used for fixed
            // dimensions above.
            root.T(j3.a_2.h(constraints));
            root.O(j3.a_2.g(constraints));
            root.w0.c(root);
            root.I0 = 257;
            q3.d_2.q = root.d0(512);
            x3.g_2 measuredRoot = state.a;
            // b0 is called with I0, which was set just above; the root is measured only after its
            // size and flags are in place.
            measuredRoot.b0(measuredRoot.I0, 0, 0, 0, 0, 0, 0);
            // The root's s() goes into the high 32 bits and m() into the low 32 bits, the same
            // packing as the empty case; the call below unpacks them back into two ints.
            size = (long) root.s() << 32 | root.m() & 0xffffffffL;
        }
        this.layoutState.getValue();
        MeasureLambda placement = new MeasureLambda(state, measurables, map);
        // I0 receives the unpacked width and height, b0_2.a and the placement lambda, which runs
        // later against the same state and map.
        return measureScope.I0((int) (size >> 32), (int) (size & 0xffffffffL), b0_2.a, placement);
    }
}
