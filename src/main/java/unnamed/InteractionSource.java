package unnamed;

// Where press interactions of a component come from.
public interface InteractionSource {
}
