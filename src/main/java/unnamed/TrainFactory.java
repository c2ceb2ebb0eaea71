/*
 * Both public creators pick a random car count and go through create, which sizes the train by the
 * view's scale.
 */
package unnamed;

// Builds trains from the track's loaded sprites: passenger trains of 3-6 cars, goods trains of 5-12.
public class TrainFactory {
    public final ChainResult view;
    public final SpriteTree spriteTree;
    public final ArmatureFactory armatureFactory;
    public final CanvasTransform transform;
    public final Object skins;

    public TrainFactory(ChainResult view, SpriteTree spriteTree, ArmatureFactory armatureFactory, CanvasTransform transform, Object skins) {
        this.view = view;
        this.spriteTree = spriteTree;
        this.armatureFactory = armatureFactory;
        this.transform = transform;
        this.skins = skins;
    }

    public Train createPassengerTrain() {
        return create("passenger", Defaults.random.randomInt(3, 6));
    }

    public Train createGoodsTrain() {
        return create("goods", Defaults.random.randomInt(5, 12));
    }

    public Train create(String kind, int cars) {
        // The width counts one extra unit for the locomotive: 4 cars at scale 1.5 give cars of 180
        // and a train (4 + 1) × 180 = 900 long.
        Train train = new Train(kind, cars, 120.0f * view.scale);
        // The sprite's stop limits are multiplied by its scale, so this keeps them matched to the
        // view.
        train.scale = view.scale;
        return train;
    }
}
