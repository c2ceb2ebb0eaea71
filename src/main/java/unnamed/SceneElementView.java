/*
 * One scene element class whose behavior depends on kind. Kind 1 animates nine palm groups under a
 * WindSway. Kind 2 builds a pine with a trunk and one PineGroup per branch, driven by an RsTimer.
 * Kind 3 holds rain and snow views plus an under container. Kind 4 is a house whose light follows
 * a sleep/wake schedule, and kind 0 has no extra behavior. The untyped fields state, items and
 * listener hold different objects for each kind, so each cast is valid only inside its own kind's
 * branch. The do* overrides pair setup with teardown for each kind.
 */
package unnamed;

import java.util.ArrayList;

public final class SceneElementView extends ChainOwner {

    public final int kind;

    /**
     * Kind 1 stores WindSway, PalmAnimation[] and SceneTickListener; kind 2 stores RsTimer, an
     * ArrayList of PineGroup and SceneTickListener; kind 3 stores RainView, SnowView and
     * SpriteContainer; kind 4 stores HouseConfig, SleepMonitor and EventDispatcher.
     */
    public Object state, items, listener;

    // kind 2 builds the pine with its trunk, every other kind the palms
    public SceneElementView(int kind) {
        // Kind 2 passes the name pine_mc and 2 to the base class; every other kind passes null and
        // 3.
        super(kind == 2 ? "pine_mc" : null, kind == 2 ? 2 : 3);
        this.kind = kind;
        if (kind == 2) {
            // The tick listener goes on the timer's queue here; doDispose removes it and stops the
            // timer, so the two stay paired.
            RsTimer timer = new RsTimer(33L, 0);
            state = timer;
            SceneTickListener tickListener = new SceneTickListener(this, 20);
            listener = tickListener;
            timer.queue.add(tickListener);
            // The trunk part is added here, and doAttach later skips the trunk_mc child when it
            // collects the branches.
            addPart(new TrunkPart("trunk_mc", 400.0F));
            return;
        }
        state = new WindSway();
        // Starting with an empty palm array makes the loops in doPlay and doDetach do nothing
        // before doAttach fills it.
        items = new PalmAnimation[0];
        listener = new SceneTickListener(this, 17);
    }

    private final void updateEnabled(boolean enable) {
    }

    // A scene event (the sleep state changed): the lights follow it.
    public void refresh() {
        updateLight();
    }

    /**
     * Only kind 4 puts a SleepMonitor in items and a HouseConfig in state, so this must run only
     * for that kind; doAttach and doContextChange call it from their kind 4 branches. Without a
     * light_mc child, nothing happens.
     */
    public void updateLight() {
        ActorRef actorRef = getContainer().getChildByNameOrNull("light_mc");
        if (actorRef != null) {
            boolean is_it_night = getContext().daylight.isNight();
            SleepMonitor sleepMonitor = (SleepMonitor) items;
            if (sleepMonitor == null) {
                ec2.Q("sleepMonitor");
                throw null;
            }

            boolean is_it_wake_up = ec2.c(sleepMonitor.getState(), "wake");

            // The light shows only at night while the monitor's state is wake.
            boolean visible = is_it_night && is_it_wake_up;

            // A tower's light is further limited to days 7 and 1 of Time.getDayOfWeek. For
            // example, at night in the wake state on day 3, a tower's light is hidden while any
            // other house type's light is shown.
            boolean owner_is_tower = "tower".equals(((HouseConfig) state).type);
            if (owner_is_tower) {
                int day = Time.getDayOfWeek(getContext().clock.getLocalTime());
                boolean weekend_or_sunday = day == 7 || day == 1;
                visible = visible && weekend_or_sunday;
            }

            actorRef.setVisible(visible);
            // The color at 200 is applied only when the light is visible; a hidden light keeps its
            // previous color.
            if (visible) {
                applyDistanceColor(200.0F, actorRef, "light");
            }
        }
    }

    public void updateWindPlay() {
        float d = getContext().getWindSpeed();

        // The timer runs only while playing and while the wind speed is non-zero; for example,
        // playing with wind 0 stops it. Only kind 2 holds an RsTimer in state.
        boolean play = isPlaying();
        if (play) {
            play = d != 0.0f;
        }

        ((RsTimer) state).setRunning(play);
    }

