/*
 * Implements several arena commands in one class: the kind fixed by the constructor selects both
 * the text that describe returns and the work that execute does. Kind 0 stores a flag on the host
 * and finishes at once. Any animation kind finishes when its Spine track completes. Kind 2 hands
 * itself to a CommandTask that either runs inline or is posted to the landscape's thread
 * controller.
 */
package unnamed;

import rs.core.MpLoggerKt;
import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.arena.LandscapeArena;

public final class ArenaCommand extends Command {
    // 0: disable turns, 1: exit, 2: set animation frame, other: play animation
    public final int kind;
    public final String label;
    /**
     * The label-and-kind constructor leaves this false, so kind 2 then runs its task inline unless
     * a caller sets it first.
     */
    public boolean enabled;

    public ArenaCommand() {
        super();
        this.kind = 1;
        this.label = "exit";
        this.enabled = true;
    }

    public ArenaCommand(final boolean enabled) {
        super();
        this.kind = 0;
        this.enabled = enabled;
        this.label = "disableTurns(" + enabled + ")";
    }

    @Override
    public String describe() {
        switch (kind) {
            case 0:
                return label;
            case 1:
                return label;
            case 2:
                // Any kind other than 0, 1 or 2 describes itself as "rotate", whatever its label.
                return LocationManager.concat("setAnimationFrame(", label, ")");
            default:
                return "rotate";
        }
    }

    @Override
    public void execute() {
        switch (kind) {
            case 0: {
                ((ArenaHost) getArena()).turnsDisabled = enabled;
                finish();
                return;
            }
            case 1: {
                MpLoggerKt.p("CommandExit for " + ((LandscapeArena) ((ArenaHost) getArena()).getLandscapeArena()).getName());
                final ScriptPlayer scriptPlayer = ((ArenaHost) getArena()).getScriptPlayer();
                final ArenaHost host = (ArenaHost) getArena();
                scriptPlayer.play(new AnimationScript("disappear", host, 0, 28), 0);
                ((ArenaHost) getArena()).getActionController().cancel();
                ((ArenaHost) getArena()).detach();
                // Removal needs enabled, which the no-argument constructor sets to true, and the
                // host still attached once detach has run.
                if (enabled && ((ArenaHost) getArena()).attached) {
                    ((ArenaHost) getArena()).remove();
                }
                return;
            }
            case 2: {
                final CommandTask task = new CommandTask(this, 26);
                if (enabled) {
                    ((ArenaHost) getArena()).getLandscapeArena().getThreadController().post(task);
                } else {
                    task.invoke();
                }
                return;
            }
            default: {
                final AnimationParams animationParams = new AnimationParams(label, false, false, enabled, 0.0f, 0.0f, 0.0f, false, 244);
                final SpineTrackEntry playAnimation = ((ArenaHost) getArena()).animationPlayer().playAnimation(0, animationParams);
                // A null track means nothing will signal completion, so finish is called at once.
                if (playAnimation != null) {
                    playAnimation.runOnComplete(() -> {
                        finish();
                        return kotlin.Unit.INSTANCE;
                    });
                }
                else {
                    finish();
                }
                return;
            }
        }
    }

    public ArenaCommand(final String label, final int n) {
        super();
        this.kind = n;
        this.label = label;
    }
}
