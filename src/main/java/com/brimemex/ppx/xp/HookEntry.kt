/*
 * Hooks Application.attach in the host package only. After attach has run, its Context argument is
 * stored in AppContextHolder and then LayoutHook starts, so the hook always finds the context set.
 */
package com.brimemex.ppx.xp

import android.app.Application
import android.content.Context
import app.core.AppContextHolder
import com.brimemex.ppx.xp.hook.assist.LayoutHook
import de.robv.android.xposed.IXposedHookLoadPackage
import de.robv.android.xposed.XC_MethodHook
import de.robv.android.xposed.XposedHelpers
import de.robv.android.xposed.callbacks.XC_LoadPackage

/**
 * The module's entry, listed in assets/xposed_init. In the host app it waits for the app's context,
 * then sets the hooks going; other packages are left alone.
 */
class HookEntry : IXposedHookLoadPackage {
    override fun handleLoadPackage(lpparam: XC_LoadPackage.LoadPackageParam) {
        // Every other package returns here, leaving attach unhooked and AppContextHolder null.
        if (lpparam.packageName != HOST_PACKAGE) return
        // An after-hook, so the Application has its base context by the time the callback runs.
        XposedHelpers.findAndHookMethod(Application::class.java, "attach", Context::class.java, object : XC_MethodHook() {
            override fun afterHookedMethod(param: MethodHookParam) {
                // Set before onHook so that LayoutHook can already reach the context.
                AppContextHolder.context = param.args[0] as Context
                LayoutHook().onHook()
            }
        })
    }

    companion object {
        const val HOST_PACKAGE = "com.sup.android.superb"
    }
}
