/*
 * Drives a scripted football-watching scene. When shown, it prepares the camera's actor and either
 * sits it at once or queues a sit task plus a start sequence. On each match tick it randomly
 * scores goals, queues score and loop sequences, and eventually plays an ending and finishes.
 * Animation events from the actor's skeleton are turned into sound playback. The tick counter and
 * both score fields persist across ticks and decide the ending and when the one-time second phase
 * task is added.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

public final class FootballScene extends ArenaScriptBase {
    public static final String commercialLongSound = "scene/football/commercial_long2";
    public static final String[] scoreSoundNames = StringSequences.numbered(4, 0, "score_");
    public static final String[] commercialTrackNames = StringSequences.numbered(3, 1, "scene/football/commercial_track_");
    public static final String[] commercialSoundNames = StringSequences.numbered(8, 1, "commercial_");
    public static final String[] winSoundNames = StringSequences.numbered(1, 1, "scene/football/win_");
    public static final String[] loseSoundNames = StringSequences.numbered(2, 1, "scene/football/lose_");
    public static final String[] goalWinSoundNames = {"scene/football/goal_win_2", "scene/football/goal_win_3", "scene/football/goal_win_4"};
    public static final String[] goalLoseSoundNames = {"scene/football/goal_lose_2", "scene/football/goal_lose_3"};
    public static final String[] goalWinSoundSingle = {"scene/football/goal_win_1"};
    public static final String[] goalLoseSoundSingle = {"scene/football/goal_lose_1"};
    public static final String[] loopSoundNames = StringSequences.numbered(7, 1, "scene/football/loop_");
    /**
     * Counts calls to onMatchTick; it is incremented before any check, so the first tick sees 1.
     */
    public int elapsedTicks;
    public int playerScore;
    public int opponentScore;
    /**
     * Guards the SecondPhaseTask so it is added only once, after the tick count passes 3.
     */
    public boolean secondPhaseStarted;

    public FootballScene(String str) {
        super(str);
    }

    /**
     * Looked up from the camera on every call rather than cached, so each use reflects the
     * camera's current actor.
     */
    public final SpineActor getFootballRig() {
        return getCamera().getActor();
    }

    @Override
    public final void onSpineEvent(SpineTrackEntry spineTrackEntry, String str) {
        // Maps skeleton event names to a sound path and a float passed to SoundPlayer.play; for
        // example match_1b maps to village/match_1.ogg while match_3 becomes village/match_3.ogg,
        // and unknown names leave the path null so nothing plays.
        String str2;
        String soundName;
        float f;
        if (StringMatcher.startsWith(str, "oink_", false)) {
            str2 = "village/" + str;
            f = 0.5f;
        } else if (str.equals("whistle")) {
            str2 = "village/" + str;
            f = 1.0f;
        } else if (StringMatcher.startsWith(str, "match_", false)) {
            if (str.equals("match_1b")) {
                str2 = "village/match_1.ogg";
            } else {
                str2 = "village/" + str + ".ogg";
            }
            f = 1.0f;
        } else if (str.equals("step")) {
            getFootballRig().onStep();
            f = 8.0f;
            str2 = null;
        } else if (str.equals("clap")) {
            soundName = ArrayUtils2.randomElement(CrowdSounds.claps);
            f = 8.0f;
            str2 = soundName;
        } else if (str.equals("kick")) {
            str2 = "core/soccer_kick";
            f = 1.0f;
        } else if (str.equals("knock")) {
            soundName = ArrayUtils2.randomElement(DisposableScript.knockSounds);
            str2 = soundName + ".ogg";
            f = 1.0f;
        } else if (str.equals("bucket_kick")) {
            str2 = "village/steel_jump";
            f = 1.0f;
        } else {
            str2 = null;
            f = 1.0f;
        }
        if (str2 != null) {
            SoundPlayer.play(getSoundContext(), str2, f, 2);
        }
    }

    @Override
    public final void onSceneHide() {
        getFootballRig().isActive = false;
    }

    @Override
    public final void onSceneShow() {
        getFootballRig().isActive = true;
        // Preparation runs only while the rig is unprepared, so later shows reuse it.
        if (!getFootballRig().isPrepared) {
            getFootballRig().prepare();
        }
        // Sets the bone's x scale to the rig's direction sign while keeping y at 1.
        getFootballRig().spine.setBoneScale("ipad_swap", new Vector2F(getFootballRig().getDirectionSign(), 1.0f));
        // With flag 1 set, the actor is sat at once, and the sit task and start sequence are
        // skipped.
        if (hasFlag(1)) {
            getFootballRig().setStandState(SpriteStandState.SIT);
            return;
        }
        addTask(new StandStateTask(SpriteStandState.SIT, 3), null);
        ArenaHost.playSequence(this, "scene/football/start");
    }

    @Override
    public final void onMatchTick() {
        boolean z = true;
        boolean h;
        // The match ends randomly after 7 ticks, or as soon as one side reaches 3 goals
        if (++this.elapsedTicks <= 7 || Defaults.random.nextFloat() >= 0.5f) {
            h = false;
        } else {
            h = true;
        }
        // This check runs before any goal in the same tick, and a tick adds at most one goal, so
        // neither score can pass 3; a third goal ends the match on the following tick.
        if (h || this.playerScore == 3 || this.opponentScore == 3) {
            String str;
            // Example: 2 to 2 ends as a draw, 1 to 2 as a loss, 3 to 1 as a win.
            if (this.playerScore <= this.opponentScore) {
                z = false;
            }
            if (z) {
                str = "scene/football/end_win_long";
            } else if (this.playerScore < this.opponentScore) {
                str = "scene/football/end_lose_long";
            } else {
                str = "scene/football/end_draw";
            }
            ArenaHost.playSequence(this, str);
            getFootballRig().setAnimation("run");
            RunAnimationRequest runAnimationRequest = new RunAnimationRequest();
            runAnimationRequest.isTerminal = true;
            runTask(runAnimationRequest, null);
            finish();
            return;
        }
        String soundName;
        // Fires on the fourth tick, once; a match that ends on that tick's end check never starts
        // it.
        if (this.elapsedTicks > 3 && !this.secondPhaseStarted) {
            this.secondPhaseStarted = true;
            addTask(new SecondPhaseTask(this), null);
        }
        // Per tick: 40% player goal, 40% opponent goal, 20% no goal. Of player goals, 70% come
        // from the three-name list, 24% use the single sequence and 6% the bucket penalty
        // sequence; opponent goals split 30/70 between the single and the two-name list.
        if (Defaults.random.nextFloat() < 0.8f) {
            String str2;
            if (Defaults.random.nextFloat() < 0.5f) {
                if (Defaults.random.nextFloat() < 0.3f) {
                    if (Defaults.random.nextFloat() < 0.2f) {
                        str2 = "scene/football/penalty_hangup_kick_bucket";
                    } else {
                        str2 = ArrayUtils2.randomElement(goalWinSoundSingle);
                    }
                } else {
                    str2 = ArrayUtils2.randomElement(goalWinSoundNames);
                }
                ArenaHost.playSequence(this, str2);
                this.playerScore++;
            } else {
                if (Defaults.random.nextFloat() < 0.3f) {
                    soundName = ArrayUtils2.randomElement(goalLoseSoundSingle);
                } else {
                    soundName = ArrayUtils2.randomElement(goalLoseSoundNames);
                }
                ArenaHost.playSequence(this, soundName);
                this.opponentScore++;
            }
            // Scores are compared after the increment, so a goal taking 1 to 2 to 2 to 2 queues
            // score_draw.
            if (this.playerScore == this.opponentScore) {
                addTask(new SceneSequenceTask(this, "scene/football/score_draw"), null);
            } else if (this.playerScore <= this.opponentScore) {
                addTask(new SceneSequenceTask(this, "scene/football/score_lose"), null);
            } else {
                addTask(new SceneSequenceTask(this, "scene/football/score_win"), null);
            }
        } else {
            // Each branch draws a fresh random number, so the bucket sequence takes 20% of the
            // remaining half: 50% win, 10% bucket, 40% lose.
            if (Defaults.random.nextFloat() < 0.5f) {
                soundName = ArrayUtils2.randomElement(winSoundNames);
            } else if (Defaults.random.nextFloat() < 0.2f) {
                soundName = "scene/football/penalty_hangup_kick_bucket";
            } else {
                soundName = ArrayUtils2.randomElement(loseSoundNames);
            }
            ArenaHost.playSequence(this, soundName);
        }
        // Independently of the branches above, half of the non-final ticks also add a random loop
        // sequence.
        if (Defaults.random.nextFloat() < 0.5f) {
            ArenaHost.playSequence(this, ArrayUtils2.randomElement(loopSoundNames));
        }
    }
}