    @Override
    public void doContextChange(Result2 delta) {
        switch (this.kind) {
            case 1:
                // Palms recolor on a full change or a light change; a weather change alone leaves
                // them as they are.
                if (delta.all || delta.light) {
                    updatePalmColors();
                }
                return;
            case 2:
                // Pine groups update only while contentVisible. A weather or full change runs
                // group.update(), a light-only change runs updateLight(), and weather or full
                // changes also re-check the wind timer.
                if (!contentVisible) {
                    return;
                }

                ArrayList groups = (ArrayList) items;
                if (groups == null) {
                    ec2.Q("groups");
                    throw null;
                }

                int size = groups.size();
                for (int i = 0; i < size; i++) {
                    ArrayList groups2 = (ArrayList) items;
                    if (groups2 == null) {
                        ec2.Q("groups");
                        throw null;
                    }
                    Object obj = groups2.get(i);
                    obj.getClass();
                    PineGroup group = (PineGroup) obj;
                    if (delta.all || delta.weather) {
                        group.update();
                    } else if (delta.light) {
                        group.updateLight();
                    }
                }

                if (delta.all || delta.weather) {
                    updateWindPlay();
                    return;
                }

                return;
            case 4:
                // Returns early unless the change is full or light, or a visibility delta reports
                // visible.
                if (!delta.all && !delta.light) {
                    LayerVisibilityState visibility = delta.visibility;
                    if (visibility == null || !visibility.visible) {
                        return;
                    }
                }

                ActorRef actorRef = getContainer().getChildByNameOrNull("body_mc");

                // Without body_mc, the whole container gets the ground color and the light is not
                // updated.
                if (actorRef == null) {
                    applyDistanceColor(200.0F, getContainer(), "ground");
                } else {
                    applyDistanceColor(200.0F, actorRef, "ground");
                    updateLight();
                }

                return;
            default:
        }
    }

    @Override
    public void doLayout() {
        switch (this.kind) {
            case 3:
                int w = (int) getLandscapeView().width;
                int h = (int) getLandscapeView().height;
                // A width or height of -1 leaves the rain and snow areas unchanged.
                if (w == -1 || h == -1) {
                    return;
                }

                ((SnowView) items).setArea((float) w, (float) h);
                ((RainView) state).setArea((float) w, (float) h);
                return;
            default:
                return;
        }
    }

    @Override
    public void doPlay(boolean z) {
        switch (this.kind) {
            case 1:
                int length = ((PalmAnimation[]) items).length;
                for (int i = 0; i < length; i++) {
                    PalmAnimation palm = ((PalmAnimation[]) items)[i];

                    SwingAnimator swing = palm.swing;
                    // The swing flag changes, and update() runs, only when the flag actually
                    // differs; the texture timer is started or stopped every time.
                    if (swing.playing != z) {
                        swing.playing = z;
                        swing.update();
                    }

                    TextureSet textureSet = palm.textures;
                    RsTimer rsTimer = (RsTimer) textureSet.timer;

                    if (z) {
                        rsTimer.start();
                    } else {
                        rsTimer.stop();
                    }
                }

                ((WindSway) state).setPlay(z);

                return;
            case 2:
                updateWindPlay();
                return;
            case 3:
                // Both views follow isPlaying(), not the z argument.
                RainView rain = (RainView) state;
                boolean play = isPlaying();
                rain.setPlay(play);

                SnowView snow = (SnowView) items;
                boolean play_2 = isPlaying();
                snow.setPlay(play_2);

                return;
            default:
        }
    }

    @Override
    public void doInit() {
        switch (this.kind) {
            case 3:
                // Rain, snow and then the under container are added, in that order, and then both
                // views take the current isPlaying() state.
                ActorGroup container = getContainer();
                RainView rain = (RainView) state;
                container.addChild(rain);

                ActorGroup container2 = getContainer();
                SnowView snow = (SnowView) items;
                container2.addChild(snow);

                ActorGroup container3 = getContainer();
                SpriteContainer underContainer = (SpriteContainer) listener;
                container3.addChild(underContainer);

                RainView rain2 = (RainView) state;
                boolean play = isPlaying();
                rain2.setPlay(play);

                SnowView snow2 = (SnowView) items;
                boolean play_2 = isPlaying();
                snow2.setPlay(play_2);

                return;
            default:
        }
    }

