/*
 * Models the rows of a settings menu as parcelable values, each with a title resource, optional
 * subtitle resource, optional label, arrow flag and optional tracking event, fixed by the base
 * constructor and its mask. Five kinds keep one static instance, write a single marker int and
 * unparcel back to that same instance. AppVersion, DarkModeThemeOptions, SubmenuWithWebLink and
 * WebLink carry data and write it field by field. SubmenuWithWebLink nests WebLink rows through
 * WebLink's own writer and creator, so those formats must stay in step. The base fields are never
 * written to the parcel; they come back through the constructors or the stored instance.
 */
package about.screen;

import android.os.Parcel;
import android.os.Parcelable;


import com.r7.r7.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsItem implements Parcelable {
    /**
     * Every subclass passes its title through here; the subclasses with their own title field hold
     * the same value twice.
     */
    public final int titleRes;
    /**
     * Null whenever mask has value 2 set, whatever was passed; NotificationOptions passes mask 14
     * and gets null here.
     */
    public final Integer subtitleRes;
    /**
     * Only AppVersion keeps a label: its mask 2 leaves value 4 clear, while every other subclass's
     * mask sets it, so theirs is null.
     */
    public final String label;
    /**
     * Forced to true by mask value 8, so the mask-12 and mask-14 kinds get true although they pass
     * false; WebLink's mask 4 keeps showArrowRight as given.
     */
    public final boolean arrowRight;
    /**
     * Not affected by the mask; AppVersion passes null, WebLink passes its analyticsEvent, and the
     * other kinds pass a fixed string.
     */
    public final String trackingEvent;

    /**
     * Row showing a version string, held both in version and as the base label.
     */
    public static final class AppVersion extends SettingsItem {

        public static final Parcelable.Creator<AppVersion> CREATOR = new AppVersionCreator();

        public final String version;

        public static final class AppVersionCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AppVersion(parcel.readString());
            }

            @Override
            public final Object[] newArray(int i) {
                return new AppVersion[i];
            }
        }

        /**
         * Mask 2 keeps label equal to version2 and arrowRight false; the null check runs after
         * super, so on null the base fields are set but the object is never returned.
         */
        public AppVersion(String version2) {
            super(R.string.app_version, null, version2, false, null, 2);
            Intrinsics.checkNotNullParameter(version2, "version");
            this.version = version2;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The class is final, so this test admits only AppVersion itself; only version is
            // compared, and the base fields follow from it anyway.
            if (!(other instanceof AppVersion)) {
                return false;
            }
            AppVersion appVersion = (AppVersion) other;
            return Intrinsics.areEqual(this.version, appVersion.version);
        }

        @Override
        public final int hashCode() {
            // Cannot throw, because the constructor rejects a null version; it uses the same
            // single field as equals.
            return this.version.hashCode();
        }

        @Override
        public final String toString() {
            return "AppVersion(version=" + this.version + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.version);
        }
    }

    /**
     * Row offering theme choices, each option a Pair of an int value and a string resource.
     */
    public static final class DarkModeThemeOptions extends SettingsItem {

        public static final Parcelable.Creator<DarkModeThemeOptions> CREATOR = new DarkModeThemeOptionsCreator();

        /**
         * Kept in the order given; equals and hashCode use the list's own equality, so order
         * matters.
         */
        public final List<kotlin.Pair<Integer, Integer>> menuOptions;
        public final int title;
        public final Integer subtitle;

        public static final class DarkModeThemeOptionsCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Integer subtitle;
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in the order writeToParcel writes: title, a presence int (0 means null
                // subtitle), the subtitle if present, the count, then that many serialized pairs.
                int title = parcel.readInt();
                if (parcel.readInt() == 0) {
                    subtitle = null;
                } else {
                    subtitle = Integer.valueOf(parcel.readInt());
                }
                int count = parcel.readInt();
                // A negative count makes the ArrayList constructor throw before the loop, and the
                // elements read are not type-checked as Pair here.
                ArrayList list = new ArrayList(count);
                for (int i = 0; i != count; i++) {
                    list.add(parcel.readSerializable());
                }
                return new DarkModeThemeOptions(title, subtitle, list);
            }

            @Override
            public final Object[] newArray(int i) {
                return new DarkModeThemeOptions[i];
            }
        }

        /**
         * Same result as the int constructor, which ignores its argument.
         */
        public DarkModeThemeOptions() {
            this(0);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DarkModeThemeOptions)) {
                return false;
            }
            DarkModeThemeOptions darkModeThemeOptions = (DarkModeThemeOptions) other;
            if (this.title != darkModeThemeOptions.title) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subtitle, darkModeThemeOptions.subtitle)) {
                return false;
            }
            return Intrinsics.areEqual(this.menuOptions, darkModeThemeOptions.menuOptions);
        }

        @Override
        public final int hashCode() {
            // Combines as (title*31 + subtitle hash or 0)*31 + list hash; title 5, no subtitle and
            // an empty list (hash 1) give 155*31 + 1 = 4806. Large values wrap around in int
            // arithmetic.
            int hashCode = Integer.hashCode(this.title) * 31;
            Integer subtitle = this.subtitle;
            int hashCode2;
            if (subtitle == null) {
                hashCode2 = 0;
            } else {
                hashCode2 = subtitle.hashCode();
            }
            return this.menuOptions.hashCode() + ((hashCode + hashCode2) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("DarkModeThemeOptions(title=");
            sb.append(this.title);
            sb.append(", subtitle=");
            sb.append(this.subtitle);
            sb.append(", menuOptions=");
            sb.append(this.menuOptions);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(this.title);
            Integer subtitle = this.subtitle;
            // Writes 0 for a null subtitle and 1 before a present one; the creator treats any
            // nonzero value as present.
            if (subtitle == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(subtitle.intValue());
            }
            List<kotlin.Pair<Integer, Integer>> list = this.menuOptions;
            dest.writeInt(list.size());
            // Each kotlin.Pair is written with writeSerializable, which it supports as a
            // Serializable class.
            Iterator<kotlin.Pair<Integer, Integer>> it = list.iterator();
            while (it.hasNext()) {
                dest.writeSerializable(it.next());
            }
        }

        /**
         * mask is ignored: the list is always (-1, follow_system), (2, darkmode), (1, lightmode)
         * in that order, with title_dark_theme_options as the title and a null subtitle.
         */
        public DarkModeThemeOptions(int mask) {
            this(R.string.title_dark_theme_options, null, kotlin.collections.CollectionsKt.listOf(new kotlin.Pair<>(-1, Integer.valueOf(R.string.follow_system)), new kotlin.Pair<>(2, Integer.valueOf(R.string.darkmode)), new kotlin.Pair<>(1, Integer.valueOf(R.string.lightmode))));
        }

        /**
         * Mask 12 clears the label and forces arrowRight to true while keeping the subtitle; the
         * tracking event is always temas.
         */
        public DarkModeThemeOptions(int title, Integer subtitle, List<kotlin.Pair<Integer, Integer>> menuOptions) {
            super(title, subtitle, null, false, "temas", 12);
            this.title = title;
            this.subtitle = subtitle;
            this.menuOptions = menuOptions;
        }
    }

    /**
     * Stateless row kind; equals is not overridden, so comparison is by identity, which holds
     * across parceling because the creator returns the same instance.
     */
    public static final class NotificationOptions extends SettingsItem {

        public static final Parcelable.Creator<NotificationOptions> CREATOR = new NotificationOptionsCreator();

        public static final NotificationOptions instance;

        public static final class NotificationOptionsCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the marker int that writeToParcel wrote so the parcel position stays in
                // step, then discards it.
                parcel.readInt();
                return NotificationOptions.instance;
            }

            @Override
            public final Object[] newArray(int i) {
                return new NotificationOptions[i];
            }
        }

        static {
            // Mask 14 covers values 2, 4 and 8: subtitle and label become null and arrowRight
            // true, although false is passed.
            instance = new NotificationOptions(R.string.title_notification_options, null, null, false, "notificacoes", 14);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // One marker int, so the creator has exactly one value to consume.
            dest.writeInt(1);
        }

        public NotificationOptions(int titleRes, Integer subtitleRes, String label, boolean arrowRight, String trackingEvent, int mask) {
            super(titleRes, subtitleRes, label, arrowRight, trackingEvent, mask);
        }
    }

    /**
     * Built like NotificationOptions, with the same title resource, tracking event and mask, but
     * as a separate class, so its instance never equals NotificationOptions.instance.
     */
    public static final class NotificationSettings extends SettingsItem {

        public static final Parcelable.Creator<NotificationSettings> CREATOR = new NotificationSettingsCreator();

        public static final NotificationSettings instance;

        public static final class NotificationSettingsCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return NotificationSettings.instance;
            }

            @Override
            public final Object[] newArray(int i) {
                return new NotificationSettings[i];
            }
        }

        static {
            instance = new NotificationSettings(R.string.title_notification_options, null, null, false, "notificacoes", 14);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public NotificationSettings(int titleRes, Integer subtitleRes, String label, boolean arrowRight, String trackingEvent, int mask) {
            super(titleRes, subtitleRes, label, arrowRight, trackingEvent, mask);
        }
    }

    public static final class OpenSourceLicenses extends SettingsItem {

        public static final Parcelable.Creator<OpenSourceLicenses> CREATOR = new OpenSourceLicensesCreator();

        public static final OpenSourceLicenses instance;

        public static final class OpenSourceLicensesCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return OpenSourceLicenses.instance;
            }

            @Override
            public final Object[] newArray(int i) {
                return new OpenSourceLicenses[i];
            }
        }

        static {
            // Mask 12 keeps the subtitle resource, unlike the mask-14 kinds, and clears the label.
            instance = new OpenSourceLicenses(R.string.title_opensource_licenses, R.string.subtitle_opensource_licenses, null, false, "licencas-opensource", 12);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public OpenSourceLicenses(int titleRes, Integer subtitleRes, String label, boolean arrowRight, String trackingEvent, int mask) {
            super(titleRes, subtitleRes, label, arrowRight, trackingEvent, mask);
        }
    }

    public static final class PersonalizeOptions extends SettingsItem {

        public static final Parcelable.Creator<PersonalizeOptions> CREATOR = new PersonalizeOptionsCreator();

        public static final PersonalizeOptions instance;

        public static final class PersonalizeOptionsCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return PersonalizeOptions.instance;
            }

            @Override
            public final Object[] newArray(int i) {
                return new PersonalizeOptions[i];
            }
        }

        static {
            // Mask 6 nulls subtitle and label; arrowRight is true because true is passed, not
            // because of the mask. The tracking event is the same string NotificationOptions uses.
            instance = new PersonalizeOptions(R.string.personalize, null, null, true, "notificacoes", 6);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public PersonalizeOptions(int titleRes, Integer subtitleRes, String label, boolean arrowRight, String trackingEvent, int mask) {
            super(titleRes, subtitleRes, label, arrowRight, trackingEvent, mask);
        }
    }

    /**
     * Row that holds a list of WebLink rows.
     */
    public static final class SubmenuWithWebLink extends SettingsItem {

        public static final Parcelable.Creator<SubmenuWithWebLink> CREATOR = new SubmenuWithWebLinkCreator();

        public final List<WebLink> menuOptions;
        public final int title;
        public final Integer subtitle;

        public static final class SubmenuWithWebLinkCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Integer subtitle;
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Same layout as DarkModeThemeOptions up to the count; then each WebLink is read
                // inline by WebLink.CREATOR, consuming exactly the fields WebLink.writeToParcel
                // wrote.
                int title = parcel.readInt();
                if (parcel.readInt() == 0) {
                    subtitle = null;
                } else {
                    subtitle = Integer.valueOf(parcel.readInt());
                }
                int count = parcel.readInt();
                // As in DarkModeThemeOptions, a negative count throws here before any link is
                // read.
                ArrayList arrayList = new ArrayList(count);
                for (int i = 0; i != count; i++) {
                    arrayList.add(WebLink.CREATOR.createFromParcel(parcel));
                }
                return new SubmenuWithWebLink(title, subtitle, arrayList);
            }

            @Override
            public final Object[] newArray(int i) {
                return new SubmenuWithWebLink[i];
            }
        }

        public SubmenuWithWebLink() {
            // Mask 7 sets bit 1 and bit 4. That picks the products title resource and replaces
            // the null list with an empty list.
            this(null, 7);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubmenuWithWebLink)) {
                return false;
            }
            SubmenuWithWebLink submenuWithWebLink = (SubmenuWithWebLink) other;
            if (this.title != submenuWithWebLink.title) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subtitle, submenuWithWebLink.subtitle)) {
                return false;
            }
            return Intrinsics.areEqual(this.menuOptions, submenuWithWebLink.menuOptions);
        }

        @Override
        public final int hashCode() {
            // Same formula as DarkModeThemeOptions, with the WebLink list's hash added last.
            int hashCode = Integer.hashCode(this.title) * 31;
            Integer subtitle = this.subtitle;
            int hashCode2;
            if (subtitle == null) {
                hashCode2 = 0;
            } else {
                hashCode2 = subtitle.hashCode();
            }
            return this.menuOptions.hashCode() + ((hashCode + hashCode2) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("SubmenuWithWebLink(title=");
            sb.append(this.title);
            sb.append(", subtitle=");
            sb.append(this.subtitle);
            sb.append(", menuOptions=");
            sb.append(this.menuOptions);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(this.title);
            Integer subtitle = this.subtitle;
            if (subtitle == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(subtitle.intValue());
            }
            List<WebLink> list = this.menuOptions;
            dest.writeInt(list.size());
            Iterator<WebLink> it = list.iterator();
            while (it.hasNext()) {
                // Links are written inline without any class marker, which is why the creator must
                // read them with WebLink.CREATOR in the same order.
                it.next().writeToParcel(dest, flags);
            }
        }

        /**
         * Subtitle is always null on this path, and value 2 of mask has no effect; mask 5 gives
         * title_products with an empty list, while mask 0 gives title_dark_theme_options and
         * menuOptions as passed.
         */
        public SubmenuWithWebLink(List menuOptions, int mask) {
            // Bit 1 picks the title resource and bit 4 replaces menuOptions with an empty list. Without
            // bit 4 a null list fails the Intrinsics.g check in the next constructor.
            this((mask & 1) != 0 ? R.string.title_products : R.string.title_dark_theme_options, null, (mask & 4) != 0 ? kotlin.collections.CollectionsKt.emptyList() : menuOptions);
        }

        /**
         * Mask 12 leaves label null and arrowRight true and keeps the subtitle; the tracking event
         * is always produtos.
         */
        public SubmenuWithWebLink(int title, Integer subtitle, List<WebLink> menuOptions) {
            super(title, subtitle, null, false, "produtos", 12);
            Intrinsics.checkNotNullParameter(menuOptions, "menuOptions");
            this.title = title;
            this.subtitle = subtitle;
            this.menuOptions = menuOptions;
        }
    }

    /**
     * Single link row, also the element type of SubmenuWithWebLink.
     */
    public static final class WebLink extends SettingsItem {

        public static final Parcelable.Creator<WebLink> CREATOR = new WebLinkCreator();
        public final int title;
        public final Integer subtitle;

        public final String url;
        /**
         * Equals the base arrowRight, since mask 4 leaves value 8 clear.
         */
        public final boolean showArrowRight;
        public final String analyticsEvent;

        public static final class WebLinkCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the reads follow the write order:
                // title, presence flag, optional subtitle, url, arrow as an int (nonzero is true),
                // then the event.
                return new WebLink(parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() != 0, parcel.readString());
            }

            @Override
            public final Object[] newArray(int i) {
                return new WebLink[i];
            }
        }

        public WebLink(int title, Integer subtitle, String url, boolean showArrowRight, String analyticsEvent) {
            // Mask 4 only clears the label, so subtitle and arrowRight pass through and the
            // tracking event is analyticsEvent, which may be null.
            super(title, subtitle, null, showArrowRight, analyticsEvent, 4);
            Intrinsics.checkNotNullParameter(url, "url");
            this.title = title;
            this.subtitle = subtitle;
            this.url = url;
            this.showArrowRight = showArrowRight;
            this.analyticsEvent = analyticsEvent;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WebLink)) {
                return false;
            }
            WebLink webLink = (WebLink) other;
            if (this.title != webLink.title) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subtitle, webLink.subtitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, webLink.url)) {
                return false;
            }
            if (this.showArrowRight != webLink.showArrowRight) {
                return false;
            }
            return Intrinsics.areEqual(this.analyticsEvent, webLink.analyticsEvent);
        }

        @Override
        public final int hashCode() {
            int hashCode = Integer.hashCode(this.title) * 31;
            Integer subtitle = this.subtitle;
            int hashCode2;
            if (subtitle == null) {
                hashCode2 = 0;
            } else {
                hashCode2 = subtitle.hashCode();
            }
            // Title 1, no subtitle, url "a" (hash 97), arrow false (hash 1237) and a null event
            // give ((31*31 + 97)*31 + 1237)*31 = 34035*31 = 1055085.
            int combined = ((((hashCode + hashCode2) * 31 + this.url.hashCode()) * 31) + Boolean.hashCode(this.showArrowRight)) * 31;
            String event = this.analyticsEvent;
            return combined + (event == null ? 0 : event.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("WebLink(title=");
            sb.append(this.title);
            sb.append(", subtitle=");
            sb.append(this.subtitle);
            sb.append(", url=");
            sb.append(this.url);
            sb.append(", showArrowRight=");
            sb.append(this.showArrowRight);
            // The event is printed under the analyticsEventToSend label, not under its field name.
            sb.append(", analyticsEventToSend=");
            return sb.append(this.analyticsEvent).append(")").toString();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(this.title);
            Integer subtitle = this.subtitle;
            if (subtitle == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(subtitle.intValue());
            }
            dest.writeString(this.url);
            // Stored as 1 or 0 to match the creator's != 0 test.
            dest.writeInt(this.showArrowRight ? 1 : 0);
            dest.writeString(this.analyticsEvent);
        }
    }

    public static final class WhatsappStickers extends SettingsItem {

        public static final Parcelable.Creator<WhatsappStickers> CREATOR = new WhatsappStickersCreator();

        public static final WhatsappStickers instance;

        public static final class WhatsappStickersCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return WhatsappStickers.instance;
            }

            @Override
            public final Object[] newArray(int i) {
                return new WhatsappStickers[i];
            }
        }

        static {
            // Mask 6 nulls subtitle and label; arrowRight is true as passed, not because of the
            // mask.
            instance = new WhatsappStickers(R.string.whatsapp_stickers, null, null, true, "figurinhas-para-o-whatsapp", 6);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public WhatsappStickers(int titleRes, Integer subtitleRes, String label, boolean arrowRight, String trackingEvent, int mask) {
            super(titleRes, subtitleRes, label, arrowRight, trackingEvent, mask);
        }
    }

    // Bits of mask select the default value for an argument: 2 subtitle, 4 label, 8 arrow.
    public SettingsItem(int titleRes, Integer subtitleRes, String label, boolean arrowRight, String trackingEvent, int mask) {
        // Value 1 of mask is never tested here. Mask 14 = 2 + 4 + 8, for example, yields a null
        // subtitle, a null label and arrowRight true, whatever was passed.
        Integer subtitle = (mask & 2) != 0 ? null : subtitleRes;
        String text = (mask & 4) != 0 ? null : label;
        boolean showArrow = (mask & 8) != 0 ? true : arrowRight;
        this.titleRes = titleRes;
        this.subtitleRes = subtitle;
        this.label = text;
        this.arrowRight = showArrow;
        // trackingEvent has no mask value and is stored exactly as passed.
        this.trackingEvent = trackingEvent;
    }
}
