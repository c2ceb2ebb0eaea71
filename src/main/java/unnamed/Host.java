package unnamed;

// The host a property holder is shown in.
public class Host {
}
