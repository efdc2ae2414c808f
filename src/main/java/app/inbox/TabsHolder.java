package app.inbox;

/**
 * The tabs of the MDM inbox screen; tabs lists the ones shown, in order (all of them unless the
 * app sets another list). value is the tab's name in the push payload ("activeTabs",
 * "selectedTab").
 */
public final class TabsHolder {

    public enum InboxTab {
        NOTIFICATIONS("notifications"), MARKETPLACE("marketplace"), COUPONS("coupons"), APPINSTALL("appinstall");

        public final String value;

        InboxTab(String value) {
            this.value = value;
        }
    }

    /**
     * values() returns a new array on each call, so changing tabs never affects the enum itself.
     */
    public static InboxTab[] tabs = InboxTab.values();
}
