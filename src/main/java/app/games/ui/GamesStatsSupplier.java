package app.games.ui;

import app.sports.viewmodel.GamesUiState;

import java.util.ArrayList;

import app.sdk.o1_2;
import app.sdk.p1_2;

/**
 * Supplier that switches on kind. Kind 0 yields the item count, kind 1 wraps the source in p1_2,
 * and other kinds yield the largest b() value among the entries in e.
 */
public final class GamesStatsSupplier implements po.a_2 {
    public final int kind;
    public final Object source;

    public GamesStatsSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return ((GamesUiState)source).items.size();
            case 1:
                return new p1_2(((o1_2)source));
            default:
                Object next;
                ArrayList arrayList = ((w2.k)source).e;
                // An empty list gives null, which becomes 0.0f below.
                if (arrayList.isEmpty()) {
                    next = null;
                } else {
                    next = arrayList.get(0);
                    float maxValue = ((w2.m_2)next).a.b();
                    int lastIndex = bo.s_2.j(arrayList);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object entry = arrayList.get(index);
                            float entryValue = ((w2.m_2)entry).a.b();
                            // Float.compare treats NaN as larger than every other value, so a NaN
                            // entry wins. On ties the first maximum is kept. For values 3, 7, 7
                            // the result is 7 from index 1.
                            if (Float.compare(maxValue, entryValue) < 0) {
                                next = entry;
                                maxValue = entryValue;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                w2.m_2 maxEntry = (w2.m_2) next;
                return maxEntry != null ? maxEntry.a.b() : 0.0f;
        }
    }
}
