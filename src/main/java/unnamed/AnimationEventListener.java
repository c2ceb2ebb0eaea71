/*
 * Routes each Spine animation callback to one of many per-owner behaviours, chosen by the constant
 * type fixed at construction. Every branch first forwards the state, track and event name to
 * AnimationEventHandler.handleEvent. It then reacts to the integer event type passed as invoke's
 * second argument: types 3 and 4 usually detach the listener from the stored track entry, type 3
 * typically advances, completes or finishes the owner, and type 5 events are matched by name to
 * play sounds or steps. The target is cast to the class its type expects, so type and target must
 * be built together.
 */
package unnamed;

import java.util.Arrays;

import rs.lib.mp.spine.SpineAnimationState;
import rs.lib.mp.spine.SpineTrackEntry;

/**
 * Spine animation listener; {@code type} selects which target's handler runs.
 */
public final class AnimationEventListener implements AnimationStateListener {
	/**
	 * Branch selector read on each invoke; values 0 to 21 have their own cases, and any other
	 * value falls to the default flower-pot branch.
	 */
	public final int type;

	/**
	 * Track entry the listener detaches from through removeListener, or stops; in the default
	 * branch it instead holds the Arena whose thread controller receives the posted task.
	 */
	public final Object entry;

	/**
	 * Owner object; each branch casts it to a different class, so a mismatched type and target
	 * throws ClassCastException when that branch casts it.
	 */
	public final Object target;

