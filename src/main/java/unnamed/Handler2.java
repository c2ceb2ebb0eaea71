/*
 * Answers the preset picker: kind 3 marks the controller cancelled without reading the choice, and
 * other kinds cast the choice to an Option and act on its id.
 */
package unnamed;

// The preset picker's answers: 2 an option was chosen (a preset, or a command), 3 the picker was cancelled.
public final class Handler2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final WeatherLandscapeController controller;
    public final int kind;

    public Handler2(WeatherLandscapeController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object choice) {
        if (kind == 3) {
            controller.cancelled = true;
            return kotlin.Unit.INSTANCE;
        }
        // Both pause and resetLandscapeContext release the controller, and any other id counts as
        // a preset that starts a shot at the current landscape index.
        String id = ((Option) choice).id;
        if ("shotsProcess".equals(id)) {
            controller.startShotsProcess();
        } else if ("resetLandscapeContext".equals(id) || "pause".equals(id)) {
            controller.release();
        } else {
            controller.presetId = id;
            controller.startShot(controller.landscapeIndex, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
