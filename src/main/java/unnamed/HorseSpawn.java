package unnamed;

// Where and when a horse enters: after delay seconds at (startX, startY), flipped or not, again and again if looping.
public class HorseSpawn {
    public boolean flipped;
    public boolean looping;
    /**
     * Seconds before the horse enters; every field defaults to zero or false.
     */
    public float delay;
    public float startX;
    public float startY;
}
