/*
 * Sends a tap on an option's radio-mode row layout to SurveyOptionAdapter.toggleOption, taking the
 * holder's binding position at tap time so it names the option now shown.
 */
package app.inbox2;

import android.view.View;

public final class SurveyOptionRadioListener implements View.OnClickListener {
    public final SurveyOptionAdapter adapter;

    public final SurveyOptionAdapter.SurveyOptionViewHolder holder;

    public SurveyOptionRadioListener(SurveyOptionAdapter adapter, SurveyOptionAdapter.SurveyOptionViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        SurveyOptionAdapter.toggleOption(adapter, position);
    }
}
