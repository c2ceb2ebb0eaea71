package unnamed;

// A mouse hole (index among the holes of the village).
public class MouseHole {
    public final int index;

    public MouseHole(int index) {
        // The index counts from 0 among the village's holes.
        this.index = index;
    }
}
