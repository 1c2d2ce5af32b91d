/*
 * Stand-in for the Xposed API's XC_MethodHook (the framework is not served): the callback run after
 * a hooked method, with the arguments of that call.
 */
package de.robv.android.xposed;

/**
 * Xposed's class also has beforeHookedMethod.
 */
public abstract class XC_MethodHook {
    protected void afterHookedMethod(MethodHookParam param) throws Throwable {
    }

    public static final class MethodHookParam {
        public Object[] args;
    }
}
