/*
 * Sends a tap on an option's checkbox-mode row layout to SurveyOptionAdapter.toggleOption, with
 * the holder's binding position read when tapped, so the toggled option matches the row.
 */
package app.inbox2;

import android.view.View;

public final class SurveyOptionClickListener implements View.OnClickListener {
    public final SurveyOptionAdapter adapter;

    public final SurveyOptionAdapter.SurveyOptionViewHolder holder;

    public SurveyOptionClickListener(SurveyOptionAdapter adapter, SurveyOptionAdapter.SurveyOptionViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        SurveyOptionAdapter.toggleOption(adapter, position);
    }
}