    @Override
    public void doAttach() {
        switch (this.kind) {
            case 1:
                // The sway is connected to the context and its change signal to the tick listener;
                // doDetach reverses both.
                WindSway sway = (WindSway) state;
                sway.setContext(getContext());

                SceneTickListener tickListener = (SceneTickListener) listener;
                sway.onChange.add(tickListener);

                boolean playing = isPlaying();
                sway.setPlay(playing);

                ArrayList arrayList = new ArrayList();

                int index = 0;
                // index is raised before use, so the names are built from indices 1 through 9. A
                // missing child fails at getClass() with NullPointerException.
                while (index < 9) {
                    index++;
                    String p = LocationManager.join(index, "palm", "_mc");

                    ActorGroup root = getContainer();
                    ActorRef actorRef = root.getChildByNameOrNull(p);
                    actorRef.getClass();
                    ActorGroup palmGroup = (ActorGroup) actorRef;

                    PalmAnimation palm = new PalmAnimation(palmGroup);
                    boolean playing2 = isPlaying();
                    TextureSet textureSet = palm.textures;
                    RsTimer rsTimer = (RsTimer) textureSet.timer;
                    if (playing2) {
                        rsTimer.start();
                    } else {
                        rsTimer.stop();
                    }

                    arrayList.add(palm);
                }

                // The list is copied into a PalmAnimation[] for doPlay and doDetach to iterate,
                // then the palm colors are applied once.
                PalmAnimation[] palms = new PalmAnimation[0];
                Object[] list = arrayList.toArray(palms);
                this.items = (PalmAnimation[]) list;
                updatePalmColors();
                return;
            case 2:
                // Nothing is built when getResult() is null, and items keeps its previous value.
                if (getResult() == null) {
                    return;
                }

                int groupIndex = 0;

                items = new ArrayList<>();

                ArrayList arrayList2 = new ArrayList();

                ActorGroup root2 = getContainer();
                int childCount = root2.getChildren().size();
                // Every non-null child except trunk_mc is collected as a branch, and each becomes
                // a PineGroup built with the context and the view's pixelRatio.
                for (int i = 0; i < childCount; i++) {
                    ActorGroup container = getContainer();
                    ActorRef actorRef2 = (ActorGroup) container.getChildAt(i);
                    if (actorRef2 == null || ec2.c(actorRef2.getName(), "trunk_mc")) {
                        continue;
                    }

                    arrayList2.add(actorRef2);
                }

                int branchCount = arrayList2.size();
                for (; groupIndex < branchCount; groupIndex++) {
                    Object obj = arrayList2.get(groupIndex);
                    obj.getClass();
                    ActorGroup actor = (ActorGroup) obj;

                    LandscapeSource ki = getContext();

                    float scale = getViewInfo().pixelRatio;
                    PineGroup pineGroup = new PineGroup(ki, actor, scale);

                    ArrayList groups = (ArrayList) items;
                    if (groups == null) {
                        ec2.Q("groups");
                        throw null;
                    }

                    groups.add(pineGroup);
                }

                updateWindPlay();
                return;
            case 4:
                LandscapeClock clock = getContext().clock;
                // A new monitor is created on each attach, and doDetach removes the listener and
                // disposes the monitor, so attach and detach must alternate.
                SleepMonitor monitor = new SleepMonitor(clock);

                items = monitor;

                EventDispatcher listener = (EventDispatcher) this.listener;
                monitor.onChange.add(listener);

                ArrayList arrayList3 = new ArrayList();
                HouseConfig state = (HouseConfig) this.state;

                // The schedule holds two events in this order: sleep at the config's sleepTime,
                // then wake at its wakeTime.
                float b = state.sleepTime;
                SleepEvent sleepEvent = new SleepEvent("sleep", b);
                arrayList3.add(sleepEvent);

                float a = state.wakeTime;
                SleepEvent wakeEvent = new SleepEvent("wake", a);
                arrayList3.add(wakeEvent);

                SleepMonitor monitor2 = (SleepMonitor) items;
                if (monitor2 == null) {
                    ec2.Q("sleepMonitor");
                    throw null;
                }

                monitor2.setSchedule(arrayList3);

                ActorRef body = getContainer().getChildByNameOrNull("body_mc");

                if (body == null) {
                    applyDistanceColor(200.0F, getContainer(), "ground");
                    return;
                }

                applyDistanceColor(200.0F, body, "ground");
                updateLight();

                return;
            default:
        }
    }

