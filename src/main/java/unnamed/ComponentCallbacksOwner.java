package unnamed;

import android.content.ComponentCallbacks;

// Holds component callbacks that its view registers on the application while attached.
public class ComponentCallbacksOwner {
    public final ComponentCallbacks componentCallbacks;
    /**
     * Kept beside the callbacks so the view can tell whether they are registered.
     */
    public boolean callbacksRegistered;

    public ComponentCallbacksOwner(ComponentCallbacks componentCallbacks) {
        this.componentCallbacks = componentCallbacks;
    }
}
