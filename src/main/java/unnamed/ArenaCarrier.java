package unnamed;

// A walk in which one actor is led by another (the leader's script); the led one draws in front of it.
public class ArenaCarrier {
    /**
     * Null until a leader is set.
     */
    public ActionCallback leader;

    public ActionCallback getLeader() {
        return leader;
    }
}
