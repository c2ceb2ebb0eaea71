package unnamed;

// A panel host that is a stage's container; attach() puts it on its stage.
public class StageContainer extends PanelHost {
    public boolean attached;

    public void attach() {
        // Only sets the flag, so attaching again changes nothing.
        attached = true;
    }
}
