package unnamed;

// A text of the wind view.
public class WindLabel extends ListAdapter2 {
}
