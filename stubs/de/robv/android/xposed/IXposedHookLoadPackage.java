/*
 * Stand-in for the Xposed API's IXposedHookLoadPackage (the framework is not served): the module's
 * entry, which the framework calls for each app package that it loads.
 */
package de.robv.android.xposed;

import de.robv.android.xposed.callbacks.XC_LoadPackage;

public interface IXposedHookLoadPackage {
    void handleLoadPackage(XC_LoadPackage.LoadPackageParam lpparam) throws Throwable;
}
