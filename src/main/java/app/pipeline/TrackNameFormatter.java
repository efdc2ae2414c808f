/*
 * Builds readable track names from a TrackFormat using string resources, and also acts as an event
 * stream provider and a factory. Each role reads the single dependency field as a different type:
 * Resources for naming, LookalikeStore for getEventStream, Provider for get. getTrackName infers
 * the track type, then uses joinNonEmpty to join role flags, resolution and bitrate for video, or
 * language, channel layout and bitrate for audio, falling back to an unknown-track string.
 */
package app.pipeline;

import android.content.res.Resources;
import android.text.TextUtils;

import app.clientinfo.PlatformInfoProvider;

import com.r7.r7.R;

import di.Factory;

import inject.Provider;

import io.reactivex.Observable;

import java.util.Locale;

import player.TrackFormat;

import playerui.TrackNameProvider;

import playerutil.DeviceUtils;
import playerutil.MimeTypeUtils;

import runtime.Checks;

import storage.PlatformInfoStore;

public final class TrackNameFormatter implements EventStreamProvider, TrackNameProvider, Factory {
    /**
     * Only the Resources constructor checks for null; the Object constructor accepts anything, and
     * a mismatched type fails with ClassCastException when the matching method runs.
     */
    public final Object dependency;

    public TrackNameFormatter(Object obj) {
        this.dependency = obj;
    }

