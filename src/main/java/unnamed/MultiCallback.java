/*
 * One four-argument callback whose kind picks both the handler and the target type. Kind 0
 * resolves a typeface through the cache's resolver, and kind 5 builds an SQLite cursor after
 * binding its query. Kinds 1 to 4, 6, 7 and any other value handle Spine animation-state events,
 * where p2 is an event code and p4 an event name. In those handlers codes 3 and 4 mostly loop or
 * finish the owning script, and code 5 carries a named event such as "door_open". Each Spine
 * branch checks its arguments first and returns the shared unit value.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;

import rs.lib.mp.spine.SpineAnimationState;
import rs.lib.mp.spine.SpineTrackEntry;

public final class MultiCallback implements AnimationStateListener {
  public final int kind;
  public final Object target;

  public MultiCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
    int kind = this.kind;
    yp5 unit = yp5.a;
    Object target = this.target;
    switch (kind) {
    case 0: 
    {
        Object obj;
        TypefaceCache cache = (TypefaceCache) target;
        FontFamilyRef classVar = (FontFamilyRef) p1;

        FontWeightValue weightVar = (FontWeightValue) p2;

        FontStyleValue widthVar = (FontStyleValue) p3;
        FontSynthesisValue styleVar = (FontSynthesisValue) p4;
        TypefaceResolver coreInterface = cache.resolver;
        TypefaceResolver core = coreInterface;

        int num = widthVar.value;

        int num2 = styleVar.value;
        DefaultTypefaceResolver resolver = (DefaultTypefaceResolver) core;

        int value = resolver.adjustment.weightDelta;
     
        // Apply the weight adjustment, keeping the weight within 1..1000.
        if (value != 0 && value != Integer.MAX_VALUE) {
                    int clampedWeight = MathUtil.clamp(weightVar.value + value, 1, 1000);
                    weightVar = new FontWeightValue(clampedWeight);
                }
       
        TypefaceOutcome result = resolver.resolve(new TypefaceQuery(classVar, weightVar, num, num2, null));
        // A non-null outcome returns its value directly. A null one pushes a new holder in front
        // of the previous one and returns that holder's current value.
        if (result instanceof TypefaceOutcome) {
            Object obj4 = result.value;
            obj4.getClass();
            obj = obj4;
        } else {
            ResultHolder previous = cache.lastResult;
            cache.lastResult = new ResultHolder(result, previous);
            Object obj5 = cache.lastResult.current;
            obj5.getClass();
            obj = obj5;
        }
        return (Typeface) obj;
        }
    case 1: 

    {
        LoopAnimationScript script = (LoopAnimationScript) target;
        SpineAnimationState spineAnimationState = (SpineAnimationState) p1;
    
        int i = (Integer) p2;
        SpineTrackEntry spineTrackEntry = (SpineTrackEntry) p3;
        String str = (String) p4;
        Checks.checkArgs(spineAnimationState, spineTrackEntry, str);
        // Code 3 counts one finished loop. When the count reaches maxLoops (-1 means no limit),
        // the script detaches the track listener, signals completion and disposes; otherwise it
        // starts the next loop. With maxLoops 2, the first code 3 loops again and the second
        // finishes. Code 4 only detaches the listener.
        if (i == 3 || i == 4) {
            if (i == 3) {
                int i2 = script.loopCount + 1;
                script.loopCount = i2;
                int i3 = script.maxLoops;
                if (i3 != -1 && i2 == i3) {
                    SpineTrackEntry spineTrackEntry2 = script.track;
                    if (spineTrackEntry2 != null) {
                        spineTrackEntry2.removeListener();

                        script.onLoopsFinished();
                        script.dispose();
                    } else {
                        Objects2.throwUninitialized("track");
                        throw null;
                    }
                } else {
                    script.startNextLoop();
                }
            } else {
                SpineTrackEntry spineTrackEntry3 = script.track;
                if (spineTrackEntry3 != null) {

                    spineTrackEntry3.removeListener();
                } else {
                    Objects2.throwUninitialized("track");
                    throw null;
                }
            }
        }
        return unit;
    }
    case 2: 
    {
        DoorWalkScript script = (DoorWalkScript) target;
        SpineAnimationState spineAnimationState = (SpineAnimationState) p1;
        int i = (Integer) p2;
        SpineTrackEntry spineTrackEntry = (SpineTrackEntry) p3;
        String str = (String) p4;
        Checks.checkArgs(spineAnimationState, spineTrackEntry, str);
        if (i == 3 || i == 4) {
            // The disposed guard ends the walk only once. An open door is closed before disposal.
            if (!script.disposed) {
                if (!script.getWalker().getBuilding().door.isClosed()) {
                    script.getWalker().getBuilding().door.close();
                }
                script.dispose();
            }
        }
        else if (i == 5) {
            // "door_open" sets the walker's pseudo-Z, then plays the door's "open" clip on track 0
            // with listener kind 0. "door_close" plays "close" with kind 1.
            if (str.equals("door_open")) {
                script.getWalker().setPseudoZ(1219.0f);
                DoorPart door = script.getWalker().getBuilding().door;
                LocationLogger.playAnimation(door.getSpine(), 0, "open", false, false, 0.0F, 0.0F, 120).setListener(new DoorAnimListener(door, 0));
            } else if (str.equals("door_close")) {
                DoorPart door = script.getWalker().getBuilding().door;
                LocationLogger.playAnimation(door.getSpine(), 0, "close", false, false, 0.0F, 0.0F, 120).setListener(new DoorAnimListener(door, 1));
            }
        }
        return unit;
    }
    case 3: 
    {
        DoorExitScript script = (DoorExitScript) target;
        SpineAnimationState spineAnimationState = (SpineAnimationState) p1;

        int i = (Integer) p2;
        SpineTrackEntry spineTrackEntry = (SpineTrackEntry) p3;
        String str = (String) p4;
        Checks.checkArgs(spineAnimationState, spineTrackEntry, str);
        // Unlike the walk-in case, this has no disposed guard. On "door_open" it makes the doorway
        // visible instead of changing depth.
        if (i == 3 || i == 4) {
            if (!script.getBuilding().door.isClosed()) {
                script.getBuilding().door.close();
            }
            script.dispose();
        }
        else if (i == 5) {
            if (str.equals("door_open")) {
                script.getDoorway().setVisible(true);
                DoorPart door = script.getBuilding().door;
                LocationLogger.playAnimation(door.getSpine(), 0, "open", false, false, 0.0F, 0.0F, 120).setListener(new DoorAnimListener(door, 0));
            } else if (str.equals("door_close")) {
                DoorPart door = script.getBuilding().door;
                LocationLogger.playAnimation(door.getSpine(), 0, "close", false, false, 0.0F, 0.0F, 120).setListener(new DoorAnimListener(door, 1));
            }
        }
        return unit;
    }
    case 4: 
    {
        Callback2 function1 = (Callback2) target;
        SpineAnimationState spineAnimationState = (SpineAnimationState) p1;
        Integer num3 = (Integer) p2;
        int intValue = num3.intValue();
        SpineTrackEntry spineTrackEntry = (SpineTrackEntry) p3;
        String str = (String) p4;
        Checks.checkArgs(spineAnimationState, spineTrackEntry, str);
        // Only codes 3 and 5 reach the callback, which receives the boxed code and the event name.
        if (intValue == 3 || intValue == 5) {
            function1.invoke(num3, str);
        }
        return unit;
    }
    case 5: 
    {
        QueryBinder binder = (QueryBinder) target;
        SQLiteDatabase database = (SQLiteDatabase) p1;

        SQLiteCursorDriver cursorDriver = (SQLiteCursorDriver) p2;
        String str = (String) p3;
        SQLiteQuery query = (SQLiteQuery) p4;
        // The query program is bound before the cursor is built. A null query throws
        // NullPointerException here, before any cursor exists.
        binder.bindProgram(new QueryProgram(Objects.requireNonNull(query)));
        return new SQLiteCursor(cursorDriver, str, query);
    }   
    case 6:
    {
        ArenaHost host = (PetDogActor) target;
        SpineAnimationState spineAnimationState = (SpineAnimationState) p1;
        int i = (Integer) p2;
        SpineTrackEntry spineTrackEntry = (SpineTrackEntry) p3;
        String str = (String) p4;
        Checks.checkArgs(spineAnimationState, spineTrackEntry, str);
        // Only code 5 events named "ski_long" or "ski_short" play a sound, the matching long or
        // short clip. Any other name returns without sound.
        if (i == 5) {
            String value = "village/ski_short.ogg";
            if (str.equals("ski_long")) {
                value = "village/ski_long.ogg";
            } else if (!str.equals("ski_short")) {
                return unit;
            }
            SoundPlayer.play(host.getSoundPlayer(), value, 1.0f, 2);
        }
        return unit;
    }
    case 7:
        {
            TrackWaitScript script = (TrackWaitScript) target;
            SpineAnimationState spineAnimationState = (SpineAnimationState) p1;
            int i = (Integer) p2;
            SpineTrackEntry spineTrackEntry = (SpineTrackEntry) p3;
            String str = (String) p4;
            Checks.checkArgs(spineAnimationState, spineTrackEntry, str);
            // Codes 3 and 4 both dispose the script, at most once.
            if (i == 3) {
                if (!script.disposed) {
                    script.dispose();
                }
            } else if (i == 4 && !script.disposed) {
                script.dispose();
            }
            return unit;
        }
    
    
    }
    // Kinds outside 0 to 7 reach this line, which treats the target as a plain callback.
    return SpineTrackEntry.invokeOnCompleteEvent((Callback0) target, (SpineAnimationState) p1, (Integer) p2, (SpineTrackEntry) p3,
            (String) p4);
}
}
