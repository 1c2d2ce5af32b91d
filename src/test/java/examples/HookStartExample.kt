/*
 * Drives HookEntry end to end for runs by hand. The -Dchannels string is written under
 * enable_double_layout_style, or an empty string without it. The host package is then loaded,
 * attach is called on a new Application, and the registry is printed.
 */
package examples

import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import app.core.HookRegistry
import com.brimemex.ppx.xp.HookEntry
import de.robv.android.xposed.XposedHelpers
import de.robv.android.xposed.callbacks.XC_LoadPackage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the module as the framework would, under Robolectric: stores the channels given as
 * -Dchannels where the module keeps them, loads the host app's package, lets the host app attach
 * its Application, and prints what HookRegistry then holds.
 */
@RunWith(RobolectricTestRunner::class)
class HookStartExample {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("enable_double_layout_style", System.getProperty("channels", "")).commit()

        // Loading only registers the attach hook; the callHookedMethod that follows is what runs
        // it.
        HookEntry().handleLoadPackage(XC_LoadPackage.LoadPackageParam().also { it.packageName = HookEntry.HOST_PACKAGE })
        val attach = Application::class.java.getDeclaredMethod("attach", Context::class.java)
        XposedHelpers.callHookedMethod(attach, Application(), app.baseContext)

        // Prints the ListHookAction entries as data-class text, or an empty list when nothing was
        // registered.
        println("registered: ${HookRegistry.actions}")
    }
}
