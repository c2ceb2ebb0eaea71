/*
 * Builds a container holding Restore view and Save buttons and slides it between a shown and a
 * hidden X as the landscape's pan state changes. The constructor registers listeners for locale
 * changes, pan state changes and both buttons' action and state events. dispose removes these by
 * passing freshly built listeners that name the same target and method, along with the switch and
 * pan listeners that updateVisibility attaches only while the panel is visible. updateVisibility
 * decides visibility from pan state, button states, the navigator's current state and the host's
 * busy count. setPositionX animates the container with a 500 ms tween created on first use.
 * applyLandscapeTransform chooses a transform from the controller's profile and applies it to the
 * landscape view.
 */
package unnamed;

import yo.lib.mp.model.landscape.LandscapeTransform;

public final class LandscapeActionPanel {
   public final LayoutContainer container;
   public final Button2 restoreButton;
   /**
    * shownX and hiddenX are the slide targets that updateVisibility uses when the panel becomes
    * shown or hidden.
    */
   public int shownX;
   public int hiddenX;
   /**
    * The last X requested through setPositionX. It starts as NaN, and NaN != x is true for every
    * x, so the first call always goes through.
    */
   public float currentX;
   /**
    * Created by the first setPositionX call; dispose stops it if it exists.
    */
   public PositionTween positionAnimation;
   public final PanelHost host;
   public final Button2 saveButton;
   /**
    * When set, the next visibility change shows or hides the container directly without sliding,
    * then the flag clears itself.
    */
   public boolean skipNextVisibilityChange;
   /**
    * The last visibility computed by updateVisibility; only a change triggers the refresh and the
    * listener swaps.
    */
   public boolean landscapeActive;
   public final PositionTweenListener positionTweenListener;
   public final SaveRestoreAction panStateListener;

   public LandscapeActionPanel(PanelHost host) {
      this.host = host;
      this.currentX = Float.NaN;
      KStageModel ksm = getController().requireStage().getModel();
      ThemeBase theme = ksm.getTheme();
      float dp = ksm.getUiScale();
      EventDispatcher localeEvents = Localizer.listeners;
      // Localizer.listeners is reached statically, so this registration stays until dispose
      // removes it.
      NoArgListener localeListener = new NoArgListener(0, this, LandscapeActionPanel.class, "onLocaleChange", "onLocaleChange()V", 0, 21);
      localeEvents.add(localeListener);
      getController().panState.onChange.add(new MethodListener(1, this, LandscapeActionPanel.class, "onPanStateChange", "onPanStateChange(Ljava/lang/Object;)V", 0, 6));
      Insets insets = new Insets();
      // Padding of 4 dp on every side, for example 12 px at a UI scale of 3.
      insets.setAll(4.0F * dp);
      this.container = new LayoutContainer(insets);
      Button2 restoreButton = new Button2();
      restoreButton.setInteractive(true);
      restoreButton.initialize();
      restoreButton.getLabel().setStyle(theme.getTextStyle());
      restoreButton.setSkin(host.getButtonSkin());
      ImageBase icon = Engine.getInstance().getIcons().get("undo");
      restoreButton.setIconAlign(0);
      // An icon-to-label gap of 2 dp, shared by both buttons.
      float gap = dp * 2.0F;
      restoreButton.setGap(gap);
      restoreButton.setIcon(icon);
      MethodListener restoreActionListener = new MethodListener(1, this, LandscapeActionPanel.class, "onRestoreAction", "onRestoreAction(Lrs/lib/mp/gl/ui/RsButton;)V", 0, 7);
      EventDispatcher eventDispatcher = restoreButton.onAction;
      eventDispatcher.add(restoreActionListener);
      // Both buttons send state changes to the same handler, which re-checks visibility.
      MethodListener restoreStateListener = new MethodListener(1, this, LandscapeActionPanel.class, "onButtonStateChange", "onButtonStateChange(Lrs/lib/mp/gl/ui/RsButton;)V", 0, 8);
      EventDispatcher eventDispatcher0 = restoreButton.onStateChange;
      eventDispatcher0.add(restoreStateListener);
      restoreButton.getLabel().setText(Localizer.translate("Restore view"));
      this.restoreButton = restoreButton;
      this.container.addChild(this.restoreButton);
      Button2 saveButton = new Button2();
      saveButton.setInteractive(true);
      saveButton.setName("action-button");
      saveButton.initialize();
      saveButton.getLabel().setStyle(theme.getTextStyle());
      saveButton.setSkin(host.getButtonSkin());
      saveButton.setIconAlign(0);
      saveButton.setGap(gap);
      MethodListener saveActionListener = new MethodListener(1, this, LandscapeActionPanel.class, "onSaveAction", "onSaveAction(Lrs/lib/mp/gl/ui/RsButton;)V", 0, 9);
      EventDispatcher eventDispatcher1 = saveButton.onAction;
      eventDispatcher1.add(saveActionListener);
      MethodListener saveStateListener = new MethodListener(1, this, LandscapeActionPanel.class, "onButtonStateChange", "onButtonStateChange(Lrs/lib/mp/gl/ui/RsButton;)V", 0, 10);
      EventDispatcher eventDispatcher2 = saveButton.onStateChange;
      eventDispatcher2.add(saveStateListener);
      saveButton.getLabel().setText(Localizer.translate("Save"));
      this.saveButton = saveButton;
      this.container.addChild(this.saveButton);
      // updateVisibility adds and removes the pan listener, and the tween listener is attached to
      // the tween when setPositionX creates it.
      this.panStateListener = new SaveRestoreAction(this, 1);
      this.positionTweenListener = new PositionTweenListener(this, 0);
      // Runs after the listeners are assigned, so a panel shown at once listens to the pans.
      this.updateVisibility();
   }

