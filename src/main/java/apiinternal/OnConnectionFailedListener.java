package apiinternal;

import common.ConnectionResult;

/**
 * Receives the result of a failed connection.
 */
public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
