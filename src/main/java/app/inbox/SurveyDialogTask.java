/*
 * Shows a survey in-app message as an AlertDialog built from a custom layout, and turns each
 * button press into a report and a change to the stored in-app list. Text surveys send the typed
 * answer through InAppTextTask. Other types list options in a RecyclerView and send the chosen
 * titles through MultiPushThread. The negative button drops the stored item, while the neutral
 * button snoozes it on the first press and drops it on the second. PushManager posts this task to
 * the activity's UI thread, which dialog and view calls need.
 */
package app.inbox;

import logging.ErrorLogger;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.inbox2.SurveyOptionAdapter;
import storage.PreferenceStore;
import app.notification.Snooze;
import app.notification.Survey;
import app.notification.WebViewTarget;

import com.r7.r7.R;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;

public final class SurveyDialogTask implements Runnable {
    public final Activity activity;
    public final Snooze pushState;

    public SurveyDialogTask(Snooze pushState, Activity activity) {
        this.pushState = pushState;
        this.activity = activity;
    }

    @Override public final void run() {
        final Activity activity = this.activity;
        Survey survey = null;
        try
        {
            // A missing stored item or survey throws here and is caught below, so no dialog
            // appears.
            survey = this.pushState.data.payload.survey;

            final View surveyLayout = activity.getLayoutInflater().inflate(R.layout.dialog_survey_custom, null);
            final AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setView(surveyLayout)
                    .create();

            final Button positiveButton = surveyLayout.findViewById(R.id.survey_positive);
            // The positive button keeps its layout-defined visibility unless the survey supplies
            // text; its click listener is attached either way.
            if(survey.positiveText != null) {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(survey.positiveText);
            }

            // Survey.Type.TEXT shows a free-text field; every other type is handled as an option
            // list.
            if(survey.type.equals(Survey.Type.TEXT)) {
                final EditText editText = surveyLayout.findViewById(R.id.survey_text);
                editText.setVisibility(View.VISIBLE);

                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String text = editText.getText().toString();
                        // The answer is sent on a separate thread, and the item is removed from
                        // storage right away without waiting for that report.
                        new InAppTextTask(activity.getApplicationContext(), pushState.data, text).start();
                        InAppManager.removeItem(pushState, activity.getApplicationContext());
                        dialog.dismiss();
                    }
                });
            } else
            {
                // Only single-choice surveys pass the adapter a SurveyDialogHandler; other types
                // pass null and rely on the positive button to submit.
                final SurveyOptionAdapter adapter = new SurveyOptionAdapter(survey.options, survey.type.equals(Survey.Type.SINGLE), survey.type.equals(Survey.Type.SINGLE) ? new SurveyDialogHandler(SurveyDialogTask.this, dialog) : null, activity);
                RecyclerView options = surveyLayout.findViewById(R.id.survey_options);
                options.setVisibility(View.VISIBLE);
                options.setAdapter(adapter);
                options.setLayoutManager(new LinearLayoutManager(activity));

                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Collects the options marked selected, in the adapter's order; with none
                        // selected, an empty title array is still sent.
                        ArrayList<WebViewTarget> selectedOptions = new ArrayList<WebViewTarget>();
                        for(SurveyOptionAdapter.SurveyOptionState selectedState : (ArrayList<SurveyOptionAdapter.SurveyOptionState>) adapter.options)
                        {
                            if(selectedState.selected) selectedOptions.add(selectedState.option);
                        }
                        WebViewTarget[] selected = selectedOptions.toArray(new WebViewTarget[0]);
                        String[] selectedStrings = new String[selected.length];
                        // Only each option's title is reported; picking the second and third of
                        // three options sends those two titles in that order.
                        for(int i = 0; i < selected.length; i++)
                        {
                            selectedStrings[i] = selected[i].title;
                        }

                        new MultiPushThread(SurveyDialogTask.this.pushState.data, selectedStrings, activity.getApplicationContext()).start();
                        InAppManager.removeItem(pushState, activity.getApplicationContext());
                        dialog.dismiss();
                    }
                });
            }

            // Declining removes the item without sending any report.
            if(survey.negativeText != null)
            {
                Button n = surveyLayout.findViewById(R.id.survey_negative);
                n.setVisibility(View.VISIBLE);
                n.setText(survey.negativeText);
                n.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InAppManager.removeItem(pushState, activity.getApplicationContext());
                        dialog.dismiss();
                    }
                });
            }

            if(survey.neutralText != null)
            {
                Button n = surveyLayout.findViewById(R.id.survey_neutral);
                n.setVisibility(View.VISIBLE);
                n.setText(survey.neutralText);
                n.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On the first neutral press dateLater is set to now and saved, so the
                        // item stays stored; a later press, with dateLater already set, removes
                        // it.
                        if(SurveyDialogTask.this.pushState.dateLater == null)
                        {
                            SurveyDialogTask.this.pushState.dateLater = new Date();
                            Snooze[] items = InAppManager.loadItems(activity.getApplicationContext());
                            JSONArray pushJsonArray = new JSONArray();
                            // Rewrites the whole stored list, putting this state in place of the
                            // entry with the same message ID: stored IDs a, b, c with this item b
                            // give a, updated b, c. If no entry matches, the state is not added.
                            for (Snooze item : items) {
                                if (!item.data.id.equals(SurveyDialogTask.this.pushState.data.id))
                                    pushJsonArray.put(item.toJson());
                                else pushJsonArray.put(SurveyDialogTask.this.pushState.toJson());
                            }

                            String pushHistory = pushJsonArray.toString();
                            Context appContext = activity.getApplicationContext();
                            // Overwrites the MDMInAppItem[] preference with the rebuilt array.
                            PreferenceStore.write(appContext.getApplicationContext(), pushHistory, "MDMInAppItem[]");
                        } else {
                            InAppManager.removeItem(pushState, activity.getApplicationContext());
                        }
                        dialog.dismiss();
                    }
                });
            }

            TextView title = surveyLayout.findViewById(R.id.survey_title);
            title.setText(survey.title);
            TextView description = surveyLayout.findViewById(R.id.survey_description);
            description.setText(survey.description);

            try {
                Drawable background = new ColorDrawable(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(background);
            } catch (Throwable ignored) {
                // A transparent background is optional.
            }

            // Shown only after every view and listener is set up; an exception before this point
            // skips the dialog.
            dialog.show();
        } catch (Throwable th) {
            // Any failure while building or showing the dialog is logged under the in-app tag.
            ErrorLogger.log("mdm-inapp", new Throwable("Could not save push report in queue.", th), 4);
        }

    }

    /**
     * Lets SurveyOptionAdapter answer a single-choice survey as soon as an option is picked: it
     * sends the option while confirmed is false and closes the dialog.
     */
    public static final class SurveyDialogHandler {
        public final SurveyDialogTask surveyTask;
        public final AlertDialog dialog;
        public boolean confirmed;

        public SurveyDialogHandler(SurveyDialogTask surveyTask, AlertDialog dialog) {
            this.surveyTask = surveyTask;
            this.dialog = dialog;
        }
    }
}
