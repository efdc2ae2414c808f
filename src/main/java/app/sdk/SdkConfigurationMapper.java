/*
 * Maps a value in one of two ways, chosen by kind. Kind 0 turns an SdkConfiguration into a
 * ValuePair of an enabled flag and that same configuration, testing the device's OS version, SDK
 * version, app ID and app version against pattern lists in the configuration. Any other kind
 * treats the target as a SelectionNode, applies a Boolean to its current selection and returns
 * whether there was one.
 */
package app.sdk;

import analytics.EagerSharingStarted;

import base.ValuePair;

import collections.IterableUtils;
import collections.ListFactory;

import com.welredor.android.config.api.model.SdkConfiguration;

import config.SdkEnabledProvider;

import fn.Fn1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import layout.Drawing;
import layout.Nodes;

import runtime.Checks;

import text.VersionPattern;

import ui.SelectionNode;

public final class SdkConfigurationMapper implements Fn1 {

    /**
     * A value of 0 selects the configuration branch with the target as an Sdk; any other value
     * selects the node branch with the target as a SelectionNode.
     */
    public final int kind;
    public final Object target;

    public SdkConfigurationMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    Sdk sdk = (Sdk) this.target;
                    SdkConfiguration configuration = (SdkConfiguration) value;
                    Checks.checkNotNullParameter(configuration, "it");
                    SdkEnabledProvider provider = sdk.sdkEnabledProvider;
                    // sdkEnabledProvider must be initialised first. Otherwise
                    // Checks.throwUninitialized fails, naming that field.
                    if (provider == null) {
                        Checks.throwUninitialized("sdkEnabledProvider");
                        throw null;
                    }
                    Map<String, List<String>> platformVersions = configuration.b;
                    // These lists are fallbacks. The first is used only when the manufacturer is
                    // Amazon and the map has no "amazon" entry; the second only for other devices
                    // when the map has no "android" entry.
                    List versions = ListFactory.listOf(new String[]{"3", "4", "4.5.1"});
                    List defaultAndroidVersions = ListFactory.listOf(new String[]{"4.*", "3.*", "2.*", "1.*"});
                    if (Checks.areEqual(provider.manufacturer, "Amazon")) {
                        List<String> amazonVersions = platformVersions.get("amazon");
                        if (amazonVersions != null) {
                            versions = amazonVersions;
                        }
                    } else {
                        versions = platformVersions.get("android");
                        if (versions == null) {
                            versions = defaultAndroidVersions;
                        }
                    }
                    Iterable versionStrings = (Iterable) versions;
                    // The capacity hint is the list size, or 10 for an iterable that is not a
                    // Collection.
                    ArrayList osPatterns = new ArrayList<>(IterableUtils.collectionSizeOrDefault(versionStrings, 10));
                    for (String str : (Iterable<String>) versionStrings) {
                        osPatterns.add(EagerSharingStarted.versionPattern(str));
                    }
                    // The SDK is disabled as soon as any OS, SDK or app version pattern matches.
                    boolean enabled;
                    check: {
                        // The first OS pattern that matches provider.osVersion ends the whole
                        // check with enabled false, so the SDK and app lists are never read.
                        for (Object pattern : osPatterns) {
                            if (((VersionPattern) pattern).matches(provider.osVersion)) {
                                enabled = false;
                                break check;
                            }
                        }
                        Iterable<String> sdkVersions = (Iterable) configuration.d;
                        ArrayList sdkPatterns = new ArrayList<>(IterableUtils.collectionSizeOrDefault(sdkVersions, 10));
                        for (String str : sdkVersions) {
                            sdkPatterns.add(EagerSharingStarted.versionPattern(str));
                        }
                        for (Object pattern : sdkPatterns) {
                            if (((VersionPattern) pattern).matches(provider.sdkVersion)) {
                                enabled = false;
                                break check;
                            }
                        }
                        Map<String, List<String>> appVersions = configuration.c;
                        // The keys of this map are themselves patterns matched against
                        // provider.appId. Matching entries keep their original order.
                        LinkedHashMap matchingApps = new LinkedHashMap<>();
                        for (Map.Entry entry : appVersions.entrySet()) {
                            if (EagerSharingStarted.versionPattern((String) entry.getKey()).matches(provider.appId)) {
                                matchingApps.put(entry.getKey(), entry.getValue());
                            }
                        }
                        for (Map.Entry entry : (Set<Map.Entry>) matchingApps.entrySet()) {
                            Iterable values = (Iterable) entry.getValue();
                            // A matching app whose version list is empty is skipped and cannot
                            // disable the SDK.
                            if (values instanceof Collection && ((Collection) values).isEmpty()) {
                                continue;
                            }
                            for (Object version : values) {
                                VersionPattern pattern = EagerSharingStarted.versionPattern((String) version);
                                String appVersion = provider.appVersion;
                                // A null app version is tested as the empty string.
                                if (appVersion == null) {
                                    appVersion = "";
                                }
                                if (pattern.matches(appVersion)) {
                                    enabled = false;
                                    break check;
                                }
                            }
                        }
                        // This line is reached only when nothing matched. For example, on a
                        // non-Amazon device with no "android" entry, OS version "4.2" is tested
                        // against "4.*" first, and if that pattern matches, the result is false.
                        enabled = true;
                    }
                    Boolean isEnabled = enabled;
                    return new ValuePair<>(isEnabled, configuration);
                }
            default:
                {
                    SelectionNode node = (SelectionNode) this.target;
                    boolean selected = (Boolean) value;
                    SelectionNode.Selection selection = node.selection;
                    boolean handled;
                    // Without a current selection, nothing is notified or redrawn and false is
                    // returned.
                    if (selection == null) {
                        handled = false;
                    } else {
                        Fn1 callback = node.selectionCallback;
                        if (callback != null) {
                            callback.invoke(selection);
                        }
                        // The callback runs before the flag changes. node.selection is then read
                        // again, so the flag is set only if a selection is still present.
                        SelectionNode.Selection current = node.selection;
                        if (current != null) {
                            current.selected = selected;
                        }
                        // Remeasure, relayout and redraw make the node show the new flag, and true
                        // reports that a selection was handled.
                        Nodes.requireLayoutNode(node).remeasure();
                        Nodes.requireLayoutNode(node).relayout();
                        Drawing.invalidateDraw(node);
                        handled = true;
                    }
                    return handled;
                }
        }
    }
}
