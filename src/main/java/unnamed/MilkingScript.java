package unnamed;

// Grandma milks the cow: the looped milking animation, a milking sound at each "milk" event.
public class MilkingScript extends AnimationScript {
    public MilkingScript(ArenaHost host) {
        super("milk/default", host, 0, 0);
        isLooped = true;
    }

    @Override
    public void doStart() {
        super.doStart();
        // Without a track entry no event listener is set, so no milking sounds play.
        if (entry != null) entry.setListener(new AnimationEventListener(7, entry, this));
    }
}
