/*
 * Receives an asynchronously loaded typeface and applies it to a TextView that is held only
 * weakly. On API 28 and later, when fontStyle is not -1, the typeface is first re-created with
 * that weight, passing whether fontFlags has the 2 bit set. The result is used only while the
 * holder still has asyncFontPending set.
 */
package app.core;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public final class TypefaceCallback extends FontRequestCallback {

    public final int fontFlags;
    public final FontHolder holder;
    public final int fontStyle;
    public final WeakReference viewRef;

    @Override // FontRequestCallback
    public void onTypefaceRequestFailed(int i) {
    }

    @Override // FontRequestCallback
    public void onFontRetrieved(Typeface typeface) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int weight = this.fontStyle;
            if (weight != -1) {
                typeface = TypefaceWeights.create(typeface, weight, (this.fontFlags & 2) != 0);
            }
        }
        FontHolder fontHolder = this.holder;
        // When nothing is pending, the retrieved typeface is dropped and neither the holder nor
        // the view changes.
        if (fontHolder.asyncFontPending) {
            fontHolder.fontTypeface = typeface;
            // If the TextView has already been collected, only the holder's fontTypeface is
            // updated.
            TextView textView = (TextView) viewRef.get();
            if (textView != null) {
                Field field = FieldHolder.field;
                // An attached view gets the change posted to its message queue instead of applied
                // inline; a detached view is set directly, with the holder's style in both cases.
                if (ViewAttachCompat.isAttachedToWindow(textView)) {
                    textView.post(new TypefaceApplier(textView, typeface, fontHolder.style));
                } else {
                    textView.setTypeface(typeface, fontHolder.style);
                }
            }
        }
    }

    public TypefaceCallback(FontHolder holder, int fontStyle, int fontFlags, WeakReference viewRef) {
        this.holder = holder;
        this.fontStyle = fontStyle;
        this.fontFlags = fontFlags;
        this.viewRef = viewRef;
    }
}
