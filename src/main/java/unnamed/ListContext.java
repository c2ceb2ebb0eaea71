package unnamed;

/**
 * What a list's rows are presented with.
 */
public class ListContext {
}
