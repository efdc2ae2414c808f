/*
 * Empty final class that is both an Api.Client and a ServiceConnection.
 */
package apiinternal;

import android.content.ServiceConnection;

import com.google.android.gms.common.api.Api;

public final class ApiClientConnection implements Api.Client, ServiceConnection {
}
