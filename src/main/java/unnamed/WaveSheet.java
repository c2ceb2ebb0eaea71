/*
 * Keeps a wave band's texture and wave settings: most settings change one at a time through
 * setters, and copy makes a second sheet with the same settings.
 */
package unnamed;

// A band of animated waves drawn with a texture (the renderer is a stand-in: only the parameters are kept).
public class WaveSheet extends DisplayObject {
    public final Texture texture;
    public float lineWidth = 1.0f;
    public long duration = 1000L;
    /**
     * amplitude, depth, distance and speed start at zero until set, and amplitude and duration
     * have no setter here.
     */
    public float amplitude;
    public float waveLength = 100.0f;
    public float waveWidth = 100.0f;
    public float depth;
    public float distance;
    public float speed;

    public WaveSheet(Texture texture) {
        this.texture = texture;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setWaveLength(float waveLength) {
        this.waveLength = waveLength;
    }

    public void setWaveWidth(float waveWidth) {
        this.waveWidth = waveWidth;
    }

    public void setDepth(float depth) {
        this.depth = depth;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * The copy shares this sheet's texture object and takes its name, position, alpha and every
     * wave field; any other display state keeps the values a new sheet starts with.
     */
    public WaveSheet copy() {
        WaveSheet s = new WaveSheet(texture);
        s.name = name;
        s.x = x;
        s.y = y;
        s.alpha = alpha;
        s.lineWidth = lineWidth;
        s.duration = duration;
        s.amplitude = amplitude;
        s.waveLength = waveLength;
        s.waveWidth = waveWidth;
        s.depth = depth;
        s.distance = distance;
        s.speed = speed;
        return s;
    }
}
