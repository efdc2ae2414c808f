/*
 * Builds the log text for a tracked video event from the view ID and optional properties. The text
 * carries "|" margin markers, which Margins.trimMargin uses to lay out lines for the ID, the name
 * Videoview and the properties.
 */
package app.sdk;

import com.welredor.android.EventProperties;

import fn.Fn0;

import page.ViewId;

import text.Margins;

public final class VideoEventLogger implements Fn0 {

    public final ViewId viewId;
    public final EventProperties properties;

    public VideoEventLogger(ViewId viewId, EventProperties properties) {
        this.viewId = viewId;
        this.properties = properties;
    }

    @Override
    public final Object invoke() {
        String id = this.viewId.value;
        EventProperties eventProperties = this.properties;
        return Margins.trimMargin("Video event tracked (id: " + id
                + ")\n                           |name: Videoview\n                           |"
                + (eventProperties != null ? "properties: " + eventProperties : null) + "\n                        ");
    }
}
