/*
 * Zero-argument supplier whose result depends on kind. Kind 0 counts the days in a GamesUiState,
 * kind 1 always throws, and any other kind returns the largest max intrinsic width among the
 * entries of a MultiParagraphIntrinsics. The source is cast according to kind, so a mismatched
 * pair fails with ClassCastException when invoked.
 */
package app.games.ui;

import androidx.compose.runtime.*;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import kotlin.Unit;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;

import app.sports.viewmodel.GamesUiState;

import java.util.ArrayList;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;


public final class GamesStatsSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public GamesStatsSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((GamesUiState)source).days.size();
            case 1:
                throw new IllegalStateException("kind 1 wraps app.sdk.o1_2, which is not in this build");
            default:
                Object next;
                // The info list is copied into a new ArrayList and scanned once, keeping the first
                // entry with the largest max intrinsic width. Because the comparison is a strict
                // less-than, ties keep the earlier entry. For example, widths 10, 30, 30 select
                // index 1 and return 30.
                ArrayList arrayList = new ArrayList(((MultiParagraphIntrinsics) source).getInfoList$ui_text());
                if (arrayList.isEmpty()) {
                    next = null;
                } else {
                    next = arrayList.get(0);
                    float maxValue = ((ParagraphIntrinsicInfo) next).getIntrinsics().getMaxIntrinsicWidth();
                    int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(arrayList);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object entry = arrayList.get(index);
                            float entryValue = ((ParagraphIntrinsicInfo) entry).getIntrinsics().getMaxIntrinsicWidth();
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
                ParagraphIntrinsicInfo maxEntry = (ParagraphIntrinsicInfo) next;
                // An empty list leaves next null and returns 0.0f. Otherwise the chosen entry's
                // width is read again and returned boxed.
                return maxEntry != null ? maxEntry.getIntrinsics().getMaxIntrinsicWidth() : 0.0f;
        }
    }
}
