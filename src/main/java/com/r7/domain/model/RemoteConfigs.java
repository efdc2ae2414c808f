/*
 * Pairs each remote setting with the string key used to look it up and a fallback value. The
 * companion gathers every constant into a key-to-default map in declaration order.
 */
package com.r7.domain.model;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;
import java.util.Map;

public enum RemoteConfigs {
    PRIVACY_POLICY_URL("privacy_policy_url"),
    TERMS_OF_USE("terms_of_use_url"),
    WEB_VIEW_MODE_URL("web_view_mode_url", "http://localhost:8089"), // the portal: PortalSite of the local server (stubs/)
    WEB_VIEW_MODE("is_web_view_mode_on", Boolean.TRUE),
    CATEGORIES("categories", config.RemoteConfigDefaults.CATEGORIES),
    WELREDOR_ENABLED("is_welredor_enabled");

    /**
     * Built once from values(), so getEntries returns one shared list instead of a fresh array on
     * each call.
     */
    private static final EnumEntries<RemoteConfigs> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String key;
    private final Object defaultValue;

    RemoteConfigs(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Constants given only a key get Boolean.FALSE as their default, including the two URL
     * settings.
     */
    RemoteConfigs(String key) {
        this(key, Boolean.FALSE);
    }

    public static EnumEntries<RemoteConfigs> getEntries() {
        return $ENTRIES;
    }

    public final Object getDefaultValue() {
        return defaultValue;
    }

    public final String getKey() {
        return key;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
            // hide constructor
        }

        /**
         * Builds a new map on each call, so callers may change it without affecting other callers.
         * A LinkedHashMap keeps the enum's declaration order.
         */
        public final Map<String, Object> getDefaultValues() {
            EnumEntries<RemoteConfigs> entries = RemoteConfigs.getEntries();
            // pre-size the map for all entries, at least 16 buckets
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
            // With six entries, mapCapacity gives 9 (6 / 0.75 + 1), which is raised to 16 here.
            Map<String, Object> defaultValues = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (RemoteConfigs config : entries) {
                // Duplicate keys would overwrite earlier entries; every key is currently distinct,
                // giving six entries.
                defaultValues.put(config.getKey(), config.getDefaultValue());
            }
            return defaultValues;
        }
    }
}
