/*
 * Defines the rows of an about-app menu as a sealed hierarchy. Each row carries a title resource,
 * an optional subtitle resource, an optional display value, a right-arrow flag and an optional
 * analytics event name. Every subclass implements Parcelable by hand, pairing writeToParcel with a
 * nested creator whose reads must follow the writes field by field. Data classes parcel only their
 * constructor fields, because the base values are derived from them. Singleton objects write one
 * placeholder int, which their creator reads and discards before returning the same instance.
 */
package br.com.drarafen.aboutapp

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import com.r7.r7.R
import java.io.Serializable
import kotlin.Pair as e_2

/**
 * showArrowRight is open so WebLink can override it with its own constructor property, and the
 * base constructor still receives the same value.
 */
sealed class BaseAboutAppModel(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int? = null,
    val value: String? = null,
    open val showArrowRight: Boolean = true,
    val analyticsEvent: String?
) : Parcelable {
    /**
     * The version string doubles as the row's displayed value. The arrow and the analytics event
     * are fixed off, so only the version needs parcelling.
     */
    data class AppVersion(val version: String) : BaseAboutAppModel(
        titleRes = R.string.app_version,
        value = version,
        showArrowRight = false,
        analyticsEvent = null
    ) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AppVersion> = AppVersionCreator()
        }

        class AppVersionCreator : Parcelable.Creator<AppVersion> {
            override fun newArray(size: Int): Array<AppVersion?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): AppVersion {
                // The non-null assertion matches writeToParcel, which always writes the non-null
                // version string.
                return AppVersion(parcel.readString()!!)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, type: Int) {
            parcel.writeString(version)
        }
    }

    data class WebLink(
        @StringRes val title: Int,
        @StringRes val subtitle: Int? = null,
        val url: String,
        override val showArrowRight: Boolean = true,
        val analyticsEventToSend: String?
    ) : BaseAboutAppModel(
        titleRes = title,
        subtitleRes = subtitle,
        showArrowRight = showArrowRight,
        analyticsEvent = analyticsEventToSend
    ) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WebLink> = WebLinkCreator()
        }

        class WebLinkCreator : Parcelable.Creator<WebLink> {

            override fun newArray(size: Int): Array<WebLink?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): WebLink {
                // Named arguments are evaluated in the order written, so the reads run title,
                // presence flag, optional subtitle, url, arrow flag, event, mirroring
                // writeToParcel. Reordering them would misalign every later field.
                return WebLink(
                    title = parcel.readInt(),
                    subtitle = if (parcel.readInt() != 0) parcel.readInt() else null,
                    url = parcel.readString()!!,
                    showArrowRight = parcel.readInt() != 0,
                    analyticsEventToSend = parcel.readString()
                )
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, type: Int) {
            parcel.writeInt(title)
            // presence flag, followed by the value when there is one
            if (subtitle == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(subtitle)
            }
            parcel.writeString(url)
            // Booleans travel as 1 or 0, and any non-zero value is read back as true.
            parcel.writeInt(if (showArrowRight) 1 else 0)
            // writeString accepts null, so a missing analytics event round-trips as null.
            parcel.writeString(analyticsEventToSend)
        }
    }

    object OpenSourceLicenses : BaseAboutAppModel(
        titleRes = R.string.title_opensource_licenses,
        subtitleRes = R.string.subtitle_opensource_licenses,
        analyticsEvent = "licencas-opensource"
    ) {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenSourceLicenses> = OpenSourceLicensesCreator()
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This is a placeholder int; the creator reads it back only to keep the parcel
            // position in step.
            dest.writeInt(1)
        }

        class OpenSourceLicensesCreator : Parcelable.Creator<OpenSourceLicenses> {
            override fun createFromParcel(parcel: Parcel): OpenSourceLicenses {
                parcel.readInt()
                // Returns the existing singleton rather than a new instance, so identity checks
                // against the object still hold.
                return OpenSourceLicenses
            }

            override fun newArray(size: Int): Array<OpenSourceLicenses?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Shares its title and analytics event with NotificationOptionTypes, so those fields alone do
     * not tell the two rows apart.
     */
    object SystemNotificationOptions : BaseAboutAppModel(
        titleRes = R.string.title_notification_options,
        analyticsEvent = "notificacoes"
    ) {
        @JvmField
        val CREATOR: Parcelable.Creator<SystemNotificationOptions> = SystemNotificationOptionsCreator()
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class SystemNotificationOptionsCreator : Parcelable.Creator<SystemNotificationOptions> {
            override fun createFromParcel(parcel: Parcel): SystemNotificationOptions {
                parcel.readInt()
                return SystemNotificationOptions
            }

            override fun newArray(size: Int): Array<SystemNotificationOptions?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The defaults build a three-entry menu, each pair matching an AppCompatDelegate night-mode
     * constant to the string resource that labels it: follow system, dark, light.
     */
    data class DarkModeThemeOptions(
        @StringRes val title: Int = R.string.title_dark_theme_options,
        @StringRes val subtitle: Int? = null,
        val menuOptions: List<e_2<Int, Int>> = listOf(
            e_2(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, R.string.follow_system),
            e_2(AppCompatDelegate.MODE_NIGHT_YES, R.string.darkmode),
            e_2(AppCompatDelegate.MODE_NIGHT_NO, R.string.lightmode)
        )
    ) : BaseAboutAppModel(
        titleRes = title,
        subtitleRes = subtitle,
        analyticsEvent = "temas"
    ) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DarkModeThemeOptions> = DarkModeThemeOptionsCreator()
        }

        class DarkModeThemeOptionsCreator : Parcelable.Creator<DarkModeThemeOptions> {
            override fun newArray(size: Int): Array<DarkModeThemeOptions?> {
                return arrayOfNulls(size)
            }

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): DarkModeThemeOptions {
                val titleRes = parcel.readInt()
                // Reads the presence flag first; only a non-zero flag is followed by a stored
                // subtitle id, matching writeToParcel.
                val subtitleRes = if (parcel.readInt() == 0) null else parcel.readInt()
                val menuOptionsSize = parcel.readInt()
                val menuOptions = ArrayList<Serializable?>(menuOptionsSize)
                for (i in 0 until menuOptionsSize) {
                    // Each pair comes back as a Serializable, and the cast below relies on
                    // writeToParcel having stored only pairs of ints.
                    menuOptions.add(parcel.readSerializable())
                }
                return DarkModeThemeOptions(titleRes, subtitleRes, menuOptions as List<e_2<Int, Int>>)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the title, the subtitle flag and value, the entry count and then each pair
         * serialized. The analytics event is fixed in the constructor, so it is not written.
         */
        override fun writeToParcel(parcel: Parcel, type: Int) {
            parcel.writeInt(title)
            // presence flag, followed by the value when there is one
            if (subtitle == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(subtitle)
            }
            // The count comes before the entries so the creator knows how many to read. An empty
            // list writes just 0 and reads back empty.
            parcel.writeInt(menuOptions.size)
            for (pair in menuOptions) {
                parcel.writeSerializable(pair)
            }
        }
    }

    /**
     * Uses the same placeholder-int parcel format as the other singleton rows.
     */
    object NotificationOptionTypes : BaseAboutAppModel(
        titleRes = R.string.title_notification_options,
        analyticsEvent = "notificacoes"
    ) {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationOptionTypes> = NotificationOptionTypesCreator()
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class NotificationOptionTypesCreator : Parcelable.Creator<NotificationOptionTypes> {
            override fun createFromParcel(parcel: Parcel): NotificationOptionTypes {
                parcel.readInt()
                return NotificationOptionTypes
            }

            override fun newArray(size: Int): Array<NotificationOptionTypes?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Passes showArrowRight explicitly, although true is also the base default.
     */
    object RecordNotificationMenu : BaseAboutAppModel(
        titleRes = R.string.personalize,
        showArrowRight = true,
        analyticsEvent = "notificacoes"
    ) {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordNotificationMenu> = RecordNotificationMenuCreator()
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class RecordNotificationMenuCreator : Parcelable.Creator<RecordNotificationMenu> {
            override fun createFromParcel(parcel: Parcel): RecordNotificationMenu {
                parcel.readInt()
                return RecordNotificationMenu
            }

            override fun newArray(size: Int): Array<RecordNotificationMenu?> {
                return arrayOfNulls(size)
            }
        }
    }
}
