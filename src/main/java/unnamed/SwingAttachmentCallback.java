/*
 * One callback type serves two roles chosen by mode. Mode 0 receives an ArenaActor and only
 * refreshes the owner. Any other mode receives a Boolean that sets the swing and swing2
 * attachments on the owner's skeleton.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class SwingAttachmentCallback implements Function1 {
    public final int mode;
    public final SwingOwner owner;

    public SwingAttachmentCallback(SwingOwner swingOwner, int mode) {
        this.mode = mode;
        this.owner = swingOwner;
    }

    @Override
    public final Object invoke(Object p1) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        SwingOwner thiz = this.owner;
        switch (mode) {
            case 0:
                ArenaActor actor = (ArenaActor)p1;
                thiz.refresh();
                break;
            default:
                // Unboxing throws if the argument is null or not a Boolean.
                boolean value = (Boolean)p1;
                thiz.getSpineObject().skeleton.setAttachment("swing", value ? "swing" : "");
                thiz.getSpineObject().skeleton.setAttachment("swing2", value ? "swing1" : "");
                break;
        }
        return unit;
    }
}
