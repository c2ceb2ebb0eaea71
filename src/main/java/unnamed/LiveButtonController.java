/*
 * Owns the HUD's LIVE button, placed inside a stacked container. The button shows only when the
 * day timeline is idle, no live transition is pending and the HUD mode is not 2. The container
 * slides between its shown and hidden x positions with one reused tween. dispose removes the tap
 * and timeline listeners added by the constructor and cancels the tween.
 */
package unnamed;

import yo.lib.mp.model.moment.MomentController;

public final class LiveButtonController {
    public float baseX;
    public final LayoutBox container;
    public boolean hideOnNextUpdate;
    public final Hud host;
    public final LiveButton liveButton;
    public final LiveButtonListener liveListener;
    public PositionTween slideAnimation;
    public final LiveButtonTask updateAction;
    public boolean visible;
    public float targetX;
    public final LiveButtonListener transitionListener;
    public final AnimationCallback animationListener;

    public LiveButtonController(Hud hud) {
        this.host = hud;
        LiveButton button = new LiveButton();
        this.liveButton = button;
        this.visible = true;
        // NaN compares unequal to every float, so the first animateToX call always proceeds.
        this.targetX = Float.NaN;
        this.liveListener = new LiveButtonListener(this, 0);
        this.transitionListener = new LiveButtonListener(this, 1);
        this.updateAction = new LiveButtonTask(this, 1);
        MomentContext moment = ((HudModel) hud.model).momentContext;
        float scale = hud.requireStage().getDisplay().getScale();
        StackLayout layout = new StackLayout();
        layout.setAlignment(2);
        layout.setGap(scale * 4.0f);
        LayoutBox box = new LayoutBox(layout);
        this.container = box;
        // With this flag set, the button is hidden but is still built, styled, given its tap
        // listener and added.
        if (AppFlags.hideLiveButton) {
            button.setVisible(false);
        }
        button.setName("yo-live-button");
        button.selectable = false;
        button.build();
        button.setStyle(hud.getButtonStyle());
        button.onTap.add(this.liveListener);
        button.getLabel().setText(Localizer.translate("LIVE"));
        box.addChild(button);
        ((DayTime) moment.dayTime).timeline.onChange.add(this.transitionListener);
        int value = Constants.value;
        UiThread.get().post(new LiveButtonTask(this, 2));
        this.animationListener = new AnimationCallback(this, 1);
    }

    public final void dispose() {
        int value = Constants.value;
        UiThread.get().post(new LiveButtonTask(this, 0));
        this.liveButton.onTap.remove(this.liveListener);
        ((DayTime) ((HudModel) this.host.model).momentContext.dayTime).timeline.onChange.remove(this.transitionListener);
        AnimationBase animation = this.slideAnimation;
        if (animation != null) {
            animation.cancel();
        }
    }

    /**
     * Shown places the container buttonSpacing past baseX, and hidden shifts it by the button
     * width, mirrored for right-to-left. With baseX 100, spacing 8 and width 60, left-to-right
     * gives 108 shown and 40 hidden; right-to-left gives 32 shown and 100 hidden.
     */
    public final float computeX() {
        return Localizer.isRtl ? this.visible ? (this.baseX - this.host.buttonSpacing) - this.liveButton.width : this.baseX : this.visible ? this.baseX + this.host.buttonSpacing : this.baseX - this.liveButton.width;
    }

    /**
     * Acts only when the wanted visibility changes. The layout is invalidated first, and the
     * change is then applied either instantly or by sliding.
     */
    public final void updateVisibility() {
        boolean shouldShow;
        Hud hud = this.host;
        MomentContext moment = ((HudModel) hud.model).momentContext;
        if (!((DayTime) moment.dayTime).timeline.isRunning
                && !((MomentController) moment.controller).isLiveTransitionPending()
                && hud.mode != 2) {
            shouldShow = true;
        } else {
            shouldShow = false;
        }
        if (this.visible != shouldShow) {
            this.visible = shouldShow;
            hud.invalidateLayout();
            // A pending hideOnNextUpdate applies this change as a plain visibility switch with no
            // slide, then clears itself.
            if (this.hideOnNextUpdate) {
                this.liveButton.setVisible(shouldShow);
                this.hideOnNextUpdate = false;
                return;
            }
            if (!shouldShow) {
                // Input is turned off before the slide starts, so the button cannot be tapped
                // while it leaves.
                this.liveButton.setInteractive(false);
                animateToX(computeX());
            } else {
                this.liveButton.setInteractive(true);
                // Slides in only while the button has a parent.
                if (this.liveButton.parent != null) {
                    animateToX(computeX());
                }
            }
        }
    }

    /**
     * Moves the container straight to its new position without animation; an unchanged baseX is
     * ignored.
     */
    public final void setBaseX(float newX) {
        if (this.baseX == newX) {
            return;
        }
        this.baseX = newX;
        this.container.setX(computeX());
    }

    /**
     * The first call creates the tween with duration 500, places the container at newX and
     * attaches animationListener. Later calls retarget the same tween, stop it if it is running,
     * and start it again. A repeated target is ignored.
     */
    public final void animateToX(float newX) {
        if (this.targetX == newX) {
            return;
        }
        this.targetX = newX;
        PositionTween delayedTask = this.slideAnimation;
        if (delayedTask == null) {
            LayoutBox box = this.container;
            PositionTween animation = CoroutineUtils.animate(box);
            animation.setDuration(500L);
            box.setX(newX);
            animation.addListener(this.animationListener);
            this.slideAnimation = animation;
            return;
        }
        delayedTask.setTarget(newX);
        if (delayedTask.isRunning()) {
            delayedTask.stop();
        }
        delayedTask.start();
    }
}
