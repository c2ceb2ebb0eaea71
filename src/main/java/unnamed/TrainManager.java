/*
 * Runs a train track layer: createLoadTask starts a collection load, and onLoadComplete builds a
 * TrainFactory from its sprite tree and armature factory, then either spawns a train right away or
 * sets a delay. spawnTrain and the "q" debug command build a train from the factory and pass it to
 * addTrain, which places it in front of the tunnel and tracks it as currentTrain. Only one train
 * is kept at a time; a new spawn disposes the previous one. onCancel and onDispose release the
 * load work, the event listener and the current train.
 */
package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfo;

public final class TrainManager extends ChainOwner {
    public final ChainOwner tunnelFront;

    /**
     * Delay or time for the next train; -1 means none is scheduled, and addTrain resets it to -1.
     */
    public long nextTrainTime;

    public TrainSprite currentTrain;

    public TrainFactory factory;

    /**
     * Feeds the upper bound of setNextTrainTime's random delay.
     */
    public long trainsSpawned;

    public CollectionLoadTask trainCollectionPreloadTask;

    public final TrainListener trackListener;

    public final TrainListener trainStopListener;

    public TrainManager() {
        super(null, null, null);
        this.tunnelFront = new ChainOwner(null, "track", "tunnelFront");
        this.nextTrainTime = -1;
        // Trains are added to this child's container, so they draw in the tunnel-front layer.
        attach(this.tunnelFront);
        this.trackListener = new TrainListener(this, 1);
        this.trainStopListener = new TrainListener(this, 0);
    }

    public final void addTrain(final TrainSprite trainSprite) {
        this.nextTrainTime = -1;
        // Places the train at 692 units scaled by the chain result, so its height on screen
        // follows the layer's scale.
        trainSprite.setY(getChainResult().scale * 692.0f);
        this.tunnelFront.getContainer().addChild(trainSprite);
        this.currentTrain = trainSprite;
        trainSprite.onDisposed.add(new TrainCallback(23, trainSprite, this));
        trainSprite.stopEvent.add(this.trainStopListener);
    }

