/*
 * Stand-in for the Xposed API's XposedHelpers (the framework is not served). findAndHookMethod finds
 * the method and keeps its callback. callHookedMethod and clearHooks are the framework's own side:
 * the first runs a hooked method as the host app's call of it would (the method, then each
 * callback's afterHookedMethod), the second forgets every hook, as a new host process starts with
 * none.
 */
package de.robv.android.xposed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class XposedHelpers {
    private static final Map<Method, List<XC_MethodHook>> HOOKS = new ConcurrentHashMap<>();

    private XposedHelpers() {
    }

    /**
     * Xposed also takes parameter types as class-name strings and returns an Unhook; here only
     * Class objects work.
     */
    public static void findAndHookMethod(Class<?> clazz, String methodName, Object... parameterTypesAndCallback) {
        int last = parameterTypesAndCallback.length - 1;
        Class<?>[] types = new Class<?>[last];
        for (int i = 0; i < last; i++) {
            types[i] = (Class<?>) parameterTypesAndCallback[i];
        }
        Method method;
        try {
            method = clazz.getDeclaredMethod(methodName, types);
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError(clazz.getName() + '#' + methodName);
        }
        HOOKS.computeIfAbsent(method, m -> new CopyOnWriteArrayList<>())
                .add((XC_MethodHook) parameterTypesAndCallback[last]);
    }

    public static void callHookedMethod(Method method, Object thisObject, Object... args) throws Throwable {
        XC_MethodHook.MethodHookParam param = new XC_MethodHook.MethodHookParam();
        param.args = args;
        method.setAccessible(true);
        try {
            method.invoke(thisObject, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Xposed still runs after-callbacks when the method throws, with the throwable set; here
        // the throw skips them.
        for (XC_MethodHook hook : HOOKS.getOrDefault(method, List.of())) {
            hook.afterHookedMethod(param);
        }
    }

    public static void clearHooks() {
        HOOKS.clear();
    }
}
