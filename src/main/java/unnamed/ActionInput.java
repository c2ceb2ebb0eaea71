package unnamed;

// The input an action is made from.
public class ActionInput {
}