   public final void dispose() {
      Button2 restoreButton = this.restoreButton;
      EventDispatcher restoreActionEvent = restoreButton.onAction;
      // Each removal passes a newly built listener naming the same target and method as the one
      // that was added.
      restoreActionEvent.remove(new MethodListener(1, this, LandscapeActionPanel.class, "onRestoreAction", "onRestoreAction(Lrs/lib/mp/gl/ui/RsButton;)V", 0, 11));
      EventDispatcher restoreStateEvent = restoreButton.onStateChange;
      restoreStateEvent.remove(new MethodListener(1, this, LandscapeActionPanel.class, "onButtonStateChange", "onButtonStateChange(Lrs/lib/mp/gl/ui/RsButton;)V", 0, 12));
      Button2 saveButton = this.saveButton;
      EventDispatcher saveActionEvent = saveButton.onAction;
      saveActionEvent.remove(new MethodListener(1, this, LandscapeActionPanel.class, "onSaveAction", "onSaveAction(Lrs/lib/mp/gl/ui/RsButton;)V", 0, 13));
      EventDispatcher saveStateEvent = saveButton.onStateChange;
      saveStateEvent.remove(new MethodListener(1, this, LandscapeActionPanel.class, "onButtonStateChange", "onButtonStateChange(Lrs/lib/mp/gl/ui/RsButton;)V", 0, 14));
      EventDispatcher localeEvents = Localizer.listeners;
      localeEvents.remove(new NoArgListener(0, this, LandscapeActionPanel.class, "onLocaleChange", "onLocaleChange()V", 0, 22));
      getController().panState.onChange.remove(new MethodListener(1, this, LandscapeActionPanel.class, "onPanStateChange", "onPanStateChange(Ljava/lang/Object;)V", 0, 15));
      // Switch and pan listeners are attached only while the panel is visible, so they are removed
      // only if present.
      if (getController().switchEvents.contains(new MethodListener(1, this, LandscapeActionPanel.class, "onLandscapeSwitch", "onLandscapeSwitch(Lrs/core/event/Event;)V", 0, 16))) {
         Signal switchEvents = getController().switchEvents;
         switchEvents.remove(new MethodListener(1, this, LandscapeActionPanel.class, "onLandscapeSwitch", "onLandscapeSwitch(Lrs/core/event/Event;)V", 0, 17));
      }

      ListenerSet panEvents = getController().panEvents;
      SaveRestoreAction listener = this.panStateListener;
      if (panEvents.containsListener(listener)) {
         ListenerSet panDispatcher = getController().panEvents;
         panDispatcher.remove(listener);
      }

      // Stops any slide in progress, so no movement continues once the panel is disposed.
      PositionTween positionAnimation = this.positionAnimation;
      if (positionAnimation != null) {
         positionAnimation.stop();
      }
   }

   public final LandscapeHost getController() {
      // The host's owner must be a StageHost, or this cast throws.
      return ((StageHost)this.host.owner).getController();
   }

   public final void onButtonStateChange(Button2 button) {
      // Only a change into state 1 re-runs updateVisibility.
      if (button.getState() == 1) {
         this.updateVisibility();
      }
   }

