package unnamed;

// Flies an airplane in, lands it and taxis it out; phases flyIn, landing, taxi.
public class AirplaneScript {
    public final AirplanePart controller;
    public int mode;
    public long lastTime;
    public String phase = "flyIn";
    public float startX;
    public float endX;
    public float groundY;
    public float fadeDistance;
    /**
     * NaN means no taxi start is set. Test it with Float.isNaN, because NaN never equals itself.
     */
    public float taxiStartX = Float.NaN;
    public float screenWidth;
    public Object sound;
    public boolean finished;

    public AirplaneScript(AirplanePart controller) {
        this.controller = controller;
    }

    public void finish() {
        finished = true;
    }
}
