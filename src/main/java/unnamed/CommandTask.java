package unnamed;

/** A command's work run later on the landscape's thread (kind 26: show the command's animation frame, then finish). */
public final class CommandTask implements Callback0 {
    public final ArenaCommand command;
    public final int kind;

    public CommandTask(ArenaCommand command, int kind) {
        this.command = command;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The pose is shown before finish, so the frame is in place when the command ends; the
        // actor must be a GaitActor.
        GaitActor.showPose((GaitActor) command.getActor(), command.label);
        command.finish();
        return kotlin.Unit.INSTANCE;
    }
}
