package com.lorrebex.debugsettings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Custom PopUp to switch environments
 */

class EditTextDialogPreference extends DialogPreference {

    String url;
    EditText editText;
    private View dialogView;
    private SharedPreferences preferences;

    public EditTextDialogPreference(final Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Switches environments to the given url
     *
     * @param url : String url of the selected environment
     */
    final void switchEnvironment(final String url) {
        // preferences is set only in onCreateDialogView, so this must run after the dialog view is
        // created.
        SharedPreferences.Editor editor = preferences.edit();
        // Change main URL to new environment
        editor.putString("MainURL", url);
        // Update URL to display on PopUp
        editor.putString("localEnvironmentEditText", url);
        // Close PopUp
        getDialog().dismiss();
        // Update internal portion of URL validator to new environment
        final JSONObject urlValidatorJSON;
        // If the stored validator is missing, invalid, or has no "Internal" array, the method
        // returns before apply. Then the MainURL change is also dropped, and a toast says why. The
        // empty-string default always fails to parse.
        try {
            urlValidatorJSON = JSONObjectInstrumentation.init(preferences.getString("URLValidator", ""));
            final JSONArray internalArray = urlValidatorJSON.getJSONArray("Internal");
            // The url is appended on each switch, so switching to the same url twice adds it
            // twice.
            internalArray.put(url);
            urlValidatorJSON.put("Internal", internalArray);
        } catch (final JSONException e) {
            Toast.makeText(getContext(),
                    "Could not switch to " + url + ": " + e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
        editor.putString("URLValidator", JSONObjectInstrumentation.toString(urlValidatorJSON));
        // All three keys are written together in one asynchronous apply.
        editor.apply();
        Toast.makeText(getContext(),
                "Switched to " + url + ", please kill the app and re-open", Toast.LENGTH_LONG).show();
    }

    @Override
    protected View onCreateDialogView() {
        // Must run before getSharedPreferences so the preferences come from the
        // "AppDefaultsSharedPreferences" file.
        getPreferenceManager().setSharedPreferencesName("AppDefaultsSharedPreferences");
        preferences = getSharedPreferences();
        dialogView = View.inflate(getContext(), R.layout.edittext_layout, null);
        return dialogView;
    }

    @Override
    protected void showDialog(final Bundle state) {
        // The buttons exist only after super.showDialog builds the dialog. Setting their listeners
        // replaces the default ones, which close the dialog, so switchEnvironment dismisses it
        // itself.
        super.showDialog(state);
        Button positiveButton = ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(getContext().getResources().getColor(R.color.material_green));
        positiveButton.setOnClickListener(new EditTextPositiveListener(this));
        Button negativeButton = ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextColor(getContext().getResources().getColor(R.color.material_green));
        negativeButton.setOnClickListener(new EditTextNegativeListener(this));
        editText = dialogView.findViewById(R.id.edit);
        // "Not Set" is shown until an environment has been switched.
        editText.setText(preferences.getString("localEnvironmentEditText", "Not Set"));
    }

}
