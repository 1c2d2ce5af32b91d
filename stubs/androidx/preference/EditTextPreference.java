/*
 * Stand-in for androidx.preference.EditTextPreference (androidx.preference is not served): only its
 * (Context, AttributeSet) constructor, which hands android:defaultValue to onGetDefaultValue when
 * the attributes give one, as the real preference does.
 */
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class EditTextPreference {
    public EditTextPreference(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.defaultValue});
        if (a.hasValue(0)) {
            // Drops the returned value, which androidx's Preference keeps as its default.
            onGetDefaultValue(a, 0);
        }
        a.recycle();
    }

    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }
}
