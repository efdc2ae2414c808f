/*
 * Implements a sharing policy that emits a single START command regardless of subscriber count. It
 * also holds unrelated static helpers: two composables that provide locals to child content, a
 * glob-to-regex converter, an error-report JSON builder, an HTTP log appender and two Bundle value
 * helpers. Each composable opens a restart group, decides from the changed bits whether to run or
 * skip, then closes the group and registers a restart object carrying the same arguments.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import composables.ContentModifier;
import composables.LambdaFactory;
import app.mdm.core.DateFormats;
import app.mdm.core.DeviceInfo;
import app.mdm.core.UserRegistry;
import flow.ShareCommand;
import flow.SharingPolicy;
import flow.SingleValueStream;
import flow.StateStream;
import flow.Stream;
import functions.NoArgFunction;
import functions.TwoArgFunction;
import graphics.ColorValue;
import holder.HolderContent;
import holder.HolderFactory;
import holder.HolderRestart;
import holder.RestoreFunction;
import holder.SaveFunction;
import holder.StateHolder;
import join.Joiner;
import material.ContentLocals;
import material.TextLocals;
import messages.MessageBuilder;
import runtime.ComposeScope;
import runtime.ComposerState;
import runtime.LocalProviders;
import runtime.ProvidableLocal;
import runtime.ProvidedEntry;
import runtime.RestartScope;
import runtime.StaticLocal;
import scopes.LaunchScope;
import scopes.Owner;
import scopes.OwnerLocals;
import scopes.Remembered;
import scopes.StateSaver;
import strings.RegexMatcher;
import strings.StringOps;
import text.TextAppearance;
import theme.ProviderRestart;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.util.Date;

import org.json.JSONObject;

public final class EagerSharingStarted implements SharingPolicy {

    public final int kind;

    public EagerSharingStarted() {
        kind = 2;
    }

    public static final void showAppInstance(ContentModifier modifier, ComposeScope composer, int changed) {

        ComposerState state = composer.startRestartGroup(-709502251);

        // Passes bit 0 of changed and whether the low two bits differ from 2; when shouldExecute
        // declines, skipToGroupEnd keeps the earlier output.
        if (state.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object[] inputs = new Object[1];
            StaticLocal ownerLocal = OwnerLocals.owner;
            Owner lifecycleOwner = (Owner) state.consume(ownerLocal);
            inputs[0] = lifecycleOwner;
            LaunchScope coroutineScope = com.google.android.gms.internal.cast.o4_2.c(state);
            SaveFunction saveFunction = new SaveFunction();
            RestoreFunction restoreFunction = new RestoreFunction(lifecycleOwner, 0, coroutineScope);
            StateSaver saver = new StateSaver(saveFunction, restoreFunction);
            // The non-short-circuit | makes both changed calls run on every pass, even when the
            // first already reports a change.
            boolean nInvalidated = state.changed(lifecycleOwner) | state.changed(coroutineScope);
            Object factory = state.rememberedValue();

            // A new factory is built when owner or scope changed or nothing was remembered yet
            // (the Empty sentinel), then stored.
            if (nInvalidated || factory == ComposeScope.Companion.Empty) {
                factory = new HolderFactory(lifecycleOwner, coroutineScope);
                state.updateRememberedValue(factory);
            }

            final StateHolder holder = (StateHolder) Remembered.rememberSaveable(inputs, saver, (NoArgFunction) factory, state, 0);

            // Provides the holder under the same owner local consumed above, so HolderContent
            // reads the holder instead of the outer owner.
            LocalProviders.provide(ownerLocal.provides(holder), LambdaFactory.composable(-412824043, new HolderContent(modifier, 0, holder), state), state, 56);

        } else { state.skipToGroupEnd(); }

        RestartScope scopeUpdate = state.endRestartGroup();

        // When a restart scope exists, it reruns this function with the same modifier and changed
        // bits.
        if (scopeUpdate != null) {
            HolderRestart restart = new HolderRestart(modifier, changed);
            scopeUpdate.block = restart;
        }
    }

    public static final void provideColorScheme(final long color, final TextAppearance textStyle, TwoArgFunction content, ComposeScope composer, final int changed) {
        ComposerState state = composer.startRestartGroup(-684938728);
        int dirty;

        // Each parameter owns a bit pair in changed (6 for color, 48 for textStyle, 384 for
        // content). A pair left at zero is filled by comparison: the higher bit means changed, the
        // lower means same.
        if ((changed & 6) == 0) {
            dirty = (state.changedLong(color)) ? 4 : 2;
            dirty = changed | dirty;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) dirty |= (state.changedInstance(textStyle)) ? 32 : 16;

        if ((changed & 384) == 0) dirty |= (state.changed(content)) ? 256 : 128;

        // With changed 0 and nothing changed, dirty is 2|16|128 = 146, and 146 & 147 = 146, so the
        // group may skip. If only color changed, dirty is 148, 148 & 147 = 144, and the body runs.
        if (state.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ProvidableLocal styleLocal = TextLocals.textStyle;
            // The caller's style is merged onto the style already provided rather than substituted
            // for it.
            TextAppearance mergedStyle = ((TextAppearance) state.consume(styleLocal)).merge(textStyle);
            ProvidedEntry[] providerList = {ContentLocals.color.provides(new ColorValue(color)), styleLocal.provides(mergedStyle)};
            // Shifting right by 3 moves the content pair from 384 to 48, and 112 keeps it; for
            // dirty 146 this gives (18 & 112) | 8 = 24.
            LocalProviders.provideAll(providerList, content, state, (dirty >> 3) & 112 | 8);
        } else { state.skipToGroupEnd(); }

        RestartScope restartScope = state.endRestartGroup();

        if (restartScope != null) {
            // The restart keeps the original changed, not dirty, so the next pass recomputes the
            // comparisons.
            ProviderRestart restart = new ProviderRestart(color, textStyle, content, changed);
            restartScope.block = restart;
        }
    }

    /**
     * Dots are escaped first so the dots inserted for * and ? stay unescaped: a*.txt becomes
     * a*\.txt, then a.*\.txt. Other regex metacharacters pass through unchanged.
     */
    public static final RegexMatcher globToRegex(String str) {
        String escaped = StringOps.replace(str, ".", "\\.");
        String starred = StringOps.replace(escaped, "*", ".*");
        return new RegexMatcher(StringOps.replace(starred, "?", "."));
    }

    @Override
    public Stream start(StateStream subscriptionCount) {
        return new SingleValueStream(ShareCommand.START);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    /**
     * Builds a JSON error record with the stack trace and a timestamp. App and resource fields are
     * added only when DeviceInfo.initialized is set; battery fields also need rootCheckDone.
     */
    public static void reportError(final String str, final Throwable th, final int mLevel) {

        StringWriter stringWriter = new StringWriter();
        // th must be non-null, because printStackTrace runs outside the try block.
        th.printStackTrace(new PrintWriter(stringWriter));
        final String string = stringWriter.toString();
        final String mDateTime = DateFormats.dateTimeFormat().format(new Date());
        final JSONObject nJson = new JSONObject();

        // Any failure while filling the object is caught, and the method returns quietly.
        try {

            nJson.put("host", "android");
            nJson.put("level", mLevel);
            nJson.put("message", th.getMessage());
            nJson.put("dateTime", mDateTime);
            nJson.put("stackTrace", string);
            nJson.put("moduleName", str);

            nJson.put("sdkVersion", "3.11.1");
            nJson.put("systemVersion", DeviceInfo.sdkVersion);
            nJson.put("deviceManufacturer", DeviceInfo.manufacturer);
            nJson.put("deviceModel", DeviceInfo.model);
            nJson.put("deviceCodename",  DeviceInfo.device);

            if (DeviceInfo.initialized) {
                nJson.put("appPackageName", DeviceInfo.packageName);
                nJson.put("appVersionName", DeviceInfo.versionName);
                nJson.put("appVersionCode", DeviceInfo.versionCode);
                nJson.put("isRooted",       DeviceInfo.rooted ? "true" : "false");
                nJson.put("storagePercentageFree", DeviceInfo.freeDiskPercent);
                nJson.put("memoryPercentageFree",  DeviceInfo.freeMemoryPercent);

                if (DeviceInfo.rootCheckDone) {
                    nJson.put("batteryCharging", DeviceInfo.configLoaded ? "true" : "false");
                    nJson.put("batteryPercentage",  DeviceInfo.batteryLevel);
                    nJson.put("batteryTemperature", DeviceInfo.batteryScale);
                }
            }
        }

        catch (final Throwable ignored) { Boolean bool = UserRegistry.busy; return; }
    }

    /**
     * Appends to log_http.txt in the app's external files directory; each entry is two newlines,
     * the date, a space, then str.
     */
    public static void logHttpToFile(Context context, final String str) {

        try {

            final DateFormat dateFormat = DateFormats.dateTimeFormat();
            final File file = new File(context.getExternalFilesDir(null), "log_http.txt");

            final FileOutputStream fileOutputStream = new FileOutputStream(file, true);
            final byte[] bytes = ("\n\n" + dateFormat.format(new Date()) + " " + str).getBytes();

            fileOutputStream.write(bytes);
            fileOutputStream.close();
        }

        catch (Throwable error) {
            // Any failure, including opening the file, is logged here rather than thrown.
            androidx.datastore.preferences.protobuf.e_2.b(5, "Error logging HTTP request to file.", "mdm-core", error);
        }
    }

    /**
     * Double and Long keep their numeric type; anything else is stored as its toString, so Integer
     * 5 becomes "5". A null obj throws NullPointerException.
     */
    public static void putBundleValue(Bundle bundle, Object obj) {

        if (obj instanceof Double) {
            bundle.putDouble("value", ((Number) obj).doubleValue());
        }

        else if (obj instanceof Long) {
            bundle.putLong("value", ((Number) obj).longValue());
        }

        else {
            bundle.putString("value", obj.toString());
        }
    }

    /**
     * Returns obj when the key is missing or null, and the stored value when its class is
     * assignable to cls. Otherwise it throws; for example, an Integer stored where cls is Long
     * produces a message naming the key and both types.
     */
    public static Object getTypedBundleValue(Bundle bundle, String str, Class cls, Object obj) {

        Object obj2 = bundle.get(str);
        if (obj2 != null) {
            if (cls.isAssignableFrom(obj2.getClass())) {
                obj = obj2;
            }

            else {
                String canonicalName = cls.getCanonicalName();
                String name = obj2.getClass().getCanonicalName();
                throw new IllegalStateException(Joiner.join(MessageBuilder.concat("Invalid conditional user property field type. '", str, "' expected [", canonicalName, "] but was ["), name, "]"));
            }
        }

        return obj;
    }
}
