/*
 * Carries the outcome of loading a resource: a Status, an integer source code, the loaded resource
 * and its info, all set at construction. getSourceName maps the source code to a readable label,
 * and r hands back the stored status.
 */
package tagmanager.macro;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.j_2;

public final class ResourceResult implements j_2 {
    public final Status status;
    public final int source;
    public final LoadedResource resource;
    public final ResourceInfo info;

    public ResourceResult(Status status, int source, LoadedResource resource, ResourceInfo info) {
        this.status = status;
        this.source = source;
        this.resource = resource;
        this.info = info;
    }

    // Describes where the resource came from: 0 network, 1 disk, 2 default.
    public final String getSourceName() {
        int source = this.source;
        if(source == 0) {
            return "Network";
        }
        if(source == 1) {
            return "Saved file on disk";
        }
        // Any code other than 0, 1 or 2 throws IllegalStateException rather than returning a
        // label.
        if(source != 2) {
            throw new IllegalStateException("Resource source is unknown.");
        }
        return "Default resource";
    }

    @Override
    public final Status r() {
        return this.status;
    }
}
