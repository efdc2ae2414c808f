package app.list;

/** The installed-apps screen's orders: all (by name), then size, last update and install date, each larger/newer first (MORE) or smaller/older first (LESS). */
public enum AppSortOption {
    /**
     * Reordering these constants changes their ordinals and the order of values().
     */
    ALL, SIZE_MORE, SIZE_LESS, UPDATE_MORE, UPDATE_LESS, INSTALL_MORE, INSTALL_LESS
}
