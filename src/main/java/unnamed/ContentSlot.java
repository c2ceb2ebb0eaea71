package unnamed;

// Where a block places its content once its effects are launched.
public interface ContentSlot {
    void render(EffectKey key, ComposableContent content, ComposerState composer, int changed);
}
