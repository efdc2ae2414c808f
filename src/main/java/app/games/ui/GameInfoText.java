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

import kotlin.Unit;

import java.time.format.DateTimeFormatterBuilder;
import java.time.DayOfWeek;


import java.time.temporal.ChronoField;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;


import v0.z4_2;
import v0.y4_2;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.font.FontWeight;

import java.time.LocalDate;

/**
 * Logic: Handles Tab Text Label (day number followed by the short weekday name).
 */
public final class GameInfoText implements Function2 {
    public final LocalDate game;

    public GameInfoText(LocalDate gameDay) {
        this.game = gameDay;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        LocalDate game = this.game;
        Composer composer2 = (Composer) o;
        int intValue = (Integer) o1;
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            // Day number at 16 sp; the style is popped in finally so spans stay balanced on error.
            int dayStyle = builder.pushStyle(w2.ShimsKt.spanStyle(16, null));
            StringBuilder appended;
            try {
                builder.append(game.getDayOfMonth() + " ");
            } finally {
                builder.pop(dayStyle);
            }
            // Short weekday name at 12 sp in the default locale.
            int weekDayStyle = builder.pushStyle(w2.ShimsKt.spanStyle(12, FontWeight.Companion.getNormal()));
            try {
                DayOfWeek weekDay = game.getDayOfWeek();
                java.time.format.TextStyle style = java.time.format.TextStyle.SHORT;
                Locale locale = Locale.getDefault();
                DateTimeFormatterBuilder formatBuilder = new DateTimeFormatterBuilder();
                formatBuilder.appendText(ChronoField.DAY_OF_WEEK, style);
                String displayName = formatBuilder.toFormatter(locale).format(weekDay);
                Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
                builder.append(displayName);
            } finally {
                builder.pop(weekDayStyle);
            }
            AnnotatedString label = builder.toAnnotatedString();
            FontWeight weight = FontWeight.Companion.getMedium();
            TextStyle labelStyle = ((y4_2) composer2.consume(z4_2.a)).m;
            v0.ShimsKt.annotatedText(label, weight, labelStyle, composer2);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
