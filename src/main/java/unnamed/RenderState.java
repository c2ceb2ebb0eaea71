package unnamed;

// The state of a binder's rendering.
public class RenderState {
}
