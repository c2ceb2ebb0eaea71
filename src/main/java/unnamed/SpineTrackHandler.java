/*
 * Routes Spine animation-state events for several landscape actors through a single listener type.
 * Three untyped slots hold a track entry, a context and a target; the three constructors fill them
 * in differing argument orders. invoke casts the slots to the types the chosen case expects. Every
 * case first hands the event to AnimationEventHandler.handle, then reads the integer event code.
 * In most cases codes 3 and 4 detach the listener and sometimes dispose a script, while code 5,
 * combined with the event name, plays sounds or triggers actions.
 */
package unnamed;

import java.util.Arrays;

import rs.lib.mp.spine.SpineAnimationState;
import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.arena.ArenaSpineObject;

/**
 * Spine animation state listener; caseId selects which handler body runs.
 */
public final class SpineTrackHandler implements AnimationStateListener {
    /**
     * Read on every invoke. Values 0 to 9 have their own bodies, and any other value takes the
     * default body.
     */
    public final int caseId;
    /**
     * The slot types depend on caseId. A handler whose slots don't hold what its case casts to
     * fails with a ClassCastException when the first event arrives.
     */
    public final Object target;
    public final Object context;
    public final Object trackEntry;

    /**
     * Stores the actor as context and the entry as trackEntry; target stays untyped.
     */
    public SpineTrackHandler(SoundedActor actor, Object target, SpineTrackEntry entry, int caseId) {
        this.caseId = caseId;
        this.context = actor;
        this.target = target;
        this.trackEntry = entry;
    }

    /**
     * Fills the slots exactly as given, so any types can go in. Case 1, for example, reads
     * trackEntry as an EventCallback rather than as a track entry.
     */
    public SpineTrackHandler(Object trackEntry, int caseId, Object context, Object target) {
        this.caseId = caseId;
        this.trackEntry = trackEntry;
        this.context = context;
        this.target = target;
    }

    /**
     * Keeps the event source as context and the command as target.
     */
    public SpineTrackHandler(EventSource source, SpineTrackEntry entry, Command command, int caseId) {
        this.caseId = caseId;
        this.context = source;
        this.trackEntry = entry;
        this.target = command;
    }