    @Override
    public final boolean onDebugCommand(String str) {
        // The "q" command replaces the current train with a passenger train at 500 scaled units,
        // heading in direction 1.
        if (Preconditions2.equal(str, "q")) {
            ActorSprite trainSprite = this.currentTrain;
            if (trainSprite != null) {
                trainSprite.dispose();
            }
            TrainFactory spawnFactory = this.factory;
            if (spawnFactory != null) {
                Train train = spawnFactory.createPassengerTrain();
                train.setName("train");
                train.startX = (-160.0f) * getChainResult().scale;
                // Speed is 20 scaled units per thousand; at scale 1 that is 0.02.
                float speed = (20.0f * getChainResult().scale) / 1000.0f;
                train.speed = speed;
                train.vx = speed;
                train.startX = Float.NaN;
                train.setDirection(1);
                train.setX(getChainResult().scale * 500.0f);
                addTrain(train);
                train.start();
                return true;
            }
            Preconditions2.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
        // Any other command is left for other handlers.
        return false;
    }

    @Override
    public final void onLoadComplete() {
        Landscape landscape = (Landscape) getLandscape();
        LandscapeInfo info = landscape.getInfo();
        CanvasTransform canvasTransform = info.getRenderer().transform;
        ChainResult chainResult = getChainResult();
        // Each stage of the load chain must be present; a missing one ends in a throw, except a
        // null sprite tree, which goes to Errors.fail.
        CollectionLoadTask trainCollectionPreloadTask = this.trainCollectionPreloadTask;
        if (trainCollectionPreloadTask != null) {
            SpriteTreeHolder spriteTreeHolder = (SpriteTreeLoadTask) trainCollectionPreloadTask.spriteTreeLoadTask;
            if (spriteTreeHolder != null) {
                SpriteTree spriteTree = spriteTreeHolder.spriteTree;
                if (spriteTree != null) {
                    CollectionLoadTask collectionLoadTask = this.trainCollectionPreloadTask;
                    if (collectionLoadTask != null) {
                        CollectionLoadTask collectionLoadTask2 = (CollectionLoadTask) collectionLoadTask.armatureFactoryCollectionLoadTask;
                        if (collectionLoadTask2 != null) {
                            ArmatureFactory armatureFactory = (ArmatureFactory) collectionLoadTask2.result;
                            if (armatureFactory != null) {
                                this.factory = new TrainFactory(chainResult, spriteTree, armatureFactory, canvasTransform, info.getRenderer().skins);
                                // The track listener is added only once the factory exists, and
                                // onDispose removes it.
                                getRoot().hub.events.hub.add(this.trackListener);
                                RandomSource random = Defaults.random;
                                // 20% of loads spawn a train at once, in direction 1 or 2 with
                                // equal odds, starting somewhere between -200 and 1800.
                                if (random.nextFloat() < 0.2) {
                                    int direction = random.nextFloat() < 0.5 ? 1 : 2;
                                    float randomRange = ArrayUtils.randomRange(-200.0f, 1800.0f, Float.NaN);
                                    spawnTrain(randomRange, direction, null);
                                    return;
                                }
                                // Otherwise the first train is scheduled as ArrayUtils.random()
                                // times 20000.
                                setNextTrainTime((long) (ArrayUtils.random() * 20.0f * 1000.0f));
                                return;
                            }
                            Preconditions2.throwUninitializedPropertyAccessException("result");
                            throw null;
                        }
                        Preconditions2.throwUninitializedPropertyAccessException("armatureFactoryCollectionLoadTask");
                        throw null;
                    }
                    Preconditions2.throwUninitializedPropertyAccessException("trainCollectionPreloadTask");
                    throw null;
                }
                Errors.fail("Required value was null.");
                return;
            }
            Preconditions2.throwUninitializedPropertyAccessException("spriteTreeLoadTask");
            throw null;
        }
        Preconditions2.throwUninitializedPropertyAccessException("trainCollectionPreloadTask");
        throw null;
    }

    @Override
    public final WorkerJob createLoadTask() {
        CollectionLoadTask collectionLoadTask = new CollectionLoadTask(getLandscape());
        // Kept so onLoadComplete can read its results and onCancel can stop it.
        this.trainCollectionPreloadTask = collectionLoadTask;
        return collectionLoadTask;
    }

    @Override
    public final void onDispose() {
        getRoot().hub.events.hub.remove(this.trackListener);
        ActorSprite actorSprite = this.currentTrain;
        if (actorSprite != null) {
            actorSprite.dispose();
        }
        this.currentTrain = null;
    }

    @Override
    public final void onCancel() {
        CollectionLoadTask task = this.trainCollectionPreloadTask;
        if (task != null) {
            // A running load is cancelled first; then any sprite tree it already produced is
            // released.
            if (task.isRunning()) {
                CollectionLoadTask collectionLoadTask = this.trainCollectionPreloadTask;
                if (collectionLoadTask != null) {
                    collectionLoadTask.cancel();
                } else {
                    Preconditions2.throwUninitializedPropertyAccessException("trainCollectionPreloadTask");
                    throw null;
                }
            }
            CollectionLoadTask trainCollectionPreloadTask = this.trainCollectionPreloadTask;
            if (trainCollectionPreloadTask != null) {
                SpriteTreeHolder spriteTreeHolder = (SpriteTreeLoadTask) trainCollectionPreloadTask.spriteTreeLoadTask;
                if (spriteTreeHolder != null) {
                    SpriteTree spriteTree = spriteTreeHolder.spriteTree;
                    if (spriteTree != null) {
                        spriteTree.release();
                        return;
                    }
                    return;
                }
                Preconditions2.throwUninitializedPropertyAccessException("spriteTreeLoadTask");
                throw null;
            }
            Preconditions2.throwUninitializedPropertyAccessException("trainCollectionPreloadTask");
            throw null;
        }
        Preconditions2.throwUninitializedPropertyAccessException("trainCollectionPreloadTask");
        throw null;
    }

    public final void setNextTrainTime(long nextTime) {
        // -1 means a random delay that grows with the number of spawned trains
        if (nextTime == -1) {
            // Example: with 0 trains spawned the bound is max(60, 30) = 60, so 60000 + 1; with 10
            // it is max(60, 80) = 80, so 80001; the random pick from 5000 up to that bound is
            // floored.
            nextTime = (long) Math.floor(ArrayUtils.randomRange(5000.0f, (Math.max(60L, this.trainsSpawned * 5 + 30) * 1000) + 1.0f, Float.NaN));
        }
        this.nextTrainTime = nextTime;
    }

    public final void spawnTrain(float startX, int direction, String type) {
        ActorSprite trainSprite = this.currentTrain;
        if (trainSprite != null) {
            trainSprite.dispose();
        }

        // "passenger" and "goods" pick a kind directly; any other type, null included, gives a
        // passenger train 40% of the time and a goods train otherwise.
        boolean passenger = Preconditions2.equal(type, "passenger");
        TrainSprite train;
        if (passenger) {
            TrainFactory spawnFactory = this.factory;
            if (spawnFactory != null) {
                train = spawnFactory.createPassengerTrain();
            } else {
                Preconditions2.throwUninitializedPropertyAccessException("factory");
                throw null;
            }
        } else if (Preconditions2.equal(type, "goods")) {
            TrainFactory spawnFactory2 = this.factory;
            if (spawnFactory2 != null) {
                train = spawnFactory2.createGoodsTrain();
            } else {
                Preconditions2.throwUninitializedPropertyAccessException("factory");
                throw null;
            }
        } else {
            double chance = Defaults.random.nextFloat();
            TrainFactory spawnFactory3 = this.factory;
            if (chance < 0.4d) {
                if (spawnFactory3 != null) {
                    train = spawnFactory3.createPassengerTrain();
                } else {
                    Preconditions2.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
            } else if (spawnFactory3 != null) {
                train = spawnFactory3.createGoodsTrain();
            } else {
                Preconditions2.throwUninitializedPropertyAccessException("factory");
                throw null;
            }
        }

        String kind = train.kind;
        train.setName("train");
        train.setDirection(direction);
        // Direction 1 uses -100 and any other direction uses 1900 as the start offset, scaled
        // before being stored in train.startX.
        float speed = 1900.0f;
        if (direction == 1) {
            speed = -100.0f;
        }
        if (Preconditions2.equal(kind, "passenger")) {
            train.startX = getChainResult().scale * speed;
        }

        // Passenger trains move at 200; goods trains move at 300, except in 10% of cases, which
        // keep 200 and also get the scaled start offset.
        int speedValue = 200;
        if (Preconditions2.equal(kind, "goods")) {
            if (!(Defaults.random.nextFloat() < 0.1d)) {
                speedValue = 300;
            } else {
                train.startX = speed * getChainResult().scale;
            }
        }

        // At scale 1 a speed value of 300 gives 0.3, which is stored as both speed and vx.
        float speedRatio = (speedValue * getChainResult().scale) / 1000.0f;
        train.speed = speedRatio;
        train.vx = speedRatio;
        // The on-screen position comes from the startX argument, separately from the train's own
        // startX field.
        train.setX(startX);
        addTrain(train);
        train.start();
    }
}
