package unnamed;

// A train made of a locomotive and cars.
public class Train extends TrainSprite {
    public final int cars;

    public Train(String kind, int cars, float carWidth) {
        // The width counts the locomotive as one more car: 4 cars of 120 make 600.
        super(kind, (cars + 1) * carWidth);
        this.cars = cars;
    }
}