    @Override  // unnamed.AnimationStateListener
    public final Object invoke(Object state, Object event, Object eventEntry, Object eventName) {
		int eventType;
        switch(this.caseId) {
            case 0: {
				SpineTrackEntry entry = (SpineTrackEntry)this.trackEntry;
				ReactAction action = (ReactAction)this.context;
				ArenaSpineObject anim = (ArenaSpineObject)this.target;
				// The shared handler runs before any case-specific logic, so it sees every event,
				// including ones the case then ignores.
				AnimationEventHandler.handle(((SpineAnimationState)state), ((SpineTrackEntry)eventEntry), ((String)eventName));
				eventType = (Integer) event;
				// Codes 3 and 4 detach this listener from the entry it was registered on.
				if (eventType == 3 || eventType == 4) {
					entry.removeListener();
				}
				if (eventType == 5 && ((String)eventName).equals("snd")) {
					String soundName;
					// Only the idle/moo_1 animation draws a random pick from a copy of the idle
					// moo list; every other animation plays the default sound. A null pick reports
					// an error and returns null instead of Unit.
					if (Read.equal(action.animationName, "idle/moo_1")) {
						String[] sounds = SoundConfig.idleMooSounds;
						Object picked = ArrayUtils.randomElement(Arrays.copyOf(sounds, sounds.length));
						if (picked == null) {
							Preconditions2.reportError("Required value was null.");
							return null;
						}
						soundName = (String) picked;
					} else {
						soundName = SoundConfig.defaultSound;
					}
					SoundPlayer.playNamed(anim.soundPlayer, soundName, 2.0f, 2);
				}
				return Unit.INSTANCE;
			}
            case 1: {
				EventCallback composable = (EventCallback)this.trackEntry;
				String partName = (String)this.context;
				LandscapePart part = (LandscapePart)this.target;
				AnimationEventHandler.handle(((SpineAnimationState)state), ((SpineTrackEntry)eventEntry), ((String)eventName));
				Integer eventCode = (Integer)event;
				eventType = eventCode;
				// Tracing the code check: 0 and 5 both fall through to the callback at the end, 3
				// calls it after the optional close_full step, and any other code, such as 4,
				// returns without calling it. This case never detaches the listener.
				if (eventType != 0) {
					if (eventType == 3) {
						// For the close_full part, the root view is made interactive before the
						// callback runs.
						if (Read.equal(partName, "close_full")) {
							part.getRootView().setInteractive(true);
						}
						composable.invoke(eventCode, ((String)eventName));
						return Unit.INSTANCE;
					}
					if (eventType != 5) {
						return Unit.INSTANCE;
					}
				}
				composable.invoke(eventCode, ((String)eventName));
				return Unit.INSTANCE;
			}
            case 2: {
				SpineTrackEntry entry = (SpineTrackEntry)this.trackEntry;
				ArenaHost host = (ArenaHost)this.context;
				ArenaRoot root = (ArenaRoot)this.target;
				AnimationEventHandler.handle(((SpineAnimationState)state), ((SpineTrackEntry)eventEntry), ((String)eventName));
				eventType = (Integer)event;
				if (eventType == 3 || eventType == 4) {
					entry.removeListener();
				}
				// On after_candy_pass, the host's display object gets a pseudo-Z one below the
				// root host's world Z; for example, a world Z of 12 gives a pseudo-Z of 11.
				if (eventType == 5) {
					if ((((String)eventName)).equals("after_candy_pass")) {
						host.getDisplayObject().setPseudoZ(((ArenaSpineObject) root.getHost().getDisplayObject()).getWorldZ() - 1f);
					}
				}
				return Unit.INSTANCE;
			}
            case 3: {
				SpineTrackEntry entry = (SpineTrackEntry)this.trackEntry;
				DogActor dog = (DogActor)this.context;
				ScriptElement script = (DogScript)this.target;
			    AnimationEventHandler.handle(((SpineAnimationState)state), ((SpineTrackEntry)eventEntry), ((String)eventName));
				eventType = (int)((Integer)event);
				// Unlike most cases, only code 4 detaches here; code 3 leaves the listener
				// attached.
				if (eventType == 4) {
					entry.removeListener();
				}
				else if (eventType == 5) {
					// Maps howl_start, howl_end and any name beginning with howl_loop (such as
					// howl_loop_2) to dog sounds. Any other name gives null, and nothing happens.
					String soundName = (((String)eventName)).equals("howl_start") ? "dog_howl_start" : (((String)eventName)).equals("howl_end") ? "dog_howl_end" : TextUtil.startsWith(((String)eventName), "howl_loop", false) ? "dog_howl_loop" : null;
					if (soundName != null) {
						SoundPlayer.playByName(dog.getSoundPlayer(), soundName, 1f, 2);
						// Each howl sound is paired with a dog_bark event that carries the
						// script's arena host.
						dog.getEventDispatcher().dispatch(new Event("dog_bark", ((ArenaHost)script.requireScript()), 0, 28), 0);
					}
				}
				return Unit.INSTANCE;
			}
            case 4: {
				ActorOwner owner = (ActorOwner)this.context;
				// The skin name is read from the owner when the event arrives, not when the
				// handler was built.
				String skinName = (String)owner.skinName;
				SpineTrackEntry entry = (SpineTrackEntry)this.trackEntry;
				ScriptElement script = (ReactAction)this.target;
				AnimationEventHandler.handle(((SpineAnimationState)state), ((SpineTrackEntry)eventEntry), ((String)eventName));
				eventType = (int)((Integer)event);
				// Codes 3 and 4 detach the listener and dispose the script. Code 5 drives the milk
				// steps according to the skin and event name.
				if (!(eventType == 3) && !(eventType == 4)) {
					if (eventType == 5) {
						// take_out with event on posts a task to the actor's command queue.
						// take_in with off shows the milk attachment and then flushes the queue
						// with the display object.
						if(Read.equal(skinName, "take_out") && ((String)eventName).equals("on")) {
							CommandQueue queue = owner.getSoundedActor().commandQueue;
							queue.post(new MultiCaseLambda(queue, 27));
						}

						if(Read.equal(skinName, "take_in") && ((String)eventName).equals("off")) {
							((ArenaSpineObject) owner.getDisplayObject()).spine.setAttachment("milk", "milk");
							owner.getSoundedActor().commandQueue.flush((GaitActor) owner.getDisplayObject());
						}
					}
				}
				else {
					entry.removeListener();
					script.dispose();
				}
				return Unit.INSTANCE;
			}
			case 5: {
				DuckActor duck = (DuckActor)this.context;
				SpineTrackEntry entry = (SpineTrackEntry)this.trackEntry;
				ScriptElement script = (DuckScript)this.target;
				AnimationEventHandler.handle(((SpineAnimationState)state), ((SpineTrackEntry)eventEntry), ((String)eventName));
				eventType = (Integer) event;
				// The duck sound must be set by the time snd fires; a null field throws rather
				// than skipping the sound.
				if (eventType == 5 && (((String)eventName)).equals("snd")) {
					SoundPlayer player = duck.getSoundPlayer();
					SoundAsset duckSound = duck.duckSound;
					if (duckSound == null) {
						Read.throwUninitialized("duckSound");
						throw null;
					}
					SoundPlayer.play(player, duckSound, 0f, 6);
				}
				
				// On codes 3 and 4 the script is disposed along with detaching the listener.
				if ((eventType == 3) || (eventType == 4)) {
					entry.removeListener();
					script.dispose();
				}
				
				return Unit.INSTANCE;
			}
            case 6: {
				SoundedActor actor = (SoundedActor) this.context;
				String itemName = (String) this.target;
				SpineTrackEntry entry = (SpineTrackEntry) this.trackEntry;
				AnimationEventHandler.handle(((SpineAnimationState) state), ((SpineTrackEntry) eventEntry), ((String) eventName));
				// Codes 3 and 4 only detach. Code 5 dispatches on the event name, and every other
				// code does nothing.
				if (!((((Integer)event) == 3) || (((Integer)event) == 4))) {
					if ((((Integer)event) == 5)) {
                        // The resolver is looked up for every code-5 event, including names that
                        // end up in the default branch.
                        SoundResolver resolver = ((ArenaSpineObject) actor.getDisplayObject()).soundContext.getSoundResolver();
                        switch(((String)eventName)) {
                            case "drinking_cola": {
                                if((((String)eventName)).equals("drinking_cola")) {
                                    SoundPlayer player = actor.getSoundPlayer();
                                    SoundAsset sound = actor.drinkingColaSound;
                                    if (sound == null) {
                                        Read.throwUninitialized("soundDrinkingCola");
                                        throw null;
                                    }
                                    SoundPlayer.play(player, sound, 2f, 2);
                                }
                                
                                break;
                            }
                            case "ground_touch": {
                                if((((String)eventName)).equals("ground_touch")) {
                                    // The can sound plays on ground_touch only for the banka and
                                    // cola items.
                                    if(Read.equal(itemName, "banka") || Read.equal(itemName, "cola")) {
                                        SoundPlayer player = actor.getSoundPlayer();
                                        SoundAsset sound = actor.canSound;
                                        if (sound == null) {
                                            Read.throwUninitialized("soundCan");
                                            throw null;
                                        }
                                        SoundPlayer.play(player, sound, 1f, 2);
                                    }
                                    
                                }
                                
                                break;
                            }
                            case "splash": {
                                if((((String)eventName)).equals("splash")) {
                                    SoundPlayer.play(actor.getSoundPlayer(), resolver.resolve("village/splash_easy"), 1f, 2);
                                }
                                
                                break;
                            }
                            case "float": {
                                if((((String)eventName)).equals("float")) {
                                    SoundPlayer player = actor.getSoundPlayer();
                                    SoundAsset sound = actor.floatSound;
                                    if (sound == null) {
                                        Read.throwUninitialized("soundFloat");
                                        throw null;
                                    }
                                    SoundPlayer.play(player, sound, 2f, 2);
                                }
                                
                                break;
                            }
                            case "throw": {
                                if((((String)eventName)).equals("throw")) {
                                    SoundPlayer.play(actor.getSoundPlayer(), resolver.resolve("village/eeh.ogg"), 1f, 2);
                                }
                                
                                break;
                            }
                            // water_catch reuses the float sound with the same arguments as the
                            // float event.
                            case "water_catch": {
                                if((((String)eventName)).equals("water_catch")) {
                                    SoundPlayer player = actor.getSoundPlayer();
                                    SoundAsset sound = actor.floatSound;
                                    if (sound == null) {
                                        Read.throwUninitialized("soundFloat");
                                        throw null;
                                    }
                                    SoundPlayer.play(player, sound, 2f, 2);
                                }
                                
                                break;
                            }
                            default: {
                                break;
                            }
                        }
					}
				}
				else {
					entry.removeListener();
				}
				
				return Unit.INSTANCE;

			}
            case 7: {
				SoundedActor actor = (SoundedActor)this.context;
				// snd plays the sound passed in as target, while the named events use the actor's
				// own sound fields.
				SoundAsset eventSound = (SoundAsset)this.target;
				SpineTrackEntry entry = (SpineTrackEntry)this.trackEntry;
				AnimationEventHandler.handle(((SpineAnimationState)state), ((SpineTrackEntry)eventEntry), ((String)eventName));
				eventType = (int)((Integer)event);
				if (!(eventType == 3) && !(eventType == 4)) {
					if (eventType == 5) {
						String name = (String)eventName;
						switch((name)) {
							case "bucket": {
								if((((String)eventName)).equals("bucket")) {
									SoundPlayer player = actor.getSoundPlayer();
									SoundAsset sound = actor.fishBucketSound;
									if (sound == null) {
										Read.throwUninitialized("soundFishBucket");
										throw null;
									}
									SoundPlayer.play(player, sound, 4f, 2);
								}
					
								break;
							}
							case "float": {
								if((((String)eventName)).equals("float")) {
									SoundPlayer player = actor.getSoundPlayer();
									SoundAsset sound = actor.floatSound;
									if (sound == null) {
										Read.throwUninitialized("soundFloat");
										throw null;
									}
									SoundPlayer.play(player, sound, 2f, 2);
								}
					
								break;
							}
							case "water_catch": {
								if((((String)eventName)).equals("water_catch")) {
									SoundPlayer player = actor.getSoundPlayer();
									SoundAsset sound = actor.floatSound;
									if (sound == null) {
										Read.throwUninitialized("soundFloat");
										throw null;
									}
									SoundPlayer.play(player, sound, 2f, 2);
								}
					
								break;
							}
							case "snd": {
								if((((String)eventName)).equals("snd")) {
									SoundPlayer.play(actor.getSoundPlayer(), eventSound, 2f, 2);
								}
					
								break;
							}
							default: {
								break;
							}
						}
					}
				}
				else {
					entry.removeListener();
				}
				return Unit.INSTANCE;
			}
            case 8: {
				SpineTrackEntry entry = (SpineTrackEntry) this.trackEntry;
				SoundedActor actor = (SoundedActor) this.context;
				SoundAsset eventSound = (SoundAsset) this.target;
				AnimationEventHandler.handle(((SpineAnimationState) state), ((SpineTrackEntry) eventEntry), ((String) eventName));
				// Detaching and code-5 handling are separate checks here, but a single code can
				// match at most one of them.
				if (((((Integer) event) == 3) || (((Integer) event) == 4))) {
					entry.removeListener();
				}
				if ((((Integer) event) == 5)) {
					String name = (String) eventName;
					// Unlike case 7 there is no float branch; snd plays the sound held in the
					// target slot.
					switch (name) {
						case "snd": {
							if ((((String) eventName)).equals("snd")) {
								SoundPlayer.play(actor.getSoundPlayer(), eventSound, 2f, 2);
							}

							break;
						}
						case "bucket": {
							if ((((String) eventName)).equals("bucket")) {
								SoundPlayer player = actor.getSoundPlayer();
								SoundAsset sound = actor.fishBucketSound;
								if (sound == null) {
									Read.throwUninitialized("soundFishBucket");
									throw null;
								}
								SoundPlayer.play(player, sound, 4f, 2);
							}

							break;
						}
						case "water_catch": {
							if ((((String) eventName)).equals("water_catch")) {
								SoundPlayer player = actor.getSoundPlayer();
								SoundAsset sound = actor.floatSound;
								if (sound == null) {
									Read.throwUninitialized("soundFloat");
									throw null;
								}
								SoundPlayer.play(player, sound, 2f, 2);
							}

							break;
						}
						default: {
							break;
						}
					}
				}

				return Unit.INSTANCE;

			}
            case 9: {
				SpineTrackEntry entry = (SpineTrackEntry) this.trackEntry;
				SoundedActor actor = (SoundedActor) this.context;
				String itemName = (String) this.target;
				AnimationEventHandler.handle(((SpineAnimationState) state), ((SpineTrackEntry) eventEntry), ((String) eventName));
				eventType = (Integer) event;
				if (eventType == 3 || eventType == 4) {
					entry.removeListener();
				}
				// Here the throw and drinking_cola sounds are resolved by path when the event
				// arrives, rather than read from actor fields.
				if (eventType == 5) {
					String name = (String) eventName;
					switch (name) {
						case "water_catch": {
							SoundPlayer player = actor.getSoundPlayer();
							SoundAsset sound = actor.floatSound;
							if (sound == null) {
								Read.throwUninitialized("soundFloat");
								throw null;
							}
							SoundPlayer.play(player, sound, 2f, 2);
							break;
						}
						case "throw": {
							SoundPlayer.play(actor.getSoundPlayer(), ((ArenaSpineObject) actor.getDisplayObject()).soundContext.getSoundResolver().resolve("village/eeh.ogg"), 1f, 2);
							break;
						}
						case "drinking_cola": {
							SoundPlayer.play(actor.getSoundPlayer(), ((ArenaSpineObject) actor.getDisplayObject()).soundContext.getSoundResolver().resolve("village/drinking_cola.ogg"), 2f, 2);
							break;
						}
						default: {
							break;
						}
					}
				}
				// The can sound is tied to code 2 rather than to a ground_touch event, and plays
				// only for the banka or cola items.
				if (eventType == 2 && (Read.equal(itemName, "banka") || Read.equal(itemName, "cola"))) {
					SoundPlayer player = actor.getSoundPlayer();
					SoundAsset sound = actor.canSound;
					if (sound == null) {
						Read.throwUninitialized("soundCan");
						throw null;
					}
					SoundPlayer.play(player, sound, 1f, 2);
				}
				return Unit.INSTANCE;
			}
            // Any caseId outside 0 to 9 lands here, and it expects a ThreadHost context and a
            // PhotoRef target.
            default: {
				SpineTrackEntry entry = (SpineTrackEntry)this.trackEntry;
				ThreadHost host = (ThreadHost)this.context;
				PhotoRef photoRef = (PhotoRef)this.target;
				AnimationEventHandler.handle(((SpineAnimationState)state), ((SpineTrackEntry)eventEntry), ((String)eventName));
				eventType = (Integer)event;
				if (!(eventType == 3) && !(eventType == 4)) {
					return Unit.INSTANCE;
				}
				entry.removeListener();
				// Codes 3 and 4 both detach, but only code 3 posts a thread task (selector 10)
				// carrying the host and photo reference to the host's thread controller. Code 4
				// just stops listening.
				if (eventType != 3) {
					return Unit.INSTANCE;
				}
				host.getThreadController().post(new ThreadTask(10, host, photoRef));
				return Unit.INSTANCE;
			}
        }
    }
}