    @Override
    public String getTrackName(TrackFormat format) {
        Resources resources = (Resources) this.dependency;
        String mimeType = format.sampleMimeType;
        int bitrate = format.bitrate;
        int channelCount = format.channelCount;
        int height = format.height;
        int width = format.width;
        String codecs = format.codecs;
        // 2 = video, 1 = audio, -1 = unknown
        int trackType = MimeTypeUtils.trackTypeOf(mimeType);
        // When the mime type gives no answer, the codecs string is tried for video, then audio.
        // After that the fields decide: a known width or height means video, a known channel count
        // or sample rate means audio, otherwise the type stays unknown.
        if (trackType == -1) {
            if (MimeTypeUtils.videoMimeTypeOf(codecs) == null) {
                if (MimeTypeUtils.audioMimeTypeOf(codecs) == null) {
                    // Example: width 1280 and height -1 give video; width and height -1 with
                    // channelCount 2 give audio.
                    if (width != -1 || height != -1) {
                        trackType = 2;
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        trackType = -1;
                    } else {
                        trackType = 1;
                    }
                } else {
                    trackType = 1;
                }
            } else {
                trackType = 2;
            }
        }
        String name;
        if (trackType == 2) {
            // Resolution needs both dimensions known; bitrate is divided by one million, so
            // 2500000 becomes 2.5 in the resource format.
            name = joinNonEmpty(formatRoleFlags(format),
                    width != -1 && height != -1
                    ? resources.getString(R.string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height)) : "",
                    bitrate != -1 ? resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1E06F)) : "");
        } else if (trackType == 1) {
            // Channel labels: 1 mono, 2 stereo, 6 or 7 the 5.1 string, 8 the 7.1 string, any other
            // count of at least 1 (such as 3 or 9) generic surround; -1 or counts below 1 add
            // nothing.
            name = joinNonEmpty(formatLanguageLabel(format),
                    channelCount != -1 && channelCount >= 1
                    ? channelCount != 1
                    ? channelCount != 2
                    ? channelCount != 6 && channelCount != 7
                    ? channelCount != 8 ? resources.getString(R.string.exo_track_surround)
                    : resources.getString(R.string.exo_track_surround_7_point_1)
                    : resources.getString(R.string.exo_track_surround_5_point_1) : resources.getString(R.string.exo_track_stereo)
                    : resources.getString(R.string.exo_track_mono) : "",
                    bitrate != -1 ? resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1E06F)) : "");
        } else {
            // Tracks of unknown type get only the language label, with no bitrate.
            name = formatLanguageLabel(format);
        }
        // An empty joined name becomes the unknown-track string.
        return name.length() == 0 ? resources.getString(R.string.exo_track_unknown) : name;
    }

    /**
     * Returns the language's display name with its first code point uppercased, joined with role
     * flags; if that is empty, it returns the format label, or the empty string if there is no
     * label.
     */
    public String formatLanguageLabel(TrackFormat format) {
        String str;
        String str3 = format.label;
        String str4 = format.language;
        // Empty and "und" language codes produce no language text.
        if (!TextUtils.isEmpty(str4) && !"und".equals(str4)) {
            int i = DeviceUtils.sdkInt;
            // From SDK 21 the code is parsed as a BCP 47 tag, earlier it builds the Locale
            // directly; the display locale uses the DISPLAY category from SDK 24.
            Locale locale = i >= 21 ? Locale.forLanguageTag(str4) : new Locale(str4);
            Locale default2 = i >= 24 ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault();
            String displayName = locale.getDisplayName(default2);
            if (TextUtils.isEmpty(displayName)) {
                str = "";
            } else {
                try {
                    // Takes the first code point, not the first char, so a surrogate pair is
                    // uppercased as one character. Example: "français" becomes "Français".
                    int iOffsetByCodePoints = displayName.offsetByCodePoints(0, 1);
                    String strSubstring = displayName.substring(0, iOffsetByCodePoints);
                    String strUpperCase = strSubstring.toUpperCase(default2);
                    str = strUpperCase + displayName.substring(iOffsetByCodePoints);
                } catch (IndexOutOfBoundsException unused) {
                    str = displayName;
                }
            }
        } else {
            str = "";
        }
        String strFormatRoleFlags = formatRoleFlags(format);
        String strJoinNonEmpty = joinNonEmpty(str, strFormatRoleFlags);
        // The label is used only when neither language nor role flags give text, so a language
        // always wins over the label.
        if (!TextUtils.isEmpty(strJoinNonEmpty)) {
            return strJoinNonEmpty;
        }
        if (!TextUtils.isEmpty(str3)) {
            return str3;
        }
        return "";
    }

    /**
     * Appends one string per set role-flag bit in a fixed order: 2 alternate, 4 supplementary, 8
     * commentary, and either bit of 1088 (64 or 1024) closed captions. Example: roleFlags 12 gives
     * supplementary then commentary, joined by the list format.
     */
    public String formatRoleFlags(TrackFormat format) {
        Resources resources = (Resources) this.dependency;
        String string;
        if ((format.roleFlags & 2) != 0) {
            string = resources.getString(R.string.exo_track_role_alternate);
        } else {
            string = "";
        }
        if ((format.roleFlags & 4) != 0) {
            string = joinNonEmpty(string, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((format.roleFlags & 8) != 0) {
            string = joinNonEmpty(string, resources.getString(R.string.exo_track_role_commentary));
        }
        if ((format.roleFlags & 1088) != 0) {
            return joinNonEmpty(string, resources.getString(R.string.exo_track_role_closed_captions));
        }
        return string;
    }

    /**
     * Skips empty parts and folds the rest pairwise through the item-list format; a single
     * non-empty part comes back unchanged and no non-empty parts give "". Parts must not be null,
     * or length() throws.
     */
    public String joinNonEmpty(String... strArr) {
        String str = "";
        for (String str2 : strArr) {
            if (str2.length() > 0) {
                if (TextUtils.isEmpty(str)) {
                    str = str2;
                } else {
                    // Example: parts "A", "", "B" give the format applied to "A" and "B"; a
                    // further part is formatted with that result as its first argument.
                    str = ((Resources) this.dependency).getString(R.string.exo_item_list, str, str2);
                }
            }
        }
        return str;
    }

    /**
     * Rejects a null Resources at once; an argument of static type Resources selects this overload
     * over the Object constructor.
     */
    public TrackNameFormatter(Resources resources) {
        if (resources == null) {
            throw new NullPointerException();
        }
        this.dependency = resources;
    }

    @Override
    public Observable getEventStream() {
        Observable events = ((LookalikeStore) this.dependency).observeEvents();
        EventMapper eventMapper = new EventMapper(0);
        // Each stored event is null-checked and mapped through a mode-0 EventMapper by
        // EventMapper2 kind 0.
        Observable map = events.map(new EventMapper2(0, eventMapper));
        Checks.checkExpressionNotNull(map, "map(...)");
        return map;
    }

    @Override
    public Object get() {
        // Each get builds a new PlatformInfoStore around a freshly fetched PlatformInfoProvider.
        PlatformInfoProvider platformInfoProvider = (PlatformInfoProvider) ((Provider) this.dependency).get();
        return new PlatformInfoStore(platformInfoProvider);
    }
}
