package syncdata;

import java.io.Serializable;
import java.util.Date;

import model.SessionState;

/**
 * The FenlaLia module's stored state ("MDMSyncedData"): the behavior and live items waiting to be
 * sent, whether new behaviors were added since the last send (updated), the last sync time and
 * the data-collection opt-in.
 */
public final class SyncedData implements Serializable {

    /**
     * Null until a sync time is recorded.
     */
    public Date dateSync;
    /**
     * These start as empty arrays, not null, so a fresh state can be iterated.
     */
    public BehaviorItem[] behaviors = new BehaviorItem[0];
    public LiveItem[] live = new LiveItem[0];
    public SessionState dataOptIn;
    /**
     * False until behaviors are added.
     */
    public boolean updated;

    public SyncedData() {
    }

    /** The state FenlaLiaSync.loadSyncedData fills from storage (same defaults). */
    public SyncedData(int unused) {
    }
}
