/*
 * Plays both the framework and the host app under Robolectric. Each test resets hooks, registry
 * and context as a new process would, loads a package through HookEntry, then calls the hooked
 * Application.attach. The tests check what lands in AppContextHolder and HookRegistry for stored
 * channels, nothing stored, a non-string setting, a provider giving no bundle and a foreign
 * package. A last test checks that SettingsProvider answers call.
 */
package com.brimemex.ppx.xp

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.preference.PreferenceManager
import app.core.AppContextHolder
import app.core.HookRegistry
import app.core.ListHookAction
import com.brimemex.ppx.ui.model.ChannelItem
import de.robv.android.xposed.XposedHelpers
import de.robv.android.xposed.callbacks.XC_LoadPackage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HookEntryTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun newHostProcess() {
        // All three are static, so without these resets one test's hooks, actions and context
        // would carry into the next.
        XposedHelpers.clearHooks()
        HookRegistry.actions.clear()
        AppContextHolder.context = null
    }

    /** The framework's part: loads the package, then the host app attaches its Application. */
    private fun load(packageName: String) {
        HookEntry().handleLoadPackage(XC_LoadPackage.LoadPackageParam().also { it.packageName = packageName })
        val attach = Application::class.java.getDeclaredMethod("attach", Context::class.java)
        // A fresh Application receives the test app's base context, which the after-hook stores as
        // AppContextHolder.context.
        XposedHelpers.callHookedMethod(attach, Application(), app.baseContext)
    }

    @Test
    fun storedChannelsRegisterTheDoubleLayoutAction() {
        // Stored as the channel JSON the layout hook reads; b has no checked field, so it takes
        // the default true.
        prefs.edit().putString(
            "enable_double_layout_style",
            """[{"name":"a","type":1,"checked":false},{"name":"b","type":2}]""",
        ).commit()

        load(HookEntry.HOST_PACKAGE)

        assertEquals(app.baseContext, AppContextHolder.context)
        assertEquals(
            listOf(ListHookAction(7, listOf(ChannelItem("a", 1, false), ChannelItem("b", 2, true)))),
            HookRegistry.actions,
        )
    }

    @Test
    fun nothingStoredRegistersNothing() {
        // With no setting stored, load completes and no action is registered.
        load(HookEntry.HOST_PACKAGE)

        assertTrue(HookRegistry.actions.isEmpty())
    }

    @Test
    fun failedReadIsLoggedAndRegistersNothing() {
        // An int under the key makes the string read throw ClassCastException, which ends up
        // logged rather than thrown out of load.
        prefs.edit().putInt("enable_double_layout_style", 1).commit()

        load(HookEntry.HOST_PACKAGE)

        assertTrue(HookRegistry.actions.isEmpty())
        assertTrue(ShadowLog.getLogs().any { it.throwable is ClassCastException })
    }

    @Test
    fun providerAnsweringWithoutBundleRegistersNothing() {
        // Registers a provider for the authority the settings are read from. Its call is
        // ContentProvider's default, so the settings read gets no bundle.
        ShadowContentResolver.registerProviderInternal("com.brimemex.ppx.CP", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        })

        load(HookEntry.HOST_PACKAGE)

        // The context is still stored, since it is set before the layout hook runs.
        assertEquals(app.baseContext, AppContextHolder.context)
        assertTrue(HookRegistry.actions.isEmpty())
    }

    @Test
    fun otherPackagesAreNotHooked() {
        prefs.edit().putString("enable_double_layout_style", """[{"name":"a","type":1}]""").commit()

        // handleLoadPackage returns before hooking attach, so calling attach afterwards runs no
        // callback.
        load("com.example.other")

        assertNull(AppContextHolder.context)
        assertTrue(HookRegistry.actions.isEmpty())
    }

    @Test
    fun providerServesStoredStringsAndEmptyWhenUnset() {
        prefs.edit().putString("k", "v").commit()
        val uri = Uri.parse("content://com.brimemex.ppx.CP/")

        assertEquals("v", app.contentResolver.call(uri, "s", "k", null)!!.getString("s"))
        assertEquals("", app.contentResolver.call(uri, "s", "unset", null)!!.getString("s"))
        // An unknown method gets null, ContentProvider's default answer.
        assertNull(app.contentResolver.call(uri, "other", "k", null))
    }
}
