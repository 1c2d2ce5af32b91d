package app.core;

import android.content.ContentResolver;
import android.content.Context;

public final class ContextProvider {
    private ContextProvider() {
    }

    public static ContentResolver getContentResolver(Context context) {
        return context.getContentResolver();
    }
}
