/*
 * Drives a swipe-dismiss settle animation one frame at a time. Each run asks the behavior's drag
 * helper to continue settling, and while it reports more motion the runnable reposts itself on the
 * view's next animation frame.
 */
package app.core;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Field;

public final class SwipeDismissRunnable implements Runnable {

    public final View view;
    public final SwipeDismissBehavior swipeBehavior;
    public final boolean shouldRestore;

    @Override
    public void run() {
        DragHelper dragHelper = swipeBehavior.viewDragHelper;
        // A null drag helper is treated as finished, so the runnable stops reposting.
        if (dragHelper != null && dragHelper.continueSettling()) {
            Field field = FieldHolder.field;
            AccessibilityCompat.postOnAnimation(view, this);
        } else if (shouldRestore) {
            swipeBehavior.getClass();
        }
    }

    public SwipeDismissRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean shouldRestore) {
        this.swipeBehavior = swipeDismissBehavior;
        this.view = view;
        this.shouldRestore = shouldRestore;
    }
}
