package unnamed;

// Tag class a WorkCompleter holds until its job is posted.
public final class FutureResolver {
}
