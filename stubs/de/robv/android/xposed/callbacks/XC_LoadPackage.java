/*
 * Stand-in for the Xposed API's XC_LoadPackage (the framework is not served): only the package name
 * that the framework hands the module's entry.
 */
package de.robv.android.xposed.callbacks;

public abstract class XC_LoadPackage {
    public static final class LoadPackageParam {
        public String packageName;
    }
}
