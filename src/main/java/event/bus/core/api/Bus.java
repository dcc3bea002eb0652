package event.bus.core.api;

/**
 * The event bus type SearchActivity declares a field of; only declared.
 */
public interface Bus {
}
