/*
 * Sends a tap on an option's checkbox to SurveyOptionAdapter.toggleOption, using the holder's
 * binding position read at tap time so it follows the row if items move.
 */
package app.inbox2;

import android.view.View;

public final class SurveyOptionCheckListener implements View.OnClickListener {
    public final SurveyOptionAdapter adapter;

    public final SurveyOptionAdapter.SurveyOptionViewHolder holder;

    public SurveyOptionCheckListener(SurveyOptionAdapter adapter, SurveyOptionAdapter.SurveyOptionViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        SurveyOptionAdapter.toggleOption(adapter, position);
    }
}
