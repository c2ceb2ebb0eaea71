package unnamed;

import java.util.ArrayList;

// Moves the car lights along the road, wrapping them at its ends.
public class CarLightsController {
    // The road's scale.
    public static class Config {
        public float scale = 1f;
    }

    public final Config config = new Config();
    /**
     * Typed as Object, so users cast it to the list of CarLight.
     */
    public Object carLights = new ArrayList<CarLight>();

    public Config getConfig() {
        return config;
    }
}
