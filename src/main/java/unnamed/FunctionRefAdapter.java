/*
 * One function object stands in for many single-argument callbacks. The superclass holds the bound
 * receiver and reference metadata, and invoke uses switchId to pick which receiver method to run
 * with the incoming argument. Each branch casts the receiver and the argument to the types that
 * branch expects, so a switchId paired with the wrong receiver fails with ClassCastException.
 * Branches return Unit, except the touch-event branches, which return Unit only for a non-null
 * event.
 */
package unnamed;

import rs.core.MpLoggerKt;

public final class FunctionRefAdapter extends FunctionReferenceBase implements Function1 {
    /**
     * Selects the branch invoke runs; it is final and set once, so an instance performs the same
     * action on every call.
     */
    public final int switchId;

    /**
     * The superclass takes flags before owner and receiver, so the order here differs from this
     * constructor's parameter order.
     */
    public FunctionRefAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
        super(arity, flags, owner, receiver, name, signature);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object call) {
        Unit unit = Unit.INSTANCE;
        Unit unit2 = null;
        switch (this.switchId) {
            case 0:
                // The argument must be a ScreenActionCallback; its subscription is disposed first,
                // then the screen is closed.
                ActionCallback it = (ActionCallback) call;
                ScreenController screenController = (ScreenController) this.receiver;
                ((ScreenActionCallback) it).subscription.dispose();
                screenController.closeScreen();
                return unit;
            case 1:
                RainNotificationController rainNotificationController = (RainNotificationController) this.receiver;
                MpLoggerKt.log("RainNotificationController", "onForecastChanged");
                // A disposed controller still logs but requests no update, so forecast changes
                // after disposal have no effect.
                if (!rainNotificationController.disposed) {
                    rainNotificationController.requestUpdate();
                }
                return unit;
            // Cases 2 and 5, 3 and 6, and 4 and 7 run identical code; each pair differs only in
            // switchId.
            case 2:
                ((RainNotificationController) this.receiver).onEnabledChanged(((Boolean) call).booleanValue());
                return unit;
            case 3:
                ((RainNotificationController) this.receiver).reschedule();
                return unit;
            case 4:
                Message it2 = (Message) call;
                ((RainNotificationController) this.receiver).onMessage(it2);
                return unit;
            case 5:
                ((RainNotificationController) this.receiver).onEnabledChanged(((Boolean) call).booleanValue());
                return unit;
            case 6:
                ((RainNotificationController) this.receiver).reschedule();
                return unit;
            case 7:
                Message it3 = (Message) call;
                ((RainNotificationController) this.receiver).onMessage(it3);
                return unit;
            // Cases 8 and 9 both refresh and ignore the argument.
            case 8:
                ((ScheduleController) this.receiver).refresh();
                return unit;
            case 9:
                ((ScheduleController) this.receiver).refresh();
                return unit;
            case 10:
                // Notifies only when the source's progress differs from the last seen value:
                // lastProgress 0.5 and source 0.5 does nothing, while source 0.75 stores 0.75 and
                // notifies once. Because NaN != NaN is true, a NaN progress notifies on every
                // call.
                ProgressController progressController = (ProgressController) this.receiver;
                float progress = progressController.getState().progressSource.getValue();
                if (progressController.lastProgress != progress) {
                    progressController.lastProgress = progress;
                    progressController.notifyChanged();
                }
                return unit;
            case 11:
                ProgressController progressController2 = (ProgressController) this.receiver;
                float progress2 = progressController2.getState().progressSource.getValue();
                if (progressController2.lastProgress != progress2) {
                    progressController2.lastProgress = progress2;
                    progressController2.notifyChanged();
                }
                return unit;
            case 12:
                // Cases 12 to 14 attach the incoming alert to the receiver.
                Alert alert = (Alert) call;
                ((DisplayObject) this.receiver).attach(alert);
                return unit;
            case 13:
                Alert alert2 = (Alert) call;
                ((DisplayObject) this.receiver).attach(alert2);
                return unit;
            case 14:
                Alert alert3 = (Alert) call;
                ((DisplayObject) this.receiver).attach(alert3);
                return unit;
            case 15:
                // Cases 15 to 17 store the receiver's resolve result on the event itself. A null
                // event goes to the argument check, and unit2 stays null.
                TouchEvent touchEvent = (TouchEvent) call;
                DisplayObject displayObject = (DisplayObject) this.receiver;
                if (touchEvent != null) {
                    touchEvent.result = displayObject.resolve(touchEvent);
                    unit2 = unit;
                } else {
                    Checks.throwIllegalArgument("Required value was null.");
                }
                return unit2;
            case 16:
                TouchEvent touchEvent2 = (TouchEvent) call;
                DisplayObject displayObject2 = (DisplayObject) this.receiver;
                if (touchEvent2 != null) {
                    touchEvent2.result = displayObject2.resolve(touchEvent2);
                    unit2 = unit;
                } else {
                    Checks.throwIllegalArgument("Required value was null.");
                }
                return unit2;
            case 17:
                TouchEvent touchEvent3 = (TouchEvent) call;
                DisplayObject displayObject3 = (DisplayObject) this.receiver;
                if (touchEvent3 != null) {
                    touchEvent3.result = displayObject3.resolve(touchEvent3);
                    unit2 = unit;
                } else {
                    Checks.throwIllegalArgument("Required value was null.");
                }
                return unit2;
            case 18:
                ((WalkingActorHolder) this.receiver).handleTouch((TouchEvent) call);
                return unit;
            case 19:
                ((WalkingActorHolder) this.receiver).handleTouch((TouchEvent) call);
                return unit;
            case 20:
                ((GrandpaWell) this.receiver).onStepStart(((Number) call).intValue());
                return unit;
            case 21:
                ((GrandpaWell) this.receiver).onStepStart(((Number) call).intValue());
                return unit;
            case 22:
                Number delay = (Number) call;
                ((ArenaReadinessGroup) this.receiver).onTickerTick(delay.longValue());
                return unit;
            case 23:
                Number delay2 = (Number) call;
                ((ArenaReadinessGroup) this.receiver).onTickerTick(delay2.longValue());
                return unit;
            case 24:
                // Unboxing throws NullPointerException for a null argument. Only a false value
                // closes the hosting activity; true does nothing.
                boolean enabled = (Boolean) call;
                Screen screen = (CoreScreen) this.receiver;
                if (!enabled) {
                    ((ActivityHost) screen.getActivity()).close();
                }
                return unit;
            case 25:
                boolean enabled2 = (Boolean) call;
                Screen screen2 = (CoreScreen) this.receiver;
                if (!enabled2) {
                    ((ActivityHost) screen2.getActivity()).close();
                }
                return unit;
            case 26:
                // The placeholder is visible exactly when its owner is not hidden.
                PlaceholderView placeholderView = (PlaceholderView) this.receiver;
                placeholderView.setVisible(!placeholderView.getOwner().hidden);
                return unit;
            case 27:
                PlaceholderView placeholderView2 = (PlaceholderView) this.receiver;
                placeholderView2.setVisible(!placeholderView2.getOwner().hidden);
                return unit;
            case 28:
                Motion motion = (Motion) this.receiver;
                float value = motion.input.value;
                // The displacement grows with the square of the input but keeps its sign: input
                // -0.5 with gain 2 gives 0.5 * -0.5 * 2 = -0.5.
                motion.displacement = Math.abs(value) * value * motion.gain;
                return unit;
            // Any switchId outside 0 to 28, negatives included, runs the same motion update as
            // case 28.
            default:
                Motion motion2 = (Motion) this.receiver;
                float value2 = motion2.input.value;
                motion2.displacement = Math.abs(value2) * value2 * motion2.gain;
                return unit;
        }
    }
}
