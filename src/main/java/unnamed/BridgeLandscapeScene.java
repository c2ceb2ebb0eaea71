/*
 * Builds and runs one landscape scene. doInit installs a ChainResult view with a ground path and
 * stacks foreground, mountain, forest, bridge, animal and weather layers into a single
 * LandscapeLayer. It then creates a WindModel and a SoundController that listens to the context's
 * onUpdate signal. onPlayChange forwards the play flag to both, and doDispose releases them before
 * the base dispose runs. The windModel, pine and soundController fields are filled only by doInit,
 * so the other methods depend on doInit having run first. When one of these fields is still null,
 * they call Checks.fail.
 */
package unnamed;

import java.util.ArrayList;

public final class BridgeLandscapeScene extends Landscape {
    public SceneElementView pine;
    public WindModel windModel;
    public SoundController soundController;

    /**
     * Returns the stored wind model, or calls Checks.fail with the field name when doInit has not
     * set it yet. The throw ends the method if fail returns.
     */
    public final WindModel getWindModel() {
        WindModel wind = windModel;
        if (wind != null) {
            return wind;
        }
        Checks.fail( "windModel" );
        throw null;
    }

    @Override
    public final void doDispose() {
        // Wind is released first; getWindModel fails here if doInit never ran.
        WindModel wind = getWindModel();
        wind.dispose();
        SoundController sound = soundController;
        if (sound != null) {
            // The controller's listener is taken off the onUpdate signal before its ambience, loop
            // and counter are disposed, so later updates no longer reach disposed parts.
            Signal onUpdate = ((LandscapeSource) sound.context).onUpdate;
            SignalListener listener = (SignalListener) sound.listener;
            onUpdate.remove( listener );
            ((Ambience) sound.ambience).dispose();
            ((LoopSound) sound.loop).dispose();
            ((SoundCounter) sound.counter).dispose();
            // The base dispose runs only after the scene's own wind and sound objects are
            // released; a missing controller skips it and fails instead.
            super.doDispose();
            return;
        }
        Checks.fail( "soundController" );
        throw null;
    }

