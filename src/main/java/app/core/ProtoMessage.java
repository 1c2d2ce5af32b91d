package app.core;

/**
 * A request or response that a {@link ConfigurableHolder} is handed.
 */
public interface ProtoMessage {
}
