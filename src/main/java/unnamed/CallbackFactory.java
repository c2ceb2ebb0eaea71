package unnamed;

import kotlin.jvm.functions.Function0;

// Small factories and callbacks picked by kind: 17 does nothing, 18 makes a sun state computer.
public class CallbackFactory implements Callback, Function0<Object> {
    public final int kind;

    public CallbackFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every kind but 18, 17 included, returns Unit, so an unknown kind passes without error.
        switch (kind) {
            case 18:
                return new SunMoonStateComputer();
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
