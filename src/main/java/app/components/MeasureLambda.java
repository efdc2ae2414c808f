/*
 * Placement step paired with FlowMeasurePolicy. It reattaches the placeable map to the constraint
 * state. On its first run it records one frame per solver child that wraps a measurable, keyed by
 * layout id. It then places each measurable at its frame's position. A plain offset is used when
 * every transform field is NaN; otherwise a layer block built from the frame is used.
 */
package app.components;

import ao.h0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import k2.c0_2;
import k2.o1_2;
import k2.w0_2;

public final class MeasureLambda extends qo.m_2 implements po.l_2 {

    public final p3.u_2 $constraintState;
    public final List $measurables;
    public final LinkedHashMap $placeables;

    public MeasureLambda(p3.u_2 $constraintState, List $measurables, LinkedHashMap $placeables) {
        super(1);
        this.$constraintState = $constraintState;
        this.$measurables = $measurables;
        this.$placeables = $placeables;
    }

    @Override
    public final Object invoke(Object p0) {
        o1_2.a_2 layout = (o1_2.a_2) p0;
        p3.u_2 state = this.$constraintState;
        // Measuring stored the placeables in this map, so reassigning it keeps the lookup below
        // consistent.
        state.b = this.$placeables;
        LinkedHashMap frames = state.d;
        // Capture a frame per layout id on first placement
        if (frames.isEmpty()) {
            ArrayList<x3.f_2> children = state.a.v0;
            int size = children.size();
            for (int i = 0; i < size; i++) {
                x3.f_2 child = children.get(i);
                Object companion = child.i0;
                // Only children whose i0 is a measurable get a frame; other solver children are
                // ignored.
                if (companion instanceof w0_2) {
                    u3.g_2 cleanWidget = child.j;
                    x3.f_2 widget = cleanWidget.a;
                    // When the widget exists, its t() and u() are copied into b and c, which later
                    // become the x and y offset.
                    if (widget != null) {
                        cleanWidget.b = widget.t();
                        cleanWidget.c = widget.u();
                        widget.t();
                        widget.u();
                        cleanWidget.a(widget.j);
                    }
                    u3.g_2 frame = new u3.g_2(cleanWidget);
                    w0_2 measurable = (w0_2) companion;
                    // The layout id comes from c0_2.a first, then from p3.k parent data; with
                    // neither, the key is the string "null". All such children therefore share one
                    // key, and the last one written wins.
                    Object layoutId = c0_2.a(measurable);
                    if (layoutId == null) {
                        Object parentData = measurable.i();
                        p3.k constraintData;
                        if (parentData instanceof p3.k) {
                            constraintData = (p3.k) parentData;
                        } else {
                            constraintData = null;
                        }
                        if (constraintData != null) {
                            layoutId = constraintData.b();
                        } else {
                            layoutId = null;
                        }
                    }
                    String key;
                    if (layoutId == null || (key = layoutId.toString()) == null) {
                        key = "null";
                    }
                    frames.put(key, frame);
                }
            }
        }
        List measurables = this.$measurables;
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            w0_2 measurable = (w0_2) measurables.get(i);
            // Same key derivation as the frame loop, so each measurable finds the frame recorded
            // for its own id.
            Object layoutId = c0_2.a(measurable);
            if (layoutId == null) {
                Object parentData = measurable.i();
                p3.k constraintData;
                if (parentData instanceof p3.k) {
                    constraintData = (p3.k) parentData;
                } else {
                    constraintData = null;
                }
                if (constraintData != null) {
                    layoutId = constraintData.b();
                } else {
                    layoutId = null;
                }
            }
            String key;
            if (layoutId == null || (key = layoutId.toString()) == null) {
                key = "null";
            }
            u3.g_2 frame = (u3.g_2) frames.get(key);
            if (frame != null) {
                o1_2 placeable = (o1_2) state.b.get(measurable);
                // Placement is skipped when there is no placeable or when frame.o equals 8.
                if (placeable != null && frame.o != 8) {
                    // With all nine transform fields NaN, the position is packed as (b << 32) | c.
                    // For example, b 10 and c 20 give (10 << 32) | 20.
                    if (Float.isNaN(frame.f) && Float.isNaN(frame.g) && Float.isNaN(frame.h) && Float.isNaN(frame.i)
                            && Float.isNaN(frame.j) && Float.isNaN(frame.k) && Float.isNaN(frame.l) && Float.isNaN(frame.m)
                            && Float.isNaN(frame.n)) {
                        int left = frame.b;
                        int offset = (int) 0L;
                        o1_2.a_2.o(layout, placeable, (long) (left - offset) << 32 | frame.c - offset & 0xffffffffL);
                    } else {
                        p3.g_2 layerBlock = new p3.g_2(frame);
                        int left = frame.b;
                        int offset = (int) 0L;
                        int x = left - offset;
                        // Uses frame.k as the fourth argument, or 0 when it is NaN, together with
                        // a p3.g_2 layer block built from the frame.
                        layout.z(placeable, x, frame.c - offset, Float.isNaN(frame.k) ? 0.0F : frame.k, layerBlock);
                    }
                }
            }
        }
        return h0_2.a;
    }
}
