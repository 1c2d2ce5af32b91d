package app.core;

/**
 * Settings that a {@link ConfigurableHolder} supplies through getConfig.
 */
public class ConfigBundle {
}
