/*
 * Collects hook actions in one static list shared across the process. Duplicates are kept in
 * order, and CopyOnWriteArrayList lets the list be read while actions are added; tests clear it
 * between runs.
 */
package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The hook actions registered in the host app's process, in the order they were registered, for
 * the host's side to run.
 */
public final class HookRegistry {
    public static final List<ListHookAction> actions = new CopyOnWriteArrayList<>();

    private HookRegistry() {
    }

    public static void register(ListHookAction action) {
        actions.add(action);
    }
}
