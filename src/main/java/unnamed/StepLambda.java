package unnamed;

import kotlin.jvm.functions.Function0;

/** A point of a scene between its steps: 0 the scene takes the actor over, 1 gives him back his own ways. */
public class StepLambda implements Function0<Object> {
    public final BaseActor scene;
    public final int kind;

    public StepLambda(BaseActor scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) scene.prepare();
        else scene.restoreDefaults();
        return null;
    }
}
