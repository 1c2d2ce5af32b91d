/*
 * Reacts to touch exploration being switched on or off by changing whether the end icon of a
 * non-editable text field is exposed to accessibility. Listeners compare and hash by their core,
 * so a new listener built on the same core equals an earlier one.
 */
package app.core;

import android.text.method.KeyListener;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final TextInputCore core;

   public TouchExplorationListener(TextInputCore core) {
      this.core = core;
   }

   @Override
   public final void onTouchExplorationStateChanged(boolean enabled) {
      // The core must be a LayoutContext whose holder is both a TextInputHolder and an
      // InputLayoutHolder, or these casts throw.
      LayoutContext context = (LayoutContext) this.core;
      TextInputLayout layout = ((InputLayoutHolder) (TextInputHolder) context.holder).layout;
      if (layout != null) {
         // The edit text must be an AutoCompleteTextView, or the cast throws ClassCastException.
         AutoCompleteTextView editText = (AutoCompleteTextView) layout.getEditText();
         if (editText != null) {
            KeyListener keyListener = editText.getKeyListener();
            boolean notEditable = false;
            // A null key listener means the field takes no typed input, and only then is the icon
            // changed.
            if (keyListener == null) {
               notEditable = true;
            }

            if (notEditable) {
               CheckableImageButton endIconView = ((TextInputHolder) context.holder).endIconView;
               // While touch exploration is on the icon is hidden from accessibility; when it is
               // off it is exposed again.
               int importance = enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
               Field reflectedField = ViewCompatFields.reflectedField;
               FieldUtils.setImportantForAccessibility(endIconView, importance);
            }
         }
      }

   }

   @Override
   public final boolean equals(Object other){
      if(this == other){
         return true;
      }
      if(!(other instanceof TouchExplorationListener)){
         return false;
      }

      TouchExplorationListener touchExplorationListener = (TouchExplorationListener)other;
      return core.equals(touchExplorationListener.core);
   }

   @Override
   public final int hashCode(){
      return core.hashCode();
   }
}
