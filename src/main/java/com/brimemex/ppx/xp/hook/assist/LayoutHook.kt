/*
 * Reads a double-layout style setting from a content provider and, when it is non-empty, parses it
 * as a JSON list and registers that list with a list hook action.
 */
package com.brimemex.ppx.xp.hook.assist

import android.net.Uri
import com.brimemex.ppx.xp.hook.BaseHook
import app.core.AppContextHolder
import app.core.ErrorLogger
import app.core.HookRegistry
import app.core.JsonParser
import app.core.ListHookAction
import app.core.ListTypeToken

class LayoutHook : BaseHook {
    override fun onHook() {
        val uri = Uri.parse("content://com.brimemex.ppx.CP/")
        val resolver = AppContextHolder.context.contentResolver
        // Read the string preference from the module's content provider; failures and a missing
        // bundle fall back to ""
        val value = runCatching {
            resolver.call(uri, "s", "enable_double_layout_style", null)?.getString("s", "") ?: ""
        }.getOrElse {
            ErrorLogger.log(it)
            ""
        }
        // An empty value, whether stored or left by a failed read, returns before anything is
        // parsed or registered.
        val style = value.takeUnless { it == "" } ?: return
        // The cast throws if the parser returns a non-List, and this step is not inside
        // runCatching.
        val list = JsonParser().fromJson(style, ListTypeToken(2)) as List<*>
        HookRegistry.register(ListHookAction(7, list))
    }
}
