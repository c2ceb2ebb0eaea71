package unnamed;

// The key of a host's effects: they restart when it changes.
public final class EffectKey {
}
