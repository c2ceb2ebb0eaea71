/*
 * Actor for a grandpa workout scene that queues animation tracks and plays them. The workout type
 * set at construction selects which chain playWorkout builds from random draws, before playQueue
 * starts it. resolveAsset sends every name in animationNames to the rotation/0 asset. applyClothes
 * dresses the character according to the current temperature. isAnimationAllowed rejects the lotus
 * animations and leaves every other name to the base class.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import rs.core.MpLogger;
import rs.lib.mp.spine.SpineTrackEntry;

public final class WorkoutScene extends BaseActor {
	public final int workoutType;
	public Vector2F trackQueue;
	public SpineTrackEntry currentTrack;
	// The moonwalk on the main track and the place it started from.
	public SpineTrackEntry trackMoonwalk;
	public Vector2F startPoint;
	/**
	 * Built from WorkoutAction mode 0 and read through getPose.
	 */
	public final LazyValue poseLazy;
	/**
	 * Names that resolveAsset maps to rotation/0; the trailing comments give each name's array
	 * index.
	 */
	public final String[] animationNames;

	public WorkoutScene(int workoutType) {
		super("grandpa_workout");
		this.workoutType = workoutType;
		trackQueue = new Vector2F();

		WorkoutAction poseFactory = new WorkoutAction(this, 0);
		this.poseLazy = new LazyValue(poseFactory);

		animationNames = new String[]{"fitness/wheel/wheel_idle", "fitness/wheel/wheel_start", "fitness/wheel/wheel_finish", // 0, 1, 2
				"fitness/lotos_face_finish",                 // 3
				"mini_scene/sweat",                          // 4
				"fitness/headstand", "fitness/workout_1",    // 5, 6
				"fitness/workout_2", "fitness/workout_3", "fitness/workout_4",               // 7, 8, 9
				"fitness/press_finish", "fitness/workout_plank_finish",                     // 10, 11
				"fitness/slopes",                            // 12
				"fitness/sit_up1", "fitness/moon_walk",      // 13, 14
				"fitness/press_start", "fitness/workout_plank_start", // 15, 16
				"fitness/breath_after_workout",              // 17
				"fitness/lotos_position_start", "fitness/lotos_position_idle", "fitness/lotos_position_finish", // 18, 19, 20
				"fitness/lotos_face_start", "fitness/lotos_face_idle",               // 21, 22
				"fitness/lotos_face_levetation/start"        // 23
		};
	}

	@Override
	public ProtoActor getPose() {
		return (ProtoActor) this.poseLazy.getValue();
	}

	@Override
	public String resolveAsset(String textureName, boolean includesArenaFolder) {
		// Example: fitness/headstand is listed and resolves to rotation/0, while an unlisted name
		// falls through to the base class.
		if (ArrayUtils2.contains(this.animationNames, textureName)) {
			return "rotation/0";
		} else {
			return super.resolveAsset(textureName, includesArenaFolder);
		}
	}

	@Override
	public void applyClothes() {
		ClothedCharacter character = (ClothedCharacter) getActor();
		String clothes;
		if (Objects2.equals((Object) null, "autumn")) {
			clothes = "cloth/naked_flowers";
		} else {
			// Thresholds: 15 degrees and above gives NAKED, 5 up to 15 gives HEADBAND, and
			// anything colder gives WINTER_HAT; at 10 degrees the type is HEADBAND.
			float temperature = (float) getLandscapeContext().model.weather.current.temperature.value;
			ClothesType type;
			if (temperature >= 15.0F) {
				type = ClothesType.NAKED;
			} else if (temperature >= 5.0F) {
				type = ClothesType.HEADBAND;
			} else {
				type = ClothesType.WINTER_HAT;
			}

			// The clothes string follows the type's ordinal: 0 uses the character's naked
			// animation, 1 gives cloth/sport and 2 gives cloth/sport2.
			switch (type.ordinal()) {
				case 0:
					clothes = ((ClothedCharacter) getActor()).getNakedClothesAnimation();
					break;
				case 1:
					clothes = "cloth/sport";
					break;
				case 2:
					clothes = "cloth/sport2";
					break;
				default:
					Preconditions2.noWhenBranchMatched();
					return;
			}
		}

		character.setClothes(clothes);
	}

	@Override
	public boolean isAnimationAllowed(String name) {
		// Rejects the nine lotus names, including the levitation default and end animations that
		// animationNames lacks; a name such as fitness/slopes is then left to the base class.
		String[] lotosAnimations = new String[]{"fitness/lotos_face_finish", "fitness/lotos_position_start", "fitness/lotos_position_idle", "fitness/lotos_position_finish", "fitness/lotos_face_start", "fitness/lotos_face_idle", "fitness/lotos_face_levetation/start", "fitness/lotos_face_levetation/default", "fitness/lotos_face_levetation/end"};
		return !CollectionUtils.asList(lotosAnimations).contains(name) && super.isAnimationAllowed(name);
	}

	@Override
	public void playWorkout() {
		((ArenaActions) getActor()).speedOverride = new ActionDispatcher(2);
		if (Objects2.equals((Object) null, "autumn")) {
			addTrack(new AutumnAction(this, 0), (Object) null);
			AnimationTrack slopes = new AnimationTrack("fitness/slopes");
			addTrack(slopes, (Object) null);
		} else {
			// Types 0, 1 and 2 each queue their own chain; any other type queues nothing, yet
			// playQueue still runs.
			int workoutType = this.workoutType;
			if (workoutType != 0) {
				if (workoutType != 1) {
					if (workoutType == 2) {
						// Type 2: the lotus position variant needs a draw below 0.5 and getRd
						// false; otherwise the lotus face variant runs.
						if (Defaults.random.nextFloat() < 0.5F && !MpLogger.INSTANCE.getRd()) {
							addTrack(new AnimationTrack("fitness/lotos_position_start"), (Object) null);
							// The idle track is added nextInt(4, 6) times between start and
							// finish.
							int idleCount = getRandom().nextInt(4, 6);
							for (int i = 0; i < idleCount; i++) {
								List idle = CollectionUtils.listOf("fitness/lotos_position_idle");
								addTrack(new AnimationTrack(idle, true, false), (Object) null);
							}

							List finish = CollectionUtils.listOf("fitness/lotos_position_finish");
							addTrack(new AnimationTrack(finish, true, false), (Object) null);
						} else {
							addTrack(new AnimationTrack("fitness/lotos_face_start"), (Object) null);
							int idleCount = getRandom().nextInt(4, 6);
							for (int i = 0; i < idleCount; i++) {
								List idle = CollectionUtils.listOf("fitness/lotos_face_idle");
								addTrack(new AnimationTrack(idle, true, false), (Object) null);
							}

							RandomSource random = Defaults.random;
							// A draw below 0.8 queues the levitation start, nextInt(1, 3) default
							// loops and the end through ArenaHost; otherwise one more idle track
							// is added.
							if (random.nextFloat() < 0.8F) {
								ArenaHost.queueAnimation(this, "fitness/lotos_face_levetation/start");
								int levitationCount = random.nextInt(1, 3);
								for (int i = 0; i < levitationCount; i++) {
									ArenaHost.queueAnimation(this, "fitness/lotos_face_levetation/default");
								}

								ArenaHost.queueAnimation(this, "fitness/lotos_face_levetation/end");
							} else {
								List idle = CollectionUtils.listOf("fitness/lotos_face_idle");
								addTrack(new AnimationTrack(idle, true, false), (Object) null);
							}

							List finish = CollectionUtils.listOf("fitness/lotos_face_finish");
							addTrack(new AnimationTrack(finish, true, false), (Object) null);
						}
					}
				} else {
					// Type 1: seven WorkoutAction modes, 1 to 7, each with weight 0.1, are
					// combined into an AnimationSequence whose built callback is invoked at once.
					Float weight = 0.1F;
					AnimationPair[] pairs = {
							new AnimationPair(weight, new WorkoutAction(this, 1)),
							new AnimationPair(weight, new WorkoutAction(this, 2)),
							new AnimationPair(weight, new WorkoutAction(this, 3)),
							new AnimationPair(weight, new WorkoutAction(this, 4)),
							new AnimationPair(weight, new WorkoutAction(this, 5)),
							new AnimationPair(weight, new WorkoutAction(this, 6)),
							new AnimationPair(weight, new WorkoutAction(this, 7))
					};
					((Callback0) (new AnimationSequence(pairs)).build()).invoke();
					// Sweat follows when the draw is below 0.6; the breath track always closes the
					// chain.
					if (Defaults.random.nextFloat() < 0.6F) {
						addTrack(new AnimationTrack("mini_scene/sweat"), (Object) null);
					}

					List breath = CollectionUtils.listOf("fitness/breath_after_workout");
					addTrack(new AnimationTrack(breath, true, false), (Object) null);
				}
			} else {
				// Type 0: the indices are shuffled, and each one queues a LookAction of 1 or 2
				// chosen by coin flip, followed by workout_1 to workout_4 for index 0 to 3.
				List order = ListOps.toMutableList(new IndexRange(0, 3, 1));
				Collections.shuffle(order);
				Iterator iterator = order.iterator();
				int index = 0;

				while (iterator.hasNext()) {
					int nextIndex = index + 1;
					int workout = ((Number) iterator.next()).intValue();
					switch (workout) {
						case 0: {
							int look = Defaults.random.nextBoolean() ? 1 : 2;
							addTrack(new LookAction(look), (Object) null);
							addTrack(new AnimationTrack("fitness/workout_1"), (Object) null);
							break;
						}
						case 1: {
							int look = Defaults.random.nextBoolean() ? 1 : 2;
							addTrack(new LookAction(look), (Object) null);
							addTrack(new AnimationTrack("fitness/workout_2"), (Object) null);
							break;
						}
						case 2: {
							int look = Defaults.random.nextBoolean() ? 1 : 2;
							addTrack(new LookAction(look), (Object) null);
							addTrack(new AnimationTrack("fitness/workout_3"), (Object) null);
							break;
						}
						case 3: {
							int look = Defaults.random.nextBoolean() ? 1 : 2;
							addTrack(new LookAction(look), (Object) null);
							addTrack(new AnimationTrack("fitness/workout_4"), (Object) null);
						}
					}

					// index counts the workouts already queued, so the first workout never gets
					// sweat; later ones get it on a draw above 0.4.
					if (index >= 1 && getRandom().nextFloat() > 0.4F) {
						addTrack(new AnimationTrack("mini_scene/sweat"), (Object) null);
					}

					index = nextIndex;
				}

				// The breath track always ends the type 0 chain.
				List breath = CollectionUtils.listOf("fitness/breath_after_workout");
				addTrack(new AnimationTrack(breath, true, false), (Object) null);
			}

			playQueue();
		}
	}
}