    @Override
    public final void doInit() {
        // The view is built and installed before any layer, because every layer below ends up
        // under view.content.
        ChainResult view = new ChainResult( this );
        view.setViewDistance( 200.0f );
        view.scale = 1.0f;
        setView( view );
        // Nine ground points run from x 0 to x 960, with y between 680 and 760; the count 9 given
        // to PathShape matches the array length.
        Vector2F[] points = {
                new Vector2F( 0.0f, 745.0f ),
                new Vector2F( 105.0f, 745.0f ),
                new Vector2F( 230.0f, 680.0f ),
                new Vector2F( 320.0f, 680.0f ),
                new Vector2F( 480.0f, 760.0f ),
                new Vector2F( 630.0f, 730.0f ),
                new Vector2F( 710.0f, 740.0f ),
                new Vector2F( 770.0f, 690.0f ),
                new Vector2F( 960.0f, 726.0f )};
        view.groundPath = new PathShape( points, 9 );
        LandscapeLayer layer = new LandscapeLayer();
        layer.setLandscape( this );
        view.content.addChild( layer );
        WindModel wind = new WindModel();
        wind.attach( getContext() );
        // The wind model takes the scene's current play flag at creation, so a paused scene starts
        // with paused wind.
        wind.setPlay( this.isPlay );
        windModel = wind;
        LayerGroup foreground = new LayerGroup( null, 3, 3 );
        ForegroundLayer leftForeground = new ForegroundLayer( "leftForeground_mc", 10.0f, 400.0f );
        leftForeground.setDistance( 200.0f );
        foreground.add( leftForeground );
        leftForeground.fixed = true;
        ForegroundLayer rightForeground = new ForegroundLayer( "rightForeground_mc", 10.0f, 400.0f );
        rightForeground.setDistance( 260.0f );
        rightForeground.fixed = true;
        foreground.add( rightForeground );
        // Child distances for indices 1 to 8 alternate between 200 and 260 in the order listed.
        foreground.setChildDistance( 200.0f, 1 );
        foreground.setChildDistance( 260.0f, 2 );
        foreground.setChildDistance( 200.0f, 3 );
        foreground.setChildDistance( 200.0f, 4 );
        foreground.setChildDistance( 260.0f, 5 );
        foreground.setChildDistance( 260.0f, 6 );
        foreground.setChildDistance( 260.0f, 7 );
        foreground.setChildDistance( 260.0f, 8 );
        layer.add( foreground );
        ChainOwner mountains = new LayerGroup( "mountains_mc", 2, 8 );
        int i = 0;
        // Five mountains. Parallax is read from LayerGroup.distances before i is incremented, so
        // indices 0 to 4 are used, while the names are built from i after the increment, running 1
        // to 5.
        while (i < 5) {
            float parallax = LayerGroup.distances[i];
            i++;
            String name = LocationManager.concat( i, "mountain", "_mc" );
            SpriteLayer mountain;
            // Only the third mountain (i == 3) is a MountainLayer; the other four are plain
            // SpriteLayers.
            if (i != 3) {
                mountain = new SpriteLayer( name, parallax );
            } else {
                mountain = new MountainLayer(parallax, 1, name );
            }
            if (i == 3 || i == 4) {
                mountain.pinned = true;
            } else {
                mountain.pinned = true;
            }
            mountain.setDistance( parallax );
            mountains.add( mountain );
        }
        // The tree layer is added after the loop, so it is the last child of the mountains group.
        TreeLayer trees = new TreeLayer();
        mountains.add( trees );
        layer.add( mountains );
        ChainOwner hill = new HillLayer();
        hill.setDistance( 400.0f );
        layer.add( hill );
        ChainOwner gate = new SpriteLayer( "gate_mc", 800.0f );
        layer.add( gate );
        // The pine view is stored in the field and read back; the null check on it guards the rest
        // of the setup, which fails with "pine" otherwise.
        SceneElementView pineView = new SceneElementView( 2 );
        pineView.setDistance( 400.0f );
        pine = pineView;
        SceneElementView currentPine = pine;
        if (currentPine != null) {
            layer.add( currentPine );
            // Far background sprites: all are created with 800 (centerGround with 600), placed at
            // distance 600 and pinned.
            SpriteLayer farForest = new SpriteLayer( "farForest_mc", 800.0f );
            farForest.setDistance( 600.0f );
            farForest.pinned = true;
            layer.add( farForest );
            SpriteLayer farLeftForest = new SpriteLayer( "farLeftForest_mc", 800.0f );
            farLeftForest.setDistance( 600.0f );
            farLeftForest.pinned = true;
            layer.add( farLeftForest );
            SpriteLayer farField = new SpriteLayer( "farField_mc", 800.0f );
            farField.setDistance( 600.0f );
            farField.pinned = true;
            layer.add( farField );
            SpriteLayer farRightForest = new SpriteLayer( "farRightForest_mc", 800.0f );
            farRightForest.setDistance( 600.0f );
            farRightForest.pinned = true;
            layer.add( farRightForest );
            SpriteLayer centerGround = new SpriteLayer( "centerGround_mc", 600.0f );
            centerGround.setDistance( 600.0f );
            centerGround.pinned = true;
            layer.add( centerGround );
            // Mid-ground sprites are placed at distance 400 and left unpinned.
            ChainOwner smallTrees = new SpriteLayer( "smallTrees_mc", 600.0f );
            smallTrees.setDistance( 400.0f );
            layer.add( smallTrees );
            ChainOwner pagoda = new SpriteLayer( "pagoda_mc", 600.0f );
            pagoda.setDistance( 400.0f );
            layer.add( pagoda );
            ChainOwner bridgeReflection = new SpriteLayer( "bridgeReflection_mc", 400.0f );
            bridgeReflection.setDistance( 400.0f );
            layer.add( bridgeReflection );
            ChainOwner leftWaterStones = new SpriteLayer( "leftWaterStones_mc", 400.0f );
            leftWaterStones.setDistance( 400.0f );
            layer.add( leftWaterStones );
            ChainOwner rightWaterStones = new SpriteLayer( "rightWaterStones_mc", 400.0f );
            rightWaterStones.setDistance( 400.0f );
            layer.add( rightWaterStones );
            ChainOwner piles = new SpriteLayer( "piles_mc", 400.0f );
            piles.setDistance( 400.0f );
            layer.add( piles );
            ChainOwner bridge = new SpriteLayer( "bridge_mc", 400.0f );
            bridge.setDistance( 400.0f );
            layer.add( bridge );
            ChainOwner background = new BackgroundLayer();
            background.setDistance( 400.0f );
            layer.add( background );
            ForegroundLayer rightGround = new ForegroundLayer( "rightGround_mc", 400.0f, 600.0f );
            rightGround.setDistance( 400.0f );
            rightGround.fixed = true;
            layer.add( rightGround );
            // Birds use "bridge_mc" as their second name, sit at distance 600 and fly at altitude
            // 150.
            BirdsLayer birds = new BirdsLayer( "birds_mc", "bridge_mc", 300.0f );
            birds.setDistance( 600.0f );
            layer.add( birds );
            birds.altitude = 150.0f;
            WindLayer windLayer = new WindLayer();
            // The wind layer gets a minimum range of 400 to 700 and a maximum range of 1000 to
            // 2500.
            windLayer.minRange = new Range( 400.0f, 700.0f );
            windLayer.maxRange = new Range( 1000.0f, 2500.0f );
            layer.add( windLayer );
            BalloonLayer balloons = new BalloonLayer( "balloons", "farForest_mc" );
            // The balloon base Y scales with the view scale, which was set to 1.0 above, giving
            // 825.
            balloons.setBaseY( view.scale * 825.0f );
            layer.add( balloons );
            LampLayer lamp = new LampLayer( null );
            lamp.setX( 940.0f );
            lamp.setY( 826.0f );
            lamp.scale = 0.9f;
            lamp.setDistance( 600.0f );
            layer.add( lamp );
            // The horse gets a one-entry spawn list: flipped, not looping, no delay, starting at
            // (500, 825), and drawn at scale 1.2.
            HorseLayer horse = new HorseLayer( "horse_mc", "bridge_mc" );
            ArrayList list = new ArrayList();
            HorseSpawn spawn = new HorseSpawn();
            spawn.flipped = true;
            spawn.looping = false;
            spawn.delay = 0.0f;
            spawn.startX = 500.0f;
            spawn.startY = 825.0f;
            list.add( spawn );
            horse.spawns = list;
            horse.setFarDistance( 600.0f );
            horse.setDistance( 600.0f );
            horse.scale = 1.2f;
            layer.add( horse );
            // The sun is placed at (920, 930), starts almost invisible at scale 0.1, and has full
            // alpha.
            SunLayer sun = new SunLayer( 260.0f );
            sun.x = 920.0f;
            sun.y = 930.0f;
            sun.scale = 0.1f;
            sun.alpha = 1.0f;
            layer.add( sun );
            Feature feature = getContext().features;
            // The extra LayerGroup is added only when the context's feature reports enabled.
            if (feature.isEnabled()) {
                layer.add( new LayerGroup( null, 3, 27 ));
            }
            // The sound controller is built from the wind model, so it must come after windModel
            // is set. Its counter takes the current play flag, just as the wind does.
            LandscapeSource context = (LandscapeSource) getContext();
            WindModel model = getWindModel();
            SoundController controller = new SoundController( context, model );
            soundController = controller;
            ((SoundCounter) controller.counter).setPlay( this.isPlay );
            SoundController sound = soundController;
            // The listener subscribed to onUpdate here is the one doDispose removes; start then
            // begins the sound.
            if (sound != null) {
                ((LandscapeSource) sound.context).onUpdate.add( (SignalListener) sound.listener );
                sound.start();
                return;
            }
            Checks.fail( "soundController" );
            throw null;
        }
        Checks.fail( "pine" );
        throw null;
    }

    @Override
    public final void onPlayChange( boolean play ) {
        WindModel wind = getWindModel();
        wind.setPlay( play );
        SoundController sound = soundController;
        if (sound != null) {
            ((SoundCounter) sound.counter).setPlay( play );
        } else {
            Checks.fail( "soundController" );
            throw null;
        }
    }
}
