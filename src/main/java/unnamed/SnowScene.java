/*
 * Script scene that starts by itself. On start it sets the sprite standing, registers one frame
 * picked from each of the start and end lists, and posts a follow-up callback. It then completes
 * at once.
 */
package unnamed;

public final class SnowScene extends ScriptScene {

    public static final String[] startFrameNames
        ;
    public static final String[] endFrameNames
        ;

    static {
        // Each list holds three names, each made by StringUtil.concat from its prefix and a number
        // from 1 to 3.
        int index$iv;
        String[] strArray = new String[3];
        for(index$iv = 0; index$iv < 3; ++index$iv) {
            strArray[index$iv] = StringUtil.concat(index$iv + 1, "scene/snow/start_");
        }
        startFrameNames = strArray;
        int index;
        String[] strArray2 = new String[3];
        for(index = 0; index < 3; ++index) {
            strArray2[index] = StringUtil.concat(index + 1, "scene/snow/end_");
        }
        endFrameNames = strArray2;
    }

    public SnowScene() {
        super("ScriptCatUnderSnow");
        this.autoStart = true;
    }

    @Override
    public final void onStart() {
        setStandState(SpriteStandState.STAND);
        ArenaHost.registerFrame(this, (String) ArrayUtils2.pick(startFrameNames));
        ArenaHost.registerFrame(this, (String) ArrayUtils2.pick(endFrameNames));
        post(new MultiCallbackLambda(this, 22));
        complete();
    }
}