	@Override
	public final Object invoke(Object state, Object entry, Object track, Object event) {
		switch (this.type) {
			case 0: {
				// Sequence step: types 3 and 4 both detach from the finished entry, and only type
				// 3 starts the next step and stores it as current.
				int type = (int) entry;
				AnimationEventHandler.handleEvent((SpineAnimationState) state, (SpineTrackEntry) track, (String) event);
				if (type == 3 || type == 4) {
					((SpineTrackEntry) this.entry).removeListener();
					SequenceScript script = (SequenceScript) this.target;
					if (type == 3) {
						script.current = script.startNext();
					}
				}

				return VoidResult.INSTANCE;
			}
			case 1: {
				int type = (int) entry;
				AnimationEventHandler.handleEvent((SpineAnimationState) state, (SpineTrackEntry) track, (String) event);
				if (type == 3 || type == 4) {
					((SpineTrackEntry) this.entry).removeListener();
				}

				// Unlike case 0, the loop counter grows on every type 3 callback even once
				// isFinished is set; only an unfinished loop starts another run.
				LoopScript script = (LoopScript) this.target;
				if (type == 3) {
					++script.loopCount;
					if (!script.isFinished) {
						script.current = script.startNext();
					}
				}

				return VoidResult.INSTANCE;
			}
			case 2: {
				int type = (int) entry;
				SpineTrackEntry trackEntry = (SpineTrackEntry) track;
				String name = (String) event;
				AnimationEventHandler.handleEvent((SpineAnimationState) state, trackEntry, name);
				AnimationScript script = (AnimationScript) this.target;
				// onTrackEvent runs before isLooped is read, so the rest of this branch sees the
				// script as it stands after that call.
				script.onTrackEvent(type, name);
				boolean looped = script.isLooped;
				if (looped && type == 3) {
					// A looped script keeps replaying until, on a type 3 callback, its
					// stopCondition returns true; then the entry is stopped and the script
					// finished. A null stopCondition never ends the loop here.
					ActionTask stopCondition = script.stopCondition;
					if (stopCondition != null && (Boolean) stopCondition.invoke()) {
						((SpineTrackEntry) this.entry).stop();
						script.finish();
					}
				}

				if (type == 5) {
					// A fixed sound wins; otherwise one is drawn at random from sounds, and with
					// neither nothing plays. The draw happens for every type 5 event, but playback
					// also needs the name snd.
					SoundAsset sound = script.sound;
					if (sound == null) {
						SoundAsset[] sounds = script.sounds;
						sound = sounds != null ? (SoundAsset) ArrayUtils.randomElement(sounds) : null;
					}

					if (sound != null && name.equals("snd")) {
						SoundPlayer.playAsset(((ArenaHost) script.getHost()).getSoundPlayer(), sound, script.soundVolume, 2);
					}

					((ArenaHost) script.getHost()).onSpineEvent((SpineTrackEntry) this.entry, name);
					// The host's onSpineEvent and the optional eventCallback receive every type 5
					// event name, not only snd.
					EventCallback callback = script.eventCallback;
					if (callback != null) {
						callback.invoke(name);
					}
				}

				// Completion applies only to non-looped scripts and only while the arena is
				// active: type 3 runs onComplete then finish, while type 4 finishes an unfinished
				// script and skips onComplete.
				if (((yo.lib.mp.gl.landscape.arena.Arena) ((ArenaHost) script.getHost()).getArena()).isActive && !looped) {
					if (type == 3) {
						script.onComplete();
						script.finish();
					} else if (type == 4 && !script.isFinished) {
						script.finish();
					}
				}

				return VoidResult.INSTANCE;
			}
			case 3: {
				int type = (int) entry;
				SpineTrackEntry trackEntry = (SpineTrackEntry) track;
				String name = (String) event;
				// Types 3 and 4 only detach; for other types a snd event plays a random snow step
				// when the season id is winter, and nothing in any other season.
				AnimationEventHandler.handleEvent((SpineAnimationState) state, trackEntry, name);
				if (type != 3 && type != 4) {
					if (type == 5 && name.equals("snd")) {
						String sound;
						if (EqualityUtils.areEqual(((SoundConfig) this.target).getContext().model.season.getId(), "winter")) {
							sound = (String) ArrayUtils.randomElement(VillageArena.SNOW_STEPS);
						} else {
							// Only winter picks a sound; the depth values read here are unused.
							SoundConfig config = (SoundConfig) this.target;
							if (config.getLevel() != LocationType.ROAD) {
								float worldZ = ((SoundConfig) this.target).getWorldZ();
								VillageArena village = ((SoundConfig) this.target).village;
								ArenaGeometry geometry = village.geometry;
								if (worldZ > geometry.depthRange.end - 100.0F) {
									float currentZ = ((SoundConfig) this.target).getWorldZ();
									VillageArena sameVillage = ((SoundConfig) this.target).village;
									ArenaGeometry sameGeometry = sameVillage.geometry;
									float depthEnd = sameGeometry.depthRange.end;
								}
							}

							sound = null;
						}

						if (sound != null) {
							SoundPlayer.playPath(((SoundConfig) this.target).soundPlayer, sound, 0.0F, 6);
						}
					}
				} else {
					((SpineTrackEntry) this.entry).removeListener();
				}

				return VoidResult.INSTANCE;
			}
			case 4: {
				int type = (int) entry;
				// Type 3 resets the listener's progress to zero after detaching; type 4 detaches
				// without touching it.
				AnimationEventHandler.handleEvent((SpineAnimationState) state, (SpineTrackEntry) track, (String) event);
				if (type == 3 || type == 4) {
					((SpineTrackEntry) this.entry).removeListener();
					TrackListener listener = (TrackListener) this.target;
					if (type == 3) {
						listener.setProgress(0.0F);
					}
				}

				return VoidResult.INSTANCE;
			}
			case 5: {
				int type = (int) entry;
				SpineTrackEntry trackEntry = (SpineTrackEntry) track;
				String name = (String) event;
				AnimationEventHandler.handleEvent((SpineAnimationState) state, trackEntry, name);
				// Only type 4 detaches here, so after type 3 the listener stays attached and keeps
				// receiving events.
				if (type == 4) {
					((SpineTrackEntry) this.entry).removeListener();
				}

				if (type == 5 && name.equals("snd")) {
					DisposableScript script = (DisposableScript) this.target;
					SoundPlayer player = script.soundPlayer;
					// The pick comes from a copy of knockSounds and a picked name n plays as
					// n.ogg; a null pick calls ErrorUtils.fail and returns null instead of
					// VoidResult.
					String[] sounds = DisposableScript.knockSounds;
					Object picked = ArrayUtils.randomElement((String[]) Arrays.copyOf(sounds, sounds.length));
					if (picked != null) {
						String sound = picked + ".ogg";
						SoundPlayer.playPath(player, sound, 0.0F, 6);
					} else {
						ErrorUtils.fail("Required value was null.");
						return null;
					}
				}

				return VoidResult.INSTANCE;
			}
			case 6: {
				int type = (int) entry;
				SpineTrackEntry trackEntry = (SpineTrackEntry) track;
				String name = (String) event;
				// The target's actions are cast before handleEvent, so this cast runs on every
				// callback, not only on step events.
				ArenaActions actions = (ArenaActions) ((ActionsHolder) this.target).actions;
				AnimationEventHandler.handleEvent((SpineAnimationState) state, trackEntry, name);
				if (type == 4) {
					((SpineTrackEntry) this.entry).removeListener();
				}

				if (type == 5) {
					// Each hash constant only pre-selects a branch and equals on the literal name
					// confirms it, so a colliding name plays nothing. step, step_left and
					// step_right map to playStep arguments 0, 1 and 2.
					int hashCode = name.hashCode();
					if (hashCode != -1255873815) {
						if (hashCode != 3540684) {
							if (hashCode == 1344778650 && name.equals("step_left")) {
								actions.playStep(1);
							}
						} else if (name.equals("step")) {
							actions.playStep(0);
						}
					} else if (name.equals("step_right")) {
						actions.playStep(2);
					}
				}

				return VoidResult.INSTANCE;
			}
			case 7: {
				int type = (int) entry;
				SpineTrackEntry trackEntry = (SpineTrackEntry) track;
				String name = (String) event;
				AnimationEventHandler.handleEvent((SpineAnimationState) state, trackEntry, name);
				if (type == 3 || type == 4) {
					((SpineTrackEntry) this.entry).removeListener();
				}

				// Checked for every event type, not just type 5; the file name carries a number
				// from 1 to 3 from nextInt(3) + 1, and the started sound is then set to volume
				// 1.0.
				if (name.equals("milk")) {
					SoundAsset sound = SoundPlayer.startSound(((ArenaHost) ((MilkingScript) this.target).getHost()).getSoundPlayer(), NameFormatter.withNumber(Defaults.random.nextInt(3) + 1, "milking_", ".ogg"), 0.0F, 6);
					((ArenaHost) ((MilkingScript) this.target).getHost()).getSoundPlayer().setVolume(sound, 1.0F);
				}

				return VoidResult.INSTANCE;
			}
			case 8: {
				int type = (int) entry;
				SpineTrackEntry trackEntry = (SpineTrackEntry) track;
				String name = (String) event;
				AnimationEventHandler.handleEvent((SpineAnimationState) state, trackEntry, name);
				if (type == 3 || type == 4) {
					((SpineTrackEntry) this.entry).removeListener();
				}

				if (type == 5) {
					ArenaHost host = (ArenaHost) this.target;
					String sound;
					// clap and clap_double draw from separate lists; any other type 5 name leaves
					// sound null and plays nothing.
					if (name.equals("clap")) {
						sound = (String) ArrayUtils.randomElement(ClapSounds.clapSounds);
					} else if (name.equals("clap_double")) {
						sound = (String) ArrayUtils.randomElement(ClapSounds.doubleClapSounds);
					} else {
						sound = null;
					}

					if (sound != null) {
						SoundPlayer.playPath(host.getSoundPlayer(), sound, 0.0F, 6);
					}
				}

				return VoidResult.INSTANCE;
			}
			case 9: {
				int type = (int) entry;
				SpineTrackEntry trackEntry = (SpineTrackEntry) track;
				String name = (String) event;
				AnimationEventHandler.handleEvent((SpineAnimationState) state, trackEntry, name);
				ScriptRunner runner;
				// Only type 4 detaches; type 3 leaves the listener in place. A type 5 step event
				// notifies the runner.
				if (type != 4) {
					if (type == 5 && name.equals("step")) {
						runner = (ScriptRunner) this.target;
						runner.onStep();
					}
				} else {
					((SpineTrackEntry) this.entry).removeListener();
				}

				return VoidResult.INSTANCE;
			}
			case 10: {
				int type = (int) entry;
				AnimationEventHandler.handleEvent((SpineAnimationState) state, (SpineTrackEntry) track, (String) event);
				if (type == 3 || type == 4) {
					((SpineTrackEntry) this.entry).removeListener();
					WalkScript script = (WalkScript) this.target;
					if (type == 3) {
						// Distance is measured along the facing direction: with sign -1, startX
						// 100 and worldX 40, (40 - 100) * -1 = 60, which exceeds a maxDistance of
						// 50 and finishes; a NaN maxDistance skips the test and always plays the
						// next step.
						if (!Float.isNaN(script.maxDistance) && (script.getActor().getWorldX() - script.startX) * DirectionMath.sign(script.getActor().getDirection()) > script.maxDistance) {
							script.finish();
						} else {
							script.playNext();
						}
					}
				}

				return VoidResult.INSTANCE;
			}
			case 11: {
				int type = (int) entry;
				AnimationEventHandler.handleEvent((SpineAnimationState) state, (SpineTrackEntry) track, (String) event);
				if (type == 3 || type == 4) {
					((SpineTrackEntry) this.entry).removeListener();
					OneShotActor actor = (OneShotActor) this.target;
					// Only type 3 reports completion; type 4 just detaches.
					if (type == 3) {
						actor.onComplete();
					}
				}

				return VoidResult.INSTANCE;
			}
			case 12: {
				int type = (int) entry;
				AnimationEventHandler.handleEvent((SpineAnimationState) state, (SpineTrackEntry) track, (String) event);
				if (type == 3 || type == 4) {
					((SpineTrackEntry) this.entry).removeListener();
					StepScript script = (StepScript) this.target;
					if (type == 3) {
						// stepCount is incremented before the comparison, so with maxSteps 3 the
						// third type 3 callback finishes; below the limit, the same
						// facing-direction distance test as the walk branch applies.
						int steps = ++script.stepCount;
						int maxSteps = script.maxSteps;
						// -1 means there is no step limit
						if (maxSteps != -1 && steps == maxSteps) {
							script.finish();
						} else if (!Float.isNaN(script.maxDistance) && (script.getActor().getWorldX() - script.startX) * DirectionMath.sign(script.getActor().getDirection()) > script.maxDistance) {
							script.finish();
						} else {
							script.playNext();
						}
					}
				}

				return VoidResult.INSTANCE;
			}
			case 13: {
				int type = (int) entry;
				SpineTrackEntry trackEntry = (SpineTrackEntry) track;
				String name = (String) event;
				FlipActor actor = (FlippingActor) this.target;
				AnimationEventHandler.handleEvent((SpineAnimationState) state, trackEntry, name);
				if (type == 3 || type == 4) {
					((SpineTrackEntry) this.entry).removeListener();
				}

				// Flipping is cleared on type 2 whatever the name, or on a type 5 event named
				// flip.
				if (type != 2) {
					if (type == 5 && name.equals("flip")) {
						actor.setFlipping(false);
					}
				} else {
					actor.setFlipping(false);
				}

				return VoidResult.INSTANCE;
			}
			case 14: {
				int type = (int) entry;
				SpineTrackEntry trackEntry = (SpineTrackEntry) track;
				String name = (String) event;
				AnimationEventHandler.handleEvent((SpineAnimationState) state, trackEntry, name);
				SoundEventActor actor;
				// A name starting with snd_ plays the rest of the name as a sound file, so
				// snd_door plays door.ogg through substring(4).
				if (type == 5 && StringMatcher.startsWith(name, "snd_", false)) {
					actor = (SoundEventActor) this.target;
					String sound = name.substring(4);
					SoundPlayer.startSound(actor.getSoundPlayer(), sound + ".ogg", 0.0F, 6);
				} else if (type == 3 || type == 4) {
					((SpineTrackEntry) this.entry).removeListener();
				}

				return VoidResult.INSTANCE;
			}
			case 15: {
				int type = (int) entry;
				AnimationEventHandler.handleEvent((SpineAnimationState) state, (SpineTrackEntry) track, (String) event);
				if (type == 3 || type == 4) {
					((SpineTrackEntry) this.entry).removeListener();
				}

				CompletionSoundActor actor;
				// Only type 3 plays a sound, with volume argument 1.0, picked from a copy of the
				// static list; a null pick fails and returns null.
				if (type == 3) {
					actor = (CompletionSoundActor) this.target;
					SoundPlayer player = actor.getSoundPlayer();
					String[] sounds = CompletionSoundActor.sounds;
					Object picked = ArrayUtils.randomElement((String[]) Arrays.copyOf(sounds, sounds.length));
					if (picked != null) {
						String sound = picked + ".ogg";
						SoundPlayer.startSound(player, sound, 1.0F, 2);
					} else {
						ErrorUtils.fail("Required value was null.");
						return null;
					}
				}

				return VoidResult.INSTANCE;
			}
			case 16: {
				int type = (int) entry;
				SpineTrackEntry trackEntry = (SpineTrackEntry) track;
				String name = (String) event;
				AnimationEventHandler.handleEvent((SpineAnimationState) state, trackEntry, name);
				if (type == 3 || type == 4) {
					((SpineTrackEntry) this.entry).removeListener();
				}

				if (type == 5) {
					GrandpaWell well = (GrandpaWell) this.target;
					// Hash constants pre-select and equals confirms the name: put_buckets plays a
					// random bucket sound, pour_water plays well_fill.ogg, rotate_well_handle
					// plays well_rotate.ogg, and unmatched names fall to default and play nothing.
					switch (name.hashCode()) {
						case -1835020647: {
							if (!name.equals("put_buckets")) {
								break;
							}

							SoundPlayer player = well.getSoundPlayer();
							String[] sounds = GrandpaWell.bucketSounds;
							Object picked = ArrayUtils.randomElement((String[]) Arrays.copyOf(sounds, sounds.length));
							if (picked != null) {
								String sound = picked + ".ogg";
								SoundPlayer.startSound(player, sound, 0.2F, 2);
							} else {
								ErrorUtils.fail("Required value was null.");
								return null;
							}
							break;
						}
						case -619402252: {
							if (!name.equals("pour_water")) {
								break;
							}

							String sound = "well_fill.ogg";
							SoundPlayer.startSound(well.getSoundPlayer(), sound, 0.5F, 2);
							break;
						}
						case 1636823509: {
							if (!name.equals("rotate_well_handle")) {
								break;
							}

							String sound = "well_rotate.ogg";
							SoundPlayer.startSound(well.getSoundPlayer(), sound, 0.0F, 6);
							break;
						}
						default:
							break;
					}
				}

				return VoidResult.INSTANCE;
			}
			case 17: {
				int type = (int) entry;
				SpineTrackEntry trackEntry = (SpineTrackEntry) track;
				String name = (String) event;
				AnimationEventHandler.handleEvent((SpineAnimationState) state, trackEntry, name);
				WalkingActor actor;
				if (type != 4) {
					// Same flow as the runner branch, but the runner comes from the actor: step
					// events call onStep and only type 4 detaches.
					if (type == 5 && name.equals("step")) {
						actor = (WalkingActor) this.target;
						actor.getRunner().onStep();
					}
				} else {
					((SpineTrackEntry) this.entry).removeListener();
				}

				return VoidResult.INSTANCE;
			}
			case 18: {
				int type = (int) entry;
				AnimationEventHandler.handleEvent((SpineAnimationState) state, (SpineTrackEntry) track, (String) event);
				if (type == 3 || type == 4) {
					((SpineTrackEntry) this.entry).removeListener();
					FinishingActor actor = (FinishingActor) this.target;
					if (type == 3) {
						actor.onComplete();
					}
				}

				return VoidResult.INSTANCE;
			}
			case 19: {
				// The pig is cast before handleEvent, so a wrong target fails on any callback.
				PigActor pig = (PigActor) this.target;
				int type = (int) entry;
				SpineTrackEntry trackEntry = (SpineTrackEntry) track;
				String name = (String) event;
				AnimationEventHandler.handleEvent((SpineAnimationState) state, trackEntry, name);
				if (type != 4) {
					if (type == 5 && name.equals("step")) {
						pig.getRunner().onStep();
					}
				} else {
					((SpineTrackEntry) this.entry).removeListener();
				}
				return VoidResult.INSTANCE;
			}
			case 20: {
				int type = (int) entry;
				SpineTrackEntry trackEntry = (SpineTrackEntry) track;
				String name = (String) event;
				AnimationEventHandler.handleEvent((SpineAnimationState) state, trackEntry, name);
				if (type != 3 && type != 4) {
					if (type == 5) {
						// Event names are looked up in eventSounds, and names without an entry
						// play nothing. Type 3 both detaches and calls onComplete, while type 4
						// only detaches.
						String sound = (String) DropCoinFxRunner.eventSounds.get(name);
						if (sound != null) {
							DropCoinFxRunner runner = (DropCoinFxRunner) this.target;
							SoundPlayer.playPath(runner.getSoundPlayer(), sound, 0.0F, 6);
						}
					}
				} else {
					((SpineTrackEntry) this.entry).removeListener();
					if (type == 3) {
						((DropCoinFxRunner) this.target).onComplete();
					}
				}
				return VoidResult.INSTANCE;
			}
			case 21: {
				int type = (int) entry;
				SpineTrackEntry trackEntry = (SpineTrackEntry) track;
				String name = (String) event;
				AnimationEventHandler.handleEvent((SpineAnimationState) state, trackEntry, name);
				if (type == 3 || type == 4) {
					((SpineTrackEntry) this.entry).removeListener();
					PigActor pig = (PigAnimationActor) this.target;
					if (type == 3) {
						pig.onComplete();
					}
				}
				// break leads to the shared return of VoidResult.INSTANCE after the switch.
				break;
			}
			default: {
				// Any unlisted type lands here: entry holds an Arena rather than a track entry, so
				// nothing is detached, and a type 3 event posts a ThreadTask carrying the flower
				// pot and arena to the arena's thread controller.
				DisplayObject arena = (yo.lib.mp.gl.landscape.arena.Arena) this.entry;
				int type = (int) entry;
				FlowerPot flowerPot = (FlowerPot) this.target;
				AnimationEventHandler.handleEvent((SpineAnimationState) state, (SpineTrackEntry) track, (String) event);
				if (type == 3) {
					arena.getThreadController().post(new ThreadTask(11, flowerPot, arena));
				}
			}
		}
		return VoidResult.INSTANCE;
	}

	/**
	 * Takes its arguments in type, entry, target order; the other constructor takes them reversed
	 * with a typed track entry, and both set the same three fields.
	 */
	public AnimationEventListener(int type, Object entry, Object target) {
		super();
		this.type = type;
		this.entry = entry;
		this.target = target;
	}

	public AnimationEventListener(Object target, SpineTrackEntry entry, int type) {
		this.type = type;
		this.target = target;
		this.entry = entry;
	}
}
