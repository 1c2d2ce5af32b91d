/*
 * Answers only the call method s, reading the app's default SharedPreferences. Query, insert,
 * update and delete return null or 0 and change nothing, so call is the provider's sole way to get
 * a setting out.
 */
package com.brimemex.ppx.common

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager

/**
 * Serves the module's settings to its hooks in the host app: `call("s", key, extras)` gives the
 * string stored under key in the default SharedPreferences, as "s", "" when unset.
 */
class SettingsProvider : ContentProvider() {
    override fun onCreate() = true

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        // Any other method name falls to ContentProvider's own call, which returns null, so
        // callers get no bundle.
        if (method != "s") return super.call(method, arg, extras)
        // The context is attached before any call can reach the provider, so it is non-null here.
        val prefs = PreferenceManager.getDefaultSharedPreferences(context!!)
        // A value stored under key that is not a string makes getString throw ClassCastException
        // rather than fall back to "".
        return Bundle().apply { putString("s", prefs.getString(arg, "")) }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
