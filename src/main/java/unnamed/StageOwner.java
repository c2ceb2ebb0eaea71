package unnamed;

// What owns a landscape holder: its stage (whose source the landscape shows).
public class StageOwner {
    public ShotStage shotStage = new ShotStage();

    /**
     * Returns the shot stage held now, which is made together with the owner.
     */
    public ShotStage getStage() {
        return shotStage;
    }
}
