package unnamed;

import java.util.Map;

// Describes a view to build: its size, attributes and factory; dispatch() tells the listener the layout.
public interface LayerMetadataExtractor {
    /**
     * Tells the listener the layout the getters describe.
     */
    void dispatch();

    Map getAttributes();

    Function1 getFactory();

    int getHeight();

    int getWidth();
}
