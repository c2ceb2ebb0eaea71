package unnamed;

import java.util.Random;

// The app's random number source.
public class DefaultRandom extends Random {
}
