package unnamed;

import kotlin.jvm.functions.Function2;

/** Applies a changed property of the dog: kind 0 the stick's alpha, 1 whether the mouth slot shows, 2 where its bone lies. */
public final class DogPropertyListener implements Function2<Object, Object, Object> {
    public final BaseLandscapePart dog;
    public final int kind;

    public DogPropertyListener(BaseLandscapePart dog, int kind) {
        this.dog = dog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object oldValue, Object newValue) {
        switch (kind) {
            case 0:
                // Kind 0 needs a Float newValue; the colour channels stay white.
                dog.spine.setSlotColor4("stick", new float[]{1f, 1f, 1f, (Float) newValue});
                break;
            case 1:
                // Kind 1 needs a Boolean: true shows the slot at full alpha, false hides it.
                dog.spine.setSlotColor4("mouth", new float[]{1f, 1f, 1f, (Boolean) newValue ? 1f : 0f});
                break;
            default:
                // Every kind other than 0 and 1 ignores the values and refreshes the whole look.
                dog.refreshAppearance();
        }
        return Unit.INSTANCE;
    }
}
