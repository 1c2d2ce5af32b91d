/*
 * Abstract base for handlers of a request and response message pair that expose a ConfigBundle;
 * the constructors and reset do nothing here.
 */
package app.core;

public abstract class ConfigurableHolder {

    public ConfigurableHolder() {
        this(new ConfigBundle());
    }

    public ConfigurableHolder(ConfigBundle bundle) {
    }

    public final void reset() {
    }

    public abstract void onRequest(ProtoMessage request);

    public abstract ConfigBundle getConfig();

    public abstract void onResponse(ProtoMessage response);
}
