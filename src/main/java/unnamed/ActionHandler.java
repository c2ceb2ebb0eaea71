/*
 * Contract for a callback that reacts to each Event passed to handle.
 */
package unnamed;

public interface ActionHandler {
    void handle(Event event);
}
