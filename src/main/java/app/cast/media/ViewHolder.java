package app.cast.media;

import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Views of one track-chooser row (cast_tracks_chooser_dialog_row_layout), kept in the row's tag by
 * TrackListAdapter.
 */
public final class ViewHolder {
    /**
     * Both views belong to one row. Keeping them in the tag saves looking them up again on each
     * bind.
     */
    public final TextView text;
    public final RadioButton radio;

    public ViewHolder(TextView text, RadioButton radio) {
        this.text = text;
        this.radio = radio;
    }
}
