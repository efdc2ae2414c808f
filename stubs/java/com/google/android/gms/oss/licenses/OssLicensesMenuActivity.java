package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for Play services' open-source licences screen (play-services-oss-licenses, which the
 * registry here doesn't serve): an activity titled like the real one that shows the licences
 * file the oss-licenses plugin would bundle (res/raw/third_party_licenses), or nothing without it.
 */
public class OssLicensesMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");
        TextView text = new TextView(this);
        // One plain text, not the real activity's per-library list.
        int id = getResources().getIdentifier("third_party_licenses", "raw", getPackageName());
        if (id != 0) {
            try (java.io.InputStream in = getResources().openRawResource(id)) {
                text.setText(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                text.setText(e.getMessage());
            }
        }
        setContentView(text);
    }
}
