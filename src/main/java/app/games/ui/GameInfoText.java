package app.games.ui;

import ao.Unit;

import bu.DateTimeFormatBuilder;
import bu.DisplayStyle;

import com.google.android.gms.internal.cast.Sizes;

import du.DateField;

import java.util.Locale;

import po.Function2;

import qo.Intrinsics;

import t1.Defaults;

import v0.Surface;
import v0.ThemeKey;
import v0.ThemeValues;

import w2.AnnotatedStringBuilder;
import w2.TextStyle;
import w2.TextStyleSpan;

import y0.Composer;

import z2.FontFamilyStyle;

import zt.GameDay;
import zt.WeekDay;

/**
 * Logic: Handles Tab Text Label (day number followed by the short weekday name).
 */
public final class GameInfoText implements Function2 {
    public final GameDay game;

    public GameInfoText(GameDay gameDay) {
        this.game = gameDay;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        GameDay game = this.game;
        Composer composer2 = (Composer) o;
        int intValue = (Integer) o1;
        if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            AnnotatedStringBuilder.Builder builder = new AnnotatedStringBuilder.Builder();
            StringBuilder text = builder.text;
            // Day number at 16 sp; the style is popped in finally so spans stay balanced on error.
            int dayStyle = builder.pushStyle(new TextStyleSpan(0L, Sizes.sp(16), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533));
            StringBuilder appended;
            try {
                appended = text.append(String.valueOf(game.day)).append(" ");
            } finally {
                builder.pop(dayStyle);
            }
            // Short weekday name at 12 sp in the default locale.
            int weekDayStyle = builder.pushStyle(new TextStyleSpan(0L, Sizes.sp(12), FontFamilyStyle.WEEKDAY_WEIGHT, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529));
            try {
                WeekDay weekDay = WeekDay.of(game.dayOfWeek);
                DisplayStyle style = DisplayStyle.SHORT;
                Locale locale = Locale.getDefault();
                DateTimeFormatBuilder formatBuilder = new DateTimeFormatBuilder();
                formatBuilder.appendText(DateField.DAY_OF_WEEK, style);
                String displayName = formatBuilder.toFormatter(locale).format(weekDay);
                Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
                appended.append(displayName);
            } finally {
                builder.pop(weekDayStyle);
            }
            AnnotatedStringBuilder label = builder.toAnnotatedString();
            FontFamilyStyle weight = FontFamilyStyle.LABEL_WEIGHT;
            TextStyle labelStyle = ((ThemeValues) composer2.consume(ThemeKey.LOCAL)).labelStyle;
            Surface.renderAnnotated(label, null, Defaults.COLOR_UNSPECIFIED, 0L, weight, 0L, 0L, 0, false, 0, 0, null, null, labelStyle, composer2, 1573248);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
