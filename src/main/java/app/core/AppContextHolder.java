/*
 * Holds the host app's context in a static field that the entry's attach hook writes; it stays
 * null until that hook runs.
 */
package app.core;

import android.content.Context;

/**
 * The host app's context, set by the module's entry before any hook runs.
 */
public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }
}
