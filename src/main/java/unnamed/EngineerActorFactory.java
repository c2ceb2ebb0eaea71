/*
 * Builds the seated engineer actor in a given CanvasTransform world and holds a shared static set
 * of keyframes for interpolation. The config argument is accepted but not stored.
 */
package unnamed;

public final class EngineerActorFactory {
    public static final LerpEvaluator curves;
    public final CanvasTransform world;

    static {
        // The keyframes are in ascending order of their first coordinate, from 0 to 23, and each
        // second value lies between 0 and 1.
        curves = new LerpEvaluator((KeyPoint[])(new KeyPoint[]{new KeyPoint(0.0F, 0.16666667F), new KeyPoint(1.0F, 0.083333336F), new KeyPoint(5.0F, 0.083333336F), new KeyPoint(7.0F, 0.6666667F), new KeyPoint(8.0F, 1.0F), new KeyPoint(9.0F, 0.6666667F), new KeyPoint(10.0F, 0.33333334F), new KeyPoint(17.0F, 0.5F), new KeyPoint(18.0F, 1.0F), new KeyPoint(18.5F, 1.0F), new KeyPoint(19.0F, 0.75F), new KeyPoint(22.0F, 0.41666666F), new KeyPoint(23.0F, 0.16666667F)}), 0);
    }

    public EngineerActorFactory(CanvasTransform world, SceneConfig config) {
        super();
        this.world = world;
    }

    /**
     * Style, stationary, walking and direction are all set before initialize runs. The "Sit"
     * animation has to be played before the "drinkUp" event is added, because the event goes onto
     * whatever track is current at that moment.
     */
    public final ManActor createEngineer() {
        ManActor engineer = this.world.createActor("gentleman");
        engineer.setName("engineer");
        engineer.style = ActorStyles.ENGINEER;
        engineer.stationary = true;
        engineer.walking = false;
        engineer.setDirection(1);
        engineer.initialize();
        engineer.getAnimator().play("Sit");
        engineer.getAnimator().getCurrentTrack().events.add("drinkUp");
        return engineer;
    }
}
