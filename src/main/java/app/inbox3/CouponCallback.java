package app.inbox3;

/** Holds the coupon tab so the adapter's row listeners can reach it. */
public final class CouponCallback {
    /**
     * Holds the CouponsInboxFragment, fixed at construction.
     */
    public final CouponsInboxFragment activity;

    public CouponCallback(CouponsInboxFragment activity) {
        this.activity = activity;
    }
}