    @Override
    public void doDetach() {
        switch (this.kind) {
            case 1:
                WindSway sway = (WindSway) state;
                // Detach clears the sway context and unhooks the tick listener. For each palm it
                // disposes the swing, stops the texture timer and removes that texture's tick
                // listener from the timer queue, then resets items to an empty array.
                sway.setContext(null);

                SceneTickListener tickListener = (SceneTickListener) listener;
                sway.onChange.remove(tickListener);

                int length = ((PalmAnimation[]) items).length;
                for (int i = 0; i < length; i ++) {
                    PalmAnimation palm = ((PalmAnimation[]) items)[i];
                    SwingAnimator swing = palm.swing;
                    swing.dispose();

                    TextureSet textureSet = palm.textures;
                    RsTimer rsTimer = (RsTimer) textureSet.timer;
                    rsTimer.stop();

                    SceneTickListener tickListener2 = (SceneTickListener) textureSet.tickListener;
                    rsTimer.queue.remove(tickListener2);
                }

                items = new PalmAnimation[0];
                return;
            case 2:
                ((RsTimer) state).stop();
                // The wind timer is stopped here, but its queue listener stays registered until
                // doDispose.
                int groupIndex = 0;

                ArrayList groups = (ArrayList) items;
                if (groups == null) {
                    ec2.Q("groups");
                    throw null;
                }

                int size = groups.size();
                for (; groupIndex < size; groupIndex ++) {
                    ArrayList groups2 = (ArrayList) items;
                    if (groups2 == null) {
                        ec2.Q("groups");
                        throw null;
                    }

                    Object obj = groups2.get(groupIndex);
                    obj.getClass();

                    PineGroup group = (PineGroup) obj;
                }

                return;
            case 3:
                ((RainView) state).setPlay(false);
                ((SnowView) items).setPlay(false);
                return;
            case 4:
                SleepMonitor monitor = (SleepMonitor) items;
                if (monitor == null) {
                    ec2.Q("sleepMonitor");
                    throw null;
                }

                EventDispatcher listener = (EventDispatcher) this.listener;
                monitor.onChange.remove(listener);

                SleepMonitor monitor2 = (SleepMonitor) items;
                if (monitor2 == null) {
                    ec2.Q("sleepMonitor");
                    throw null;
                }

                monitor2.dispose();

                return;
            default:
        }
    }

    @Override
    public void doDispose() {
        switch (this.kind) {
            // Kind 1 disposes the WindSway. Kind 2 removes the tick listener that its constructor
            // queued and stops the timer.
            case 1:
                ((WindSway) state).dispose();
                return;
            case 2:
                RsTimer rsTimer = (RsTimer) state;

                SceneTickListener tickListener = (SceneTickListener) listener;
                rsTimer.queue.remove(tickListener);

                rsTimer.stop();

                return;
            default:
        }
    }

    /**
     * Fills the color model's transform array in place through computeColorTransform with 200,
     * then applies that same array to each palm child from palm1_mc to palm9_mc using
     * getChildByName.
     */
    public void updatePalmColors() {
        float[] matrix = getColorModel().transform;
        LandscapeSource.computeColorTransform(getContext(), matrix, 200.0f, null, 12);

        ActorGroup root = getContainer();
        int index = 0;
        while (index < 9) {
            index++;
            Log2.applyColorTransform(root.getChildByName("palm" + index + "_mc"), matrix);
        }
    }

    /**
     * This kind 3 constructor creates the rain and snow views from the source and an under
     * container named underContainer; doInit later adds all three to the container. parentName is
     * set to precipBox.
     */
    public SceneElementView(LandscapeSource ki) {
        super(null, 3);

        this.kind = 3;

        RainView rain = new RainView(ki);
        this.state = rain;

        SnowView snow = new SnowView(ki);
        this.items = snow;

        SpriteContainer underContainer = new SpriteContainer();
        underContainer.setName("underContainer");

        this.listener = underContainer;

        parentName = "precipBox";
    }

    /**
     * Passes kind to the base class but stores 0, so every switch takes its default branch.
     */
    public SceneElementView(String name, int kind) {
        super(name, kind);

        this.kind = 0;
    }

    /**
     * This kind 4 constructor throws NullPointerException for a null config. It adds the garland
     * part only when hasGarland is set, and creates the EventDispatcher that doAttach connects to
     * the sleep monitor.
     */
    public SceneElementView(String name, HouseConfig state) {
        super(name, 2);

        this.kind = 4;

        this.state = state;

        if (state == null) throw null;

        GarlandPart garland = new GarlandPart("garland_mc");

        boolean is_it_for_townhouse = state.hasGarland;
        if (is_it_for_townhouse) {
            addPart(garland);
        }

        listener = new EventDispatcher(this, 5);
    }
}
