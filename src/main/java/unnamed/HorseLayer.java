package unnamed;

import java.util.ArrayList;

// Horses walking near a named part, entering at their spawns.
public class HorseLayer extends SpriteLayer {
    public final String parentName;
    /**
     * A raw list of horse spawns that starts empty.
     */
    public ArrayList spawns = new ArrayList();
    public float farDistance;
    /**
     * Defaults to 1, which leaves horses at their drawn size.
     */
    public float scale = 1.0f;

    public HorseLayer(String name, String parentName) {
        super(name, 0.0f);
        this.parentName = parentName;
    }

    public void setFarDistance(float farDistance) {
        this.farDistance = farDistance;
    }
}
