/*
 * Captures the default string that the preference framework reads from XML for this edit-text
 * preference, storing it in a public field while still returning it as usual.
 */
package com.brimemex.ppx.common.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;

public class ResetEditPreference extends EditTextPreference {
    // Default value as declared in the preference XML.
    public String defaultValue;

    public ResetEditPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Object onGetDefaultValue(TypedArray a, int index) {
        // Runs during construction only when a default is declared, so the field stays null
        // otherwise.
        defaultValue = a.getString(index);
        return defaultValue;
    }
}
