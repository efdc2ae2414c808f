/*
 * Sends a tap on an option's radio button to SurveyOptionAdapter.toggleOption. The holder's
 * binding position is read at tap time, so it refers to the option currently bound.
 */
package app.inbox2;

import android.view.View;

public final class SurveyOptionSingleListener implements View.OnClickListener {
    public final SurveyOptionAdapter adapter;

    public final SurveyOptionAdapter.SurveyOptionViewHolder holder;

    public SurveyOptionSingleListener(SurveyOptionAdapter adapter, SurveyOptionAdapter.SurveyOptionViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        SurveyOptionAdapter.toggleOption(adapter, position);
    }
}
