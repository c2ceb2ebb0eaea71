package unnamed;

import java.util.Arrays;

/**
 * A piece of grandpa's workout, by kind: 0 makes the workout's prop (the pose), 1 the wheel, 2 the
 * headstand, 3 presses, 4 the plank, 5 slopes, 6 sit-ups, 7 the moonwalk. Running one queues its
 * animations on the workout scene.
 */
public class WorkoutAction implements Callback0 {
    public final WorkoutScene scene;
    public final int kind;

    public WorkoutAction(WorkoutScene scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 returns an actor instead of queueing a track.
                return new ProtoActor(scene.getVillageArena());
            case 1:
                scene.addTrack(new AnimationTrack(Arrays.asList("fitness/wheel/wheel_start", "fitness/wheel/wheel_idle", "fitness/wheel/wheel_finish"), false, false), null);
                return null;
            case 2:
                // A single clip name makes a one-clip track.
                scene.addTrack(new AnimationTrack("fitness/headstand"), null);
                return null;
            case 3:
                scene.addTrack(new AnimationTrack(Arrays.asList("fitness/press_start", "fitness/press_finish"), false, false), null);
                return null;
            case 4:
                scene.addTrack(new AnimationTrack(Arrays.asList("fitness/workout_plank_start", "fitness/workout_plank_finish"), false, false), null);
                return null;
            case 5:
                scene.addTrack(new AnimationTrack("fitness/slopes"), null);
                return null;
            case 6:
                scene.addTrack(new AnimationTrack("fitness/sit_up1"), null);
                return null;
            // Kind 7 and any unknown kind land here and queue a GrandpaCommand.
            default:
                scene.addTrack(new GrandpaCommand(scene), null);
                return null;
        }
    }
}
