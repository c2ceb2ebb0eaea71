package unnamed;

// The scope a side effect runs in while its owner is shown.
public class EffectScope {
}