   public final void applyLandscapeTransform() {
      LandscapeView view = getController().landscape.getView();
      int orientation;
      // Orientation 1 is for portrait stages and 2 otherwise. It picks the per-orientation
      // transform and is also passed to the callback.
      if (getController().landscape.requireStage().portrait) {
         orientation = 1;
      } else {
         orientation = 2;
      }

      // DrawCommand serves as a mutable holder, so the chosen transform can be handed to
      // TransformCallback.
      DrawCommand transform = new DrawCommand();
      transform.value = view.defaultTransform;
      // The manifest profile fits the whole view: scale is the smaller of the width and height
      // ratios, and pan is reset to zero.
      if (Objects2.areEqual(getController().profile, "manifest")) {
         LandscapeTransform manifestTransform = new LandscapeTransform();
         transform.value = manifestTransform;
         manifestTransform.scale = Math.min(getController().viewWidth / getController().landscape.getView().width, getController().viewHeight / getController().landscape.getView().height);
         ((LandscapeTransform)transform.value).getPan().values[0] = 0.0F;
         ((LandscapeTransform)transform.value).getPan().values[1] = 0.0F;
      } else if (Objects2.areEqual(getController().profile, "none")) {
         LandscapeTransform profile = getController().landscape.getInfo().getOrientationInfo(orientation).transform;
         transform.value = profile == null ? view.defaultTransform : profile;
      }

      Object value = transform.value;
      // With no transform, nothing is applied, but the panState update below still runs.
      if (value != null) {
         LandscapeView.applyTransform(view, (LandscapeTransform)value, new TransformCallback(this, orientation, transform, 6), 2);
      }

      getController().panState.update();
   }

   public final void setPositionX(float x) {
      // A repeated request for the same X does nothing.
      if (this.currentX != x) {
         this.currentX = x;
         PositionTween delayed = this.positionAnimation;
         // The first call places the container at x at once and creates the tween for later moves.
         // Later calls retarget the tween, cancelling it first if it is running, and then start
         // it.
         if (delayed == null) {
            LayoutContainer container = this.container;
            PositionTween tween = CoroutineUtils.createPositionTween(container);
            tween.setDuration(500L);
            this.positionAnimation = tween;
            container.setX(x);
            tween.addListener(this.positionTweenListener);
         } else {
            delayed.setTarget(x);
            if (delayed.isRunning()) {
               delayed.cancel();
            }

            delayed.start();
         }
      }
   }

   public final void updateVisibility() {
      PanelHost host = this.host;
      StageHost stageHost = (StageHost)host.owner;
      boolean pinned = getController().panState.pinned;
      Button2 saveButton = this.saveButton;
      // The panel is shown while the landscape is panned or a button is pressed, unless a modal state is open or the host is busy
      boolean visible;
      if (!pinned && !getController().panState.panning && this.restoreButton.getState() != 2 && saveButton.getState() != 2 || stageHost.root.getNavigator().getCurrent() instanceof ModalState || host.busyCount != 0) {
         visible = false;
      } else {
         visible = true;
      }

      // Refresh, listener swaps and sliding happen only when visibility flips, so repeated calls
      // with the same outcome do nothing.
      if (this.landscapeActive != visible) {
         this.landscapeActive = visible;
         host.refresh();
         LandscapeHost controller = stageHost.getController();
         ListenerSet panEvents = controller.panEvents;
         Signal switchEvents = controller.switchEvents;
         SaveRestoreAction listener = this.panStateListener;
         if (visible) {
            // Switch and pan listeners are active only while the panel is shown.
            switchEvents.add(new MethodListener(1, this, LandscapeActionPanel.class, "onLandscapeSwitch", "onLandscapeSwitch(Lrs/core/event/Event;)V", 0, 18));
            panEvents.addListener(listener);
         } else {
            switchEvents.remove(new MethodListener(1, this, LandscapeActionPanel.class, "onLandscapeSwitch", "onLandscapeSwitch(Lrs/core/event/Event;)V", 0, 19));
            panEvents.removeListener(listener);
         }

         // Save is hidden under the manifest profile, while Restore stays available.
         saveButton.setVisible(!Objects2.areEqual(controller.profile, "manifest"));
         LayoutContainer container = this.container;
         // A pending skip shows or hides the container at once instead of sliding it.
         if (this.skipNextVisibilityChange) {
            this.skipNextVisibilityChange = false;
            container.setVisible(visible);
            return;
         }

         // Hiding always slides to hiddenX, but showing slides to shownX only once the container
         // has a parent.
         if (!visible) {
            this.setPositionX((float)this.hiddenX);
            return;
         }

         if (container.parent != null) {
            this.setPositionX((float)this.shownX);
         }
      }
   }
}
