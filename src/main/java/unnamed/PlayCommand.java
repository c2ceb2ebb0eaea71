package unnamed;

/** A play of grandpa with the dog: setup names it and asks nothing yet; begin makes the dog take its part. */
public class PlayCommand {
    public final GrandpaActor grandpa;
    public final DogModel dog;
    public final String name;
    public String activityName;

    public PlayCommand(GrandpaActor grandpa, DogModel dog, String name) {
        this.grandpa = grandpa;
        this.dog = dog;
        this.name = name;
    }

    public void setup() {
        activityName = "dog_" + name;
    }

    public void begin() {
        // setup must run first, or the dog gets a null activity name.
        dog.setGoingActivity(activityName);
    }

    // The animation of a side of the play (0 the dog, 1 grandpa).
    public String getAnimation(int side) {
        // side 0 with name "swing" gives "dog_swing/default".
        return (side == 0 ? "dog_" : "grandpa_") + name + "/default";
    }

    public void end() {
        // Both sides are cancelled, grandpa first.
        grandpa.cancelActivity();
        dog.cancelActivity();
    }
}
