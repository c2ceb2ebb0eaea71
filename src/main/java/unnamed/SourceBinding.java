package unnamed;

// A source bound to its reader.
public class SourceBinding extends SourceHolder {
}
