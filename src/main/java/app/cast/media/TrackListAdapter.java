/*
 * List adapter for MediaTrack rows with one selected row, held as selectedIndex. getView reuses
 * row views through a ViewHolder stored in the view tag, puts the row position in the radio
 * button's tag, and checks the radio whose position equals selectedIndex. A row click reads that
 * position back, stores it and redraws every row.
 */
package app.cast.media;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.internal.Preconditions;
import com.r7.r7.R;

import java.util.ArrayList;
import java.util.Locale;

public final class TrackListAdapter extends ArrayAdapter implements View.OnClickListener {
    public final Context context;
    public int selectedIndex;

    public TrackListAdapter(Context context, ArrayList tracks, int selectedIndex) {
        // A null track list is replaced by an empty one, so the adapter shows no rows instead of
        // failing.
        super(context, R.layout.cast_tracks_chooser_dialog_row_layout, tracks == null ? new ArrayList() : tracks);
        this.context = context;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder viewHolder;
        Context context = this.context;
        if (view == null) {
            Object systemService = this.context.getSystemService("layout_inflater");
            Preconditions.checkNotNull((LayoutInflater) systemService);
            view = ((LayoutInflater) systemService).inflate(R.layout.cast_tracks_chooser_dialog_row_layout, parent, false);
            viewHolder = new ViewHolder((TextView) view.findViewById(R.id.text), (RadioButton) view.findViewById(R.id.radio));
            view.setTag(viewHolder);
        } else {
            Object tag = view.getTag();
            Preconditions.checkNotNull(tag);
            viewHolder = (ViewHolder) tag;
        }

        RadioButton radio = viewHolder.radio;
        radio.setTag(position);
        // A selectedIndex outside the row range, such as -1, leaves every radio unchecked.
        radio.setChecked(selectedIndex == position);
        view.setOnClickListener(this);
        MediaTrack item = (MediaTrack) getItem(position);
        Preconditions.checkNotNull(item);
        String name = item.getName();
        String language = item.getLanguage();
        Locale locale = TextUtils.isEmpty(language) ? null : Locale.forLanguageTag(language);
        // When the track has no name, the captions subtype gets the closed-captions string even if
        // a language is set. Otherwise the label is the language's display name in the default
        // locale, such as "fr" shown as "French" under an English locale. Failing that, it is a
        // numbered default using position + 1, so the third row shows 3.
        if (TextUtils.isEmpty(name)) {
            if (item.getSubtype() == MediaTrack.SUBTYPE_CAPTIONS) {
                name = context.getString(R.string.cast_tracks_chooser_dialog_closed_captions);
            } else if (locale != null) {
                name = locale.getDisplayLanguage();
                if (TextUtils.isEmpty(name)) {
                    name = this.context.getString(R.string.cast_tracks_chooser_dialog_default_track_name, position + 1);
                }
            } else {
                name = this.context.getString(R.string.cast_tracks_chooser_dialog_default_track_name, position + 1);
            }
        }

        viewHolder.text.setText(name);
        return view;
    }

    @Override
    public final void onClick(View v) {
        Object tag = v.getTag();
        Preconditions.checkNotNull(tag);
        RadioButton radio = ((ViewHolder) tag).radio;
        tag = radio.getTag();
        Preconditions.checkNotNull(tag);
        // notifyDataSetChanged redraws all rows, which unchecks the previous choice and checks the
        // clicked one.
        selectedIndex = (Integer) tag;
        notifyDataSetChanged();
    }
}
