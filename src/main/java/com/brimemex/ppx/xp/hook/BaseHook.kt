/*
 * Gives each hook that the entry starts a single entry point, onHook.
 */
package com.brimemex.ppx.xp.hook

/** A hook that the module's entry sets going in the host app's process. */
interface BaseHook {
    fun onHook()
}
