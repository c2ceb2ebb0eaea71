/*
 * Drives a seasonal scene in which the grandpa actor wanders the arena and stops to pluck or kick
 * mushrooms. doStart installs a mushroom walking gait and home animations, then either jumps to a
 * start point or queues an intro; doFinish clears the gait and home animations again. Each
 * doThinking call runs a mushroom turn when pluckPending is set, and otherwise a movement turn. A
 * movement turn picks an angle and distance, clips the step against the bush border and arena
 * edges through getBorderSegment and findBorderImpact, and then walks or applies the impact. Each
 * movement turn sets pluckPending with even odds, and once the elapsed-time check passes 180000
 * the scene queues its exit and finishes.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;
import unnamed.ArenaActions;

public final class GrandpaMushrooms extends ScriptBase {
    /**
     * Set with probability 0.5 by each movement turn of doThinking; the next call consumes it and
     * runs a mushroom turn instead of walking.
     */
    public boolean pluckPending;
    /**
     * Border segment for side 2 with zero offset, built on first getValue and then reused;
     * findBorderImpact treats it as a wall and doThinking uses it to decide mayDestroyBush.
     */
    public final LazyValue borderLine;
    /**
     * Compared against getElapsedTime() multiplied by 1000, so the scene ends once elapsed time
     * exceeds 180; for example, 180.5 gives 180500.
     */
    public final long idleTimeoutMs = 180000L;
    public final float homeOffsetX = 190.0f;
    public final float homeOffsetZ = 135.0f;
    /**
     * Candidate names for a plucked mushroom, filled in the static block with the entries built
     * for indices 1 to 15.
     */
    public static final String[] mushroomNames;
    /**
     * Picked with probability 0.05 per pluck, and favoured for the pluck_fun animation.
     */
    public static final String defaultMushroom;
    /**
     * Names that choose between pluck and throw_away by weight instead of getting the ordinary
     * pluck variants.
     */
    public static final String[] specialMushrooms;

    /**
     * The border segment is wrapped in a LazyValue, so getBorderSegment is not called until
     * borderLine is first read.
     */
    public GrandpaMushrooms() {
        super("grandpa_mushrooms");
        LazyValue lazyValue = new LazyValue(() -> getBorderSegment(0.0F, 2));
        this.borderLine = lazyValue;
    }

    @Override
    public boolean isAllowedPath(String path) {
        // True for paths starting with "mushrooms/walk" that contain no "home_", and for any path
        // starting with "mushrooms/idle"; e.g. "mushrooms/walk" passes and "mushrooms/home_out"
        // does not.
        if ((!TextMatch.startsWith(path, "mushrooms/walk", false) || TextMatch.contains(path, "home_")) && !TextMatch.startsWith(path, "mushrooms/idle", false)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean canRunNow() {
        // Runs only when the conditions are not blocking and the season id is summer or autumn.
        if (this.getConditions().isBlocking() || !((Objects2.areEqual(this.getSeasonId(), "summer")) || Objects2.areEqual(this.getSeasonId(), "autumn")))
            return false;
        return true;
    }

    @Override
    public float getSpeedFactor() {
        return 2.0f;
    }

    @Override
    public void doFinish() {
        // Resets the two actor fields that doStart filled, so the mushroom gait and home
        // animations are not left on the actor after the scene.
        MpLoggerKt.p("GrandpaMushrooms.doFinish()");
        ((GrandpaActor) this.getActor()).mushroomState = null;
        ((GrandpaActor) this.getActor()).homeAnimations = null;
    }

    /**
     * Queues one run to the absolute point dst through pushAction, with the request set to stop at
     * the target and keep the actor's current facing.
     */
    public final void addStepGo(Vector2F dst) {
        MpLoggerKt.p("addStepGo(), dst=" + dst);
        RunAnimationRequest r = new RunAnimationRequest(dst);
        r.stopAtTarget = true;
        r.keepFacing = true;
        pushAction(r, null);
    }

    /**
     * Finds where a step by delta would hit one of three walls: the side-2 border and horizontal
     * lines at the arena's back and front edge z. It returns null if no wall is crossed, or a hard
     * impact at once for a crossing at or behind the start. Otherwise it returns the crossing
     * whose trimmed delta is shortest.
     */
    public final BoundsImpact findBorderImpact(Vector2F delta) {
        Vector2F position = ((GrandpaActor) this.getActor()).getWorldPositionXZ();
        Vector2F destination = ((GrandpaActor) this.getActor()).getWorldPositionXZ().plus(delta);
        LineSegment moveSegment = new LineSegment(position.copy(), destination.copy());
        // The probe is extended by 50, matching the 50 later applied in reverse to each candidate
        // and the 50 used as the hardness threshold.
        moveSegment.extend(50.0F);
        // The back and front lines run in opposite directions (0 to 100 and 100 to 0), so the
        // left-of test below selects opposite half-planes for them.
        LineSegment[] sides = {(LineSegment) this.borderLine.getValue(),
                new LineSegment(new Vector2F(0.0F, this.getArena().layout.backEdge.z), new Vector2F(100.0F, this.getArena().layout.backEdge.z)),
                new LineSegment(new Vector2F(100.0F, this.getArena().layout.frontEdge.z), new Vector2F(0.0F, this.getArena().layout.frontEdge.z))
        };
        Vector2F bestImpactPoint = null;
        float lambda = 0.0f;
        for (int i = 0; i < 3; i++) {
            LineSegment wall = sides[i];
            Vector2F q = moveSegment.end;

            // The test below is the sign of the 2D cross product of the wall direction with the
            // vector from wall start to probe end; with wall (0,0)->(100,0) and end (50,10),
            // 10*100 > 50*0 holds.
            float[] wallEnd = wall.end.coords;
            float wallEndX = wallEnd[0];
            float[] wallStart = wall.start.coords;
            float wallStartX = wallStart[0];
            float pointY = q.coords[1];
            float wallStartY = wallStart[1];
            // only when the end point lies to the left of the wall's direction
            if ((pointY - wallStartY) * (wallEndX - wallStartX) > (q.coords[0] - wallStartX) * (wallEnd[1] - wallStartY)) {
                // l is the crossing parameter along the probe; values above 1 mean the wall lies
                // past the probe end and are ignored.
                Float l = moveSegment.intersect(wall);
                if (l != null && !(l > 1.0f)) {
                    // A crossing at or before the probe start means the actor is already on or
                    // past this wall, so a hard impact with delta scaled by l returns at once and
                    // the remaining walls are not checked.
                    if (l <= 0.0f) {
                        BoundsImpact newImpact = new BoundsImpact(this, l, delta.times(l));
                        newImpact.isHard = true;
                        return newImpact;
                    } else {
                        LineSegment segmentDistanceFromImpactPoint = new LineSegment(moveSegment.start.copy(), moveSegment.end.copy());
                        float[] cutEnd = segmentDistanceFromImpactPoint.end.coords;
                        float cutEndX = cutEnd[0];
                        float cutStartX = segmentDistanceFromImpactPoint.start.coords[0];
                        float cutEndY = cutEnd[1];
                        float cutStartY = segmentDistanceFromImpactPoint.start.coords[1];
                        // The copy's end is moved to the crossing point by linear interpolation;
                        // e.g. start (0,0), end (150,0) and l 0.6 give (90,0), which extend(-50)
                        // then adjusts by the opposite of the probe's margin.
                        cutEnd[0] = (cutEndX - cutStartX) * l + cutStartX;
                        cutEnd[1] = (cutEndY - cutStartY) * l + cutStartY;
                        segmentDistanceFromImpactPoint.extend(-50.0F);
                        // Only a strictly shorter candidate replaces the best one, so on equal
                        // length the earlier wall in sides wins.
                        if (bestImpactPoint != null) {
                            float[] candidate = new Vector2F(segmentDistanceFromImpactPoint.getDx(), segmentDistanceFromImpactPoint.getDy()).coords;
                            float candidateX = candidate[0];
                            float candidateY = candidate[1];
                            float candidateLength = (float) Math.sqrt(candidateY * candidateY + candidateX * candidateX);
                            float[] best = bestImpactPoint.coords;
                            float bestX = best[0];
                            float bestY = best[1];
                            if (!(candidateLength < (float) Math.sqrt(bestY * bestY + bestX * bestX))) {
                                continue;
                            }
                        }
                        // The winning delta and its l are kept together; lambda is passed with the
                        // delta to BoundsImpact.
                        bestImpactPoint = new Vector2F(segmentDistanceFromImpactPoint.getDx(), segmentDistanceFromImpactPoint.getDy());
                        lambda = l;
                    }
                }
            }
        }

        if (bestImpactPoint != null) {
            BoundsImpact bestImpact = new BoundsImpact(this, lambda, bestImpactPoint);
            float[] point = bestImpactPoint.coords;
            float pointX = point[0];
            float pointLengthY = point[1];
            // Hard when the trimmed step is shorter than 50; e.g. a delta of (30,40) has length 50
            // and stays soft, while (30,39) is hard.
            bestImpact.isHard = (float) Math.sqrt(pointLengthY * pointLengthY + pointX * pointX) < 50.0F;
            return bestImpact;
        }

        return null;
    }

    /**
     * Builds a border line for the given side spanning z from the landscape's startZ to 500 beyond
     * it. Its x comes from the actor's edge at both z values, moved by offset against sign(side).
     * If that shifted start x falls short of 300*sign(side) in the sign's direction, the fixed 300
     * line is used instead, carried to the end z by projectX and alignX.
     */
    public final LineSegment getBorderSegment(float offset, int side) {
        Landscape2 landscape2 = getLandscapeView().getLandscape();
        float sy = landscape2.startZ;
        float ey = sy + (float) 500;
        float minX = (float) 300 * DirectionMath.sign(side);
        float maxX = landscape2.alignX(landscape2.projectX(minX, sy), ey);
        float w = DirectionMath.sign(side);
        float edgeStartX = ((ArenaActions) getActor()).getEdgeX(sy, side) - offset * w;
        float edgeEndX = ((ArenaActions) getActor()).getEdgeX(ey, side) - offset * w;
        // With a sign of 1, an edge start of 250 gives (250-300)*1 < 0 and keeps the fixed line,
        // while 320 makes the shifted edge the border.
        if (!((edgeStartX - minX) * DirectionMath.sign(side) < 0)) {
            minX = edgeStartX;
            maxX = edgeEndX;
        }
        Vector2F start = new Vector2F(minX, sy);
        Vector2F end = new Vector2F(maxX, ey);
        LineSegment segment = new LineSegment(start, end);
        // Side 2 gets its ends swapped, which reverses the direction and so changes which
        // half-plane the callers' left-of cross-product tests select.
        if (side == 2) {
            segment.start = end;
            segment.end = start;
        }

        return segment;
    }

    @Override
    public void doStart() {
        MpLoggerKt.p("GrandpaMushrooms.doStart()");
        GrandpaActor actor = (GrandpaActor) this.getActor();
        // The holder receives the gait, rotation animation and turn settings below, and is
        // assigned to the actor only after all of them are set.
        MushroomHolder holder = new MushroomHolder(7, false);
        GaitOverride gait = new GaitOverride("mushrooms");
        gait.animationName = "mushrooms/walk";
        gait.speedScale = 0.55f;
        gait.firstStepFrame = 7;
        gait.secondStepFrame = 5;
        // Step lengths scale with the actor; e.g. scale 1.5 gives 12 forward and 9.15 sideways,
        // each used for both components of its Vector2.
        Float stepLength = ((ArenaActions) this.getActor()).getScale() * 8.0f;
        gait.stepLength = new Vector2(stepLength, stepLength);
        Float sideStepLength = ((ArenaActions) this.getActor()).getScale() * 6.1f;
        gait.sideStepLength = new Vector2(sideStepLength, sideStepLength);
        // Start and end offsets are given per facing and registered only for diagonal angles, each
        // vector multiplied by the actor's scale.
        Vector2F frontStart = new Vector2F(0.55F, 4.95F).times(((GrandpaActor) this.getActor()).getScale());
        AnimationPair frontStartPair = new AnimationPair(Facing.FRONT, new Vector2(frontStart, frontStart));
        Vector2F backStart = new Vector2F(11.13F, 3.5F).times(((GrandpaActor) this.getActor()).getScale());
        Map startOffsets = Maps2.mapOf(frontStartPair, new AnimationPair(Facing.BACK, new Vector2(backStart, backStart)));
        Map diagonalStartOffsets = Collections.singletonMap(AngleKind.DIAGONAL, startOffsets);
        gait.startOffsets = diagonalStartOffsets;
        Vector2F frontEnd = new Vector2F(3.57F, 3.0F).times(((GrandpaActor) this.getActor()).getScale());
        AnimationPair frontEndPair = new AnimationPair(Facing.FRONT, new Vector2(frontEnd, frontEnd));
        Vector2F backEnd = new Vector2F(2.17f, 1.28f).times(((GrandpaActor) this.getActor()).getScale());
        Map diagonalEndOffsets = Collections.singletonMap(AngleKind.DIAGONAL, Maps2.mapOf(frontEndPair, new AnimationPair(Facing.BACK, new Vector2(backEnd, backEnd))));
        gait.endOffsets = diagonalEndOffsets;
        holder.gait = gait;
        holder.rotationAnimation = "mushrooms/rotation/180";
        TurnSettings turnSettings = new TurnSettings();
        turnSettings.enabled = false;
        holder.turnSettings = turnSettings;
        actor.mushroomState = holder;
        ((GrandpaActor) this.getActor()).homeAnimations = new HomeAnimations("mushrooms/home_out", "mushrooms/home_in", false);
        ((GrandpaActor) this.getActor()).setActivity("walk");
        ((GrandpaActor) this.getActor()).setDirection(2);
        // Start mode 1 is consumed here and places the actor at x 0, 200 short of the back edge z,
        // instead of queuing the intro of pause, GrandpaCommand, animation and look.
        if (this.isStartMode(1)) {
            clearStartMode(1);
            this.jumpTo(new Vector2F((float) 0, this.getArena().layout.backEdge.z - (float) 200));
        }
        else {
            addAction(new PauseAction(3), null);
            addAction(new GrandpaCommand(this), null);
            addAction(new PlayAnimationAction(), null);
            addAction(new LookAction(0), null);
        }
    }

    @Override
    public void doThinking() {
        // After idleTimeoutMs of gathering he goes home and the scene ends.
        if (getElapsedTime() * 1000.0f > idleTimeoutMs) {
            // The exit action is queued before finish() is called, and the return keeps the rest
            // of this call from adding more actions.
            addAction(createExitAction(), null);
            finish();
            return;
        }
        // Mushroom turn: the flag is cleared first, so the following call walks again even if this
        // turn ends early.
        if (this.pluckPending) {
            this.pluckPending = false;
            // With probability 0.2 an interlude runs first: 80% of the time a pause of 1000 times
            // a random float between 1 and 3, otherwise a turn plus look_for. After an interlude
            // the call returns 80% of the time, so 0.16 of mushroom turns stop there.
            if (Defaults.random.nextFloat() < 0.2f) {
                if (Defaults.random.nextFloat() < 0.8f) {
                    long value = (long) (1000.0f * RandomUtil.randomFloat(1.0f, 3.0f, Float.NaN));
                    pause(value);
                } else {
                    // The integer formula snaps the angle to 0 or 180 by adding 90 mod 360 and
                    // flooring to a multiple of 180; e.g. 45 gives 135 and so 0, 135 gives 225 and
                    // so 180, and 270 gives 0.
                    int nextAngle2 = (((WalkingActor) getActor()).getAngle() + 450) % 360 / 180 * 180;
                    pushAction(new TurnAction(nextAngle2), null);
                    ArenaHost.playAnimation(this, "mushrooms/look_for");
                }
                if (Defaults.random.nextFloat() < 0.8f) {
                    return;
                }
            }
            // 70% of turns pluck a mushroom; the other 30% play a kick or it_seemed animation with
            // no mushroom.
            boolean pluckMushroom = Defaults.random.nextFloat() < 0.7f;
            DrawCommand command = new DrawCommand();
            String pluckAnimation;
            if (pluckMushroom) {
                // 5% of plucks use the default name, and the rest draw uniformly from the 15
                // entries of mushroomNames.
                command.value = Defaults.random.nextFloat() < 0.05f ? defaultMushroom : mushroomNames[Defaults.random.nextInt(mushroomNames.length)];
                if (ArrayUtils.contains(specialMushrooms, command.value)) {
                    // Special names choose between pluck and throw_away with weights 0.4 and 0.1.
                    Object picked = new WeightedChoice(new AnimationPair[]{new AnimationPair(Float.valueOf(0.4f), "mushrooms/pluck"), new AnimationPair(Float.valueOf(0.1f), "mushrooms/throw_away")}).pick();
                    if (picked == null) {
                        Preconditions2.fail("Required value was null.");
                        return;
                    }
                    pluckAnimation = (String) picked;
                } else {
                    pluckAnimation = "mushrooms/pluck";
                    // The default name gets pluck_fun 80% of the time. If that roll fails, or for
                    // any other ordinary name, pluck_surprise follows with probability 0.4, and
                    // plain pluck otherwise.
                    if (Objects2.areEqual(command.value, defaultMushroom) && Defaults.random.nextFloat() < 0.8f) {
                        pluckAnimation = "mushrooms/pluck_fun";
                    } else if (Defaults.random.nextFloat() < 0.4f) {
                        pluckAnimation = "mushrooms/pluck_surprise";
                    }
                }
            } else {
                // The kick animation is picked uniformly from two, then weighed equally against
                // it_seemed.
                Object kick = RandomUtil.randomItem(new String[]{"mushrooms/kick_muhomor", "mushrooms/kick_poganka"});
                if (kick == null) {
                    Preconditions2.fail("Required value was null.");
                    return;
                }
                String kickAnimation = (String) kick;
                Float LESS_PROBABLE = 0.5f;
                Object picked = new WeightedChoice(new AnimationPair[]{new AnimationPair(LESS_PROBABLE, kickAnimation), new AnimationPair(LESS_PROBABLE, "mushrooms/it_seemed")}).pick();
                if (picked == null) {
                    Preconditions2.fail("Required value was null.");
                    return;
                }
                pluckAnimation = (String) picked;
            }

            // Same snap to 0 or 180 as in the interlude, applied before every mushroom animation.
            int nextAngle2 = (((WalkingActor) getActor()).getAngle() + 450) % 360 / 180 * 180;
            pushAction(new TurnAction(nextAngle2), null);
            if (pluckMushroom) {
                if (command.value == null) {
                    Preconditions2.fail("Required value was null.");
                    return;
                }
                // The DispatchLambda carrying the chosen name is added before playAnimation and
                // the ScriptAction after it, so they sit on either side of the pluck animation in
                // callback order.
                addCallback(new DispatchLambda(8, this, command));
                ArenaHost.playAnimation(this, pluckAnimation);
                addCallback(new ScriptAction(this, 15));
            } else {
                ArenaHost.playAnimation(this, pluckAnimation);
            }
            return;
        }

        // Movement turn: each one sets up a mushroom turn for the next call with probability 0.5.
        pluckPending = Defaults.random.nextFloat() < 0.5f;
        // checkTooFar may move the actor back before its position is read below.
        checkTooFar(this);
        int nextAngle = ((WalkingActor) getActor()).getAngle();
        boolean actuallyFront = false;
        boolean mayDestroyBush = false;

        // mayDestroyBush can be true only while the direction is 2 and worldX is positive; a
        // 100-unit probe toward +x from the actor is then intersected with borderLine.
        if (((GrandpaActor) getActor()).getDirection() != 2) {
            mayDestroyBush = false;
        } else if (((WalkingActor) getActor()).getWorldX() > 0) {
            LineSegment segment = new LineSegment(new Vector2F(((WalkingActor) getActor()).getWorldX(), ((WalkingActor) getActor()).getWorldZ()), new Vector2F(((WalkingActor) getActor()).getWorldX() + 100, ((WalkingActor) getActor()).getWorldZ()));
            Float crossing = segment.intersect((LineSegment) this.borderLine.getValue());
            if (crossing != null) {
                // The crossing parameter times 100 is the distance to the border along the probe,
                // and mapRange turns 0 to 250 into a chance running from 1 down to 0.01.
                float crossingProbability = MathUtil.mapRange(crossing * 100.0F, 0.0F, 250.0F, 1.0F, 0.01F);
                mayDestroyBush = Defaults.random.nextFloat() < crossingProbability;
            } else {
                mayDestroyBush = false;
            }
        } else {
            mayDestroyBush = false;
        }
        float r = Defaults.random.nextFloat();
        float probabilityIfGrandPa = 0.5f;
        if (r < probabilityIfGrandPa) {
            actuallyFront = true;
        } else {
            actuallyFront = false;
        }

        // Angle choice: when mayDestroyBush holds, the actor turns around by 180. Otherwise, half
        // the time a non-diagonal angle, which must then be sideways, tilts 45 either way to a
        // diagonal, and in the rest the angle snaps to 0 or 180.
        if (mayDestroyBush) {
            nextAngle = nextAngle + 180;
            nextAngle = nextAngle % 360;
        } else if (actuallyFront) {
            if (DirectionTable.kindOf(nextAngle) != AngleKind.DIAGONAL) {
                if (!DirectionTable.isSideways(nextAngle)) {
                    Preconditions2.fail("Check failed.");
                    return;
                }
                nextAngle = nextAngle + (Defaults.random.nextBoolean() ? 45 : -45);
            }
        } else {
            nextAngle = ((nextAngle + 450) % 360) / 180 * 180;
        }

        // Sideways angles get the larger randomAround arguments, 300 and 100, against 25 and 50
        // for the others.
        float distance2 = ((DirectionTable.isSideways(nextAngle)) ?
                AnimationEventHandler.randomAround(Defaults.random, 300.0F, 100.0F) : AnimationEventHandler.randomAround(Defaults.random, 25.0f, 50.0f));
        Vector2F delta = ((WalkingActor) getActor()).deltaForAngle(distance2, nextAngle);
        Vector2F sz = ((WalkingActor) getActor()).getWorldPositionXZ();
        String angle = (getActor() instanceof WalkingActor) ? ((WalkingActor) getActor()).getAngleName() : null;
        MpLoggerKt.p("doThinking(), delta=" + delta + ", pos=" + sz + ", currentAngle=" + angle
                + ", nextAngle=" + nextAngle);

        // The checked side follows the sign of delta x: negative uses side 1, zero or positive
        // uses side 2.
        int side = 2;
        if (delta.coords[0] < 0.0F) {
            side = 1;
        }
        // This border is shifted 300 against sign(side), while the hard case below measures
        // against the unshifted border for the same side.
        LineSegment segBorder = getBorderSegment(300.0F, side);
        Vector2F destination;
        LineSegment segDontMakeBush = new LineSegment(((GrandpaActor) getActor()).getWorldPositionXZ(), destination = ((GrandpaActor) getActor()).getWorldPositionXZ().plus(delta));
        float[] borderEnd = segBorder.end.coords;
        float borderEndX = borderEnd[0];
        float[] borderStart = segBorder.start.coords;
        float borderStartX = borderStart[0];
        float[] destinationCoords = destination.coords;
        float destinationY = destinationCoords[1];
        float borderStartY = borderStart[1];
        float borderHeight = borderEnd[1] - borderStartY;
        Impact impactBushes = null;
        // only when the destination lies to the left of the border's direction
        if ((destinationY - borderStartY) * (borderEndX - borderStartX) > (destinationCoords[0] - borderStartX) * borderHeight) {
            Float borderMu = segDontMakeBush.intersect(segBorder);
            // A crossing past the end of the step is ignored; one within the step yields a soft
            // BushesImpact with delta cut at borderMu.
            if (borderMu != null && !(borderMu > 1.0f)) {
                // Given the check above, this branch means borderMu is at most 0, so the actor
                // already stands at or beyond the shifted border. A 100-unit horizontal probe
                // along sign(direction) is then measured to the unshifted border, and the impact
                // is hard.
                if (!(borderMu > 0.0f) || !(borderMu <= 1.0f)) {
                    Vector2F grandpaSideHeadedToBushesBorder = new Vector2F(DirectionMath.sign(((GrandpaActor) getActor()).getDirection()) * 100.0F, 0.0f);
                    Float mu = new LineSegment(
                            ((GrandpaActor) getActor()).getWorldPositionXZ(),
                            ((GrandpaActor) getActor()).getWorldPositionXZ().plus(grandpaSideHeadedToBushesBorder)
                    )
                            .intersect(
                                    getBorderSegment(0f, side)
                            );
                    if (mu == null) {
                        Preconditions2.fail("Required value was null.");
                        return;
                    }
                    impactBushes = new BushesImpact(this, side, mu, grandpaSideHeadedToBushesBorder.times(mu));
                    impactBushes.isHard = true;
                } else {
                    impactBushes = new BushesImpact(this, side, borderMu, delta.times(borderMu));
                }
            }
        }
        Impact impactBounds = findBorderImpact(delta);
        Impact impact = null;
        // When both impacts exist, one with mu at or below 0 wins, checking bounds first;
        // otherwise the shorter delta wins, with ties going to the bounds impact.
        if (impactBushes != null || impactBounds != null) {
            if (impactBushes == null) {
                impact = impactBounds;
            } else if (impactBounds == null) {
                impact = impactBushes;
            } else if (!(impactBounds.mu > 0.0f)) {
                impact = impactBounds;
            } else if (!(impactBushes.mu > 0.0f)) {
                impact = impactBushes;
            } else {
                float[] bushesDelta = impactBushes.delta.coords;
                float bushesX = bushesDelta[0];
                float bushesY = bushesDelta[1];
                float[] boundsDelta = impactBounds.delta.coords;
                float boundsX = boundsDelta[0];
                float boundsY = boundsDelta[1];
                if ((float) Math.sqrt(bushesY * bushesY + bushesX * bushesX) < (float) Math.sqrt(boundsY * boundsY + boundsX * boundsX)) {
                    impact = impactBushes;
                } else {
                    impact = impactBounds;
                }
            }
        }
        if (impact != null) {
            boolean isHard = impact.isHard;
            MpLoggerKt.p("impact=" + impact + ", isHard=" + isHard);
            // From here the step uses the impact's delta; a hard impact is applied instead of
            // walking and ends the call, while a soft one only shortens the walk.
            delta = impact.delta;
            if (impact.mu > 0) {
                float[] deltaCoords = delta.coords;
                float deltaX = deltaCoords[0];
                float deltaY = deltaCoords[1];
                // A forward impact with a delta longer than 500 is only logged as severe, and the
                // step still proceeds.
                if ((float) Math.sqrt(deltaY * deltaY + deltaX * deltaX) > 500) {
                    MpLoggerKt.severe("impact delta length is too long");
                }
            }
            if (impact.isHard) {
                impact.apply();
                return;
            }
        }

        MpLoggerKt.p("before stepgo");
        // The target is an absolute point, the current position plus delta.
        addStepGo(((GrandpaActor) this.getActor()).getWorldPositionXZ().plus(delta));
        MpLoggerKt.p("after stepgo");
    }

    /**
     * Handles an actor past x 500 or beyond the far edge z; with the logger's rd flag set it only
     * stops the landscape's play. Otherwise it logs x and z, resets the actor to x 0 at the home
     * edge z and reports an IllegalStateException. With debug flags on, it also throws that same
     * exception 500 ms later.
     */
    public static void checkTooFar(GrandpaMushrooms actor) {
        float[] px = ((GrandpaActor) actor.getActor()).getWorldPositionXZ().coords;
        if (px[0] > 500.0f || px[1] > actor.getArena().layout.farEdge.z) {
            if (MpLogger.INSTANCE.getRd()) {
                Object parent = actor.getLandscapeView().parent;
                ((LandscapeHost) parent).setPlay(false);
            } else {
                LogUtil.setValue("x", px[0]);
                LogUtil.setValue("z", px[1]);
                IllegalStateException error = new IllegalStateException("DEFERRED 500 ms. Grandpa gone way too far");
                if (DebugFlags.enabled) {
                    Stage stage = actor.getLandscapeView().getStage();
                    if (stage != null) {
                        Scheduler threadController = stage.getThreadController();
                        if (threadController != null) {
                            // Posting means the exception is thrown later on the scheduler rather
                            // than here, so the reset and report below still run in this call.
                            threadController.postDelayed((Runnable) () -> { throw error; }, 500L);
                        }
                    }
                }
                ((GrandpaActor) actor.getActor()).setWorldX(0.0f);
                ((GrandpaActor) actor.getActor()).setWorldZ(actor.getArena().layout.homeEdge.z);
                LogUtil.report(error);
            }
        }
    }

    static {
        // Builds 16 names for indices 0 to 15; copyOfRange keeps indices 1 to 15 for
        // mushroomNames, and the special list holds nine names.
        String[] names = new String[16];
        for (int i = 0; i < 16; i++) {
            names[i] = TextUtil.join(i, "mushroom_");
        }
        mushroomNames = (String[]) ArrayUtils.copyOfRange(names, 1, 16);
        defaultMushroom = "mushroom_0";
        specialMushrooms = new String[]{"mushroom_1", "mushroom_2", "mushroom_4", "mushroom_6",
                "mushroom_7", "mushroom_8", "mushroom_12", "mushroom_13", "mushroom_14"};
    }
}
