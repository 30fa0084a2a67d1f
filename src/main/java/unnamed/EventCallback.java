/*
 * Callback that is handed one EventData per event.
 */
package unnamed;

public interface EventCallback {
    void onEvent(EventData event);
}
