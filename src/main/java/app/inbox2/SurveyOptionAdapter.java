/*
 * Lists the options of a survey dialog, wrapping each one in a SurveyOptionState that holds its
 * selected flag. Every row view sends its clicks to toggleOption, which updates the selection and
 * redraws the changed rows. When an option becomes selected and the handler is not confirmed,
 * toggleOption removes the in-app message, starts a SinglePushThread with the option's title and
 * dismisses the dialog. The single flag chooses both the row layout and whether selection is
 * exclusive.
 */
package app.inbox2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.r7.r7.R;

import app.inbox.InAppManager;
import app.inbox.SinglePushThread;
import app.inbox.SurveyDialogTask;
import app.inbox.SurveyDialogTask.SurveyDialogHandler;
import app.notification.Snooze;
import app.notification.InAppMessage;
import app.notification.WebViewTarget;

import java.util.ArrayList;

public final class SurveyOptionAdapter extends RecyclerView.Adapter {
    public final SurveyDialogHandler listener;

    /**
     * Raw list that holds only SurveyOptionState objects; every read casts back to that type.
     */
    public final ArrayList options;

    /**
     * When false, selection is exclusive and rows show the radio layout. When true, other
     * selections are not cleared and rows show the checkbox layout.
     */
    public final Boolean single;

    public final Context context;

    public SurveyOptionAdapter(WebViewTarget[] options, Boolean single, SurveyDialogHandler listener, Context context) {
        this.single = single;
        this.listener = listener;
        this.context = context;

        // Every option starts unselected, with one state per target in array order.
        ArrayList<SurveyOptionState> items = new ArrayList<>();

        for (WebViewTarget option : options) {
            SurveyOptionState state = new SurveyOptionState();
            state.option = option;
            state.selected = false;
            items.add(state);
        }

        this.options = items;

        notifyDataSetChanged();
    }

    /**
     * With single false, every selected option is cleared and redrawn first, then the clicked one
     * is flipped, so at most one stays selected. Example: with A selected, tapping B clears A and
     * selects B. Tapping A while it is the only selection clears A, flips it back to selected and
     * runs the handler again. With single true, only the clicked option flips, so taps switch it
     * on and off.
     */
    public static void toggleOption(SurveyOptionAdapter adapter, int position) {
        if (!adapter.single) {
            for (int j = 0; j < adapter.options.size(); j++) {
                boolean selected = ((SurveyOptionState) adapter.options.get(j)).selected;

                if (selected) {
                    SurveyOptionState option = (SurveyOptionState) adapter.options.get(j);
                    option.selected = false;
                    adapter.notifyItemChanged(j);
                }
            }
        }

        SurveyOptionState optionState = (SurveyOptionState) adapter.options.get(position);
        optionState.selected = !optionState.selected;

        // Only a selection, never a deselection, reaches the handler; nothing happens when the
        // handler is null or already confirmed.
        if (optionState.selected) {
            SurveyDialogHandler surveyDialogHandler = adapter.listener;

            if (surveyDialogHandler != null) {
                WebViewTarget option = optionState.option;
                SurveyDialogTask surveyDialogTask = surveyDialogHandler.surveyTask;
                Snooze inAppManagerState = surveyDialogTask.pushState;

                if (!surveyDialogHandler.confirmed) {
                    Context context = surveyDialogTask.activity;

                    // Removes the stored in-app item, sends the option's title with that message's
                    // data on a SinglePushThread, then closes the dialog.
                    InAppManager.removeItem(inAppManagerState, context.getApplicationContext());

                    InAppMessage inAppMessage = inAppManagerState.data;

                    SinglePushThread singlePushThread = new SinglePushThread(context.getApplicationContext(), inAppMessage, option.title);
                    singlePushThread.start();
                    surveyDialogHandler.dialog.dismiss();
                }
            }
        }

        // The clicked row is redrawn last so its checkbox or radio shows the new flag.
        adapter.notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SurveyOptionViewHolder optionHolder = (SurveyOptionViewHolder) holder;
        CheckBox multipleCheckBox = optionHolder.multipleCheckBox;
        LinearLayout multipleLayout = optionHolder.multipleLayout;
        LinearLayout singleLayout = optionHolder.singleLayout;

        // Both controls are set from the flag even though only one layout is visible, so a row is
        // right whichever layout the mode shows.
        multipleCheckBox.setChecked(((SurveyOptionState) options.get(position)).selected);

        RadioButton singleRadio = optionHolder.singleRadio;
        singleRadio.setChecked(((SurveyOptionState) options.get(position)).selected);

        // single true shows the checkbox layout and false shows the radio layout; either way, the
        // description text is the option's url field.
        if (single) {
            singleLayout.setVisibility(View.GONE);
            multipleLayout.setVisibility(View.VISIBLE);
            multipleLayout.setOnClickListener(new SurveyOptionClickListener(this, optionHolder));
            multipleCheckBox.setOnClickListener(new SurveyOptionCheckListener(this, optionHolder));
            optionHolder.multipleDescription.setText(((SurveyOptionState) options.get(position)).option.url);
        } else {
            multipleLayout.setVisibility(View.GONE);
            singleLayout.setVisibility(View.VISIBLE);
            singleLayout.setOnClickListener(new SurveyOptionRadioListener(this, optionHolder));
            singleRadio.setOnClickListener(new SurveyOptionSingleListener(this, optionHolder));
            optionHolder.singleDescription.setText(((SurveyOptionState) options.get(position)).option.url);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View surveyOptionRowLayout = inflater.inflate(R.layout.view_survey_custom_option_row, parent, false);

        SurveyOptionViewHolder holder = new SurveyOptionViewHolder(surveyOptionRowLayout);
        holder.multipleLayout = (LinearLayout) surveyOptionRowLayout.findViewById(R.id.survey_option_multiple_layout);
        holder.singleLayout = (LinearLayout) surveyOptionRowLayout.findViewById(R.id.survey_option_single_layout);
        holder.multipleCheckBox = (CheckBox) surveyOptionRowLayout.findViewById(R.id.survey_option_multiple);
        holder.singleRadio = (RadioButton) surveyOptionRowLayout.findViewById(R.id.survey_option_single);
        holder.multipleDescription = (TextView) surveyOptionRowLayout.findViewById(R.id.survey_option_multiple_description);
        holder.singleDescription = (TextView) surveyOptionRowLayout.findViewById(R.id.survey_option_single_description);
        return holder;
    }

    public final class SurveyOptionState {
        public WebViewTarget option;
        public Boolean selected;
    }

    public final class SurveyOptionViewHolder extends RecyclerView.ViewHolder {
        public CheckBox multipleCheckBox;
        public RadioButton singleRadio;
        public LinearLayout multipleLayout;
        public LinearLayout singleLayout;
        public TextView multipleDescription;
        public TextView singleDescription;

        public SurveyOptionViewHolder(View itemView) {
            super(itemView);
        }
    }
}
