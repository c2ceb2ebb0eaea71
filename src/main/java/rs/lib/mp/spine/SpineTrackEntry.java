/*
 * Wraps one native Spine track entry, identified by a native pointer and a renderer hash. Each
 * property read or write calls NativeSpineHolder.getInstance() and then forwards to
 * RsAndroidNativeSpine with that pointer. Times are in seconds, and frames convert at a fixed 30
 * per second. Listener state is shared between setListener's native callback and removeListener: a
 * removal requested while a complete event (type 3) is being dispatched waits until the callback
 * returns. The Companion's onEvent turns the raw pointers that native code passes in into state
 * and entry wrappers before the listener is called.
 */
package rs.lib.mp.spine;

import rs.lib.android.RsAndroidNativeSpine;

import unnamed.AnimationEventHandler;
import unnamed.AnimationStateListener;
import unnamed.Callback0;
import unnamed.DefaultConstructorMarker;
import unnamed.FrameRange;
import unnamed.LogUtil;
import unnamed.MathUtil;
import unnamed.MultiCallback;
import unnamed.NativeSpineHolder;
import unnamed.Preconditions2;
import unnamed.SecondsRange;
import unnamed.TimeRange2;
import unnamed.Unit;

public final class SpineTrackEntry {
   public static final int SPINE_FPS = 30;
   public static final Companion Companion = new Companion(null);
   private final long cptr;
   private final int rendererHash;
   /**
    * True when the wrapped pointer is 0; it is computed once in the constructor.
    */
   private final boolean isNull;
   /**
    * Holds the last value given to setTimeScale, starting at 1; stop() sets the native scale to 0
    * without touching this field.
    */
   private float _timeScale;
   private boolean isPlaying;
   /**
    * True from setListener until removeListener clears it.
    */
   private boolean isListenerPending;
   /**
    * True only while the native callback is dispatching event type 3 to the user listener.
    */
   private boolean isCompleteEventRunning;
   /**
    * Set when removeListener runs during a complete event, so the native removal happens after
    * dispatch ends.
    */
   private boolean toRemoveListenerAfterCompletion;

   public SpineTrackEntry(long cptr, int rendererHash) {
      this.cptr = cptr;
      this.rendererHash = rendererHash;
      this.isNull = this.cptr == 0L;
      this._timeScale = 1.0F;
      this.isPlaying = true;
   }

   // Static bridge to onCompleteEvent.
   public static Unit invokeOnCompleteEvent(Callback0 callback, SpineAnimationState state, int event, SpineTrackEntry entry, String stringEventData) {
      return onCompleteEvent(callback, state, event, entry, stringEventData);
   }

   /**
    * Every event first goes to AnimationEventHandler; the callback runs only for event type 3.
    */
   private static final Unit onCompleteEvent(Callback0 callback, SpineAnimationState state, int event, SpineTrackEntry entry, String stringEventData) {
      AnimationEventHandler.handle(state, entry, stringEventData);
      if (event == 3) {
         callback.invoke();
      }

      return Unit.INSTANCE;
   }

   public final float getAnimationEnd() {
      NativeSpineHolder.getInstance().getClass();
      return RsAndroidNativeSpine.INSTANCE.trackEntryGetAnimationEnd(this.cptr);
   }

   public final String getAnimationName() {
      NativeSpineHolder.getInstance().getClass();
      return RsAndroidNativeSpine.INSTANCE.trackEntryGetAnimationName(this.cptr);
   }

   public final float getAnimationStart() {
      NativeSpineHolder.getInstance().getClass();
      return RsAndroidNativeSpine.INSTANCE.trackEntryGetAnimationStart(this.cptr);
   }

   public final long getCptr() {
      return this.cptr;
   }

   public final int getCurrentFrame() {
      // Track time is multiplied by 30 and truncated, so 1.25 s gives 37.5 and then frame 37.
      return (int)(this.getTrackTime() * (float)30);
   }

   public final int getFrameCount() {
      return (int)(this.getTrackDuration() * (float)30);
   }

   public final int getRendererHash() {
      return this.rendererHash;
   }

   public final float getTimeScale() {
      return this._timeScale;
   }

   public final float getTrackDuration() {
      return this.getAnimationEnd() - this.getAnimationStart();
   }

   public final float getTrackRemainingTime() {
      NativeSpineHolder.getInstance().getClass();
      return RsAndroidNativeSpine.INSTANCE.trackEntryGetTrackRemainingTime(this.cptr);
   }

   public final float getTrackTime() {
      NativeSpineHolder.getInstance().getClass();
      return RsAndroidNativeSpine.INSTANCE.trackEntryGetTrackTime(this.cptr);
   }

   public final float getTrackTimeNormalized() {
      // The ratio wraps into [0, 1), so 3 s into a 2 s track gives 1.5 % 1 = 0.5; with zero
      // duration the result is NaN.
      return this.getTrackTime() / this.getTrackDuration() % (float)1;
   }

   public final float getTrackTimeNormalizedClamped() {
      // Unlike the wrapped form, progress past the end saturates, so 3 s of 2 s gives 1.5 and then
      // 1.
      return MathUtil.clamp(this.getTrackTime() / this.getTrackDuration(), (float)0, (float)1);
   }

   public final boolean isComplete() {
      NativeSpineHolder.getInstance().getClass();
      return RsAndroidNativeSpine.INSTANCE.trackEntryIsComplete(this.cptr);
   }

   public final boolean isCompleteEventRunning() {
      return this.isCompleteEventRunning;
   }

   public final boolean isListenerPending() {
      return this.isListenerPending;
   }

   public final boolean isNull() {
      return this.isNull;
   }

   public final boolean isPlaying() {
      return this.isPlaying;
   }

   public final void removeListener() {
      // This does nothing unless a listener is still pending, so repeated calls are harmless.
      if (this.isListenerPending) {
         this.isListenerPending = false;
         if (this.isCompleteEventRunning) {
            // The native listener is still running here, so it is only flagged; the callback in
            // setListener finishes the removal.
            this.toRemoveListenerAfterCompletion = true;
         } else {
            NativeSpineHolder.getInstance().getClass();
            RsAndroidNativeSpine.INSTANCE.trackEntrySetListener(this.cptr, this.rendererHash, (SpineAnimationStateListener)null);
         }
      }
   }

   public final String requireAnimationName() {
      String animationName = this.getAnimationName();
      if (animationName != null) {
         return animationName;
      }
      // A null native name is passed to Preconditions2.illegalState with this message.
      Preconditions2.illegalState("Required value was null.");
      return null;
   }

   public final void runOnComplete(Callback0 callback) {
      this.setListener(new MultiCallback(callback, 8));
   }

   public final void setAlpha(float value) {
      NativeSpineHolder.getInstance().getClass();
      RsAndroidNativeSpine.INSTANCE.trackEntrySetAlpha(this.cptr, value);
   }

   public final void setAnimationEnd(float value) {
      NativeSpineHolder.getInstance().getClass();
      RsAndroidNativeSpine.INSTANCE.trackEntrySetAnimationEnd(this.cptr, value);
   }

   public final void setAnimationLast(float value) {
      NativeSpineHolder.getInstance().getClass();
      RsAndroidNativeSpine.INSTANCE.trackEntrySetAnimationLast(this.cptr, value);
   }

   public final void setAnimationStart(float value) {
      NativeSpineHolder.getInstance().getClass();
      RsAndroidNativeSpine.INSTANCE.trackEntrySetAnimationStart(this.cptr, value);
   }

   public final void setDelay(float value) {
      NativeSpineHolder.getInstance().getClass();
      RsAndroidNativeSpine.INSTANCE.trackEntrySetDelay(this.cptr, value);
   }

   public final void setFrame(int value) {
      // The frame is divided by 30, so frame 45 seeks to 1.5 s.
      this.setTrackTime((float)value / (float)30);
   }

   public final void setListener(AnimationStateListener animationListener) {
      // The flag is raised before registration, so removeListener works even if it is called from
      // the first event.
      this.isListenerPending = true;
      NativeSpineHolder.getInstance().getClass();
      RsAndroidNativeSpine.INSTANCE.trackEntrySetListener(this.cptr, this.rendererHash, new SpineAnimationStateListener(this.rendererHash) {
         @Override
         public void onEvent(SpineAnimationState state, int eventType, SpineTrackEntry trackEntry, String stringEventData) {
            AnimationEventHandler.handle(state, trackEntry, stringEventData);
            // Only a complete event marks dispatch as running, so only removals made during that
            // event are deferred.
            SpineTrackEntry.this.isCompleteEventRunning = eventType == 3;
            if (animationListener != null) {
               AnimationStateListener animationStateListener = animationListener;
               animationStateListener.onAnimationEvent(state, eventType, trackEntry, stringEventData);
            } else {
               LogUtil.warn("SpineTrackEntry.setListener: lambda is null!");
            }

            // Cleared after the user listener returns, even for event types other than 3.
            SpineTrackEntry.this.isCompleteEventRunning = false;
            if (SpineTrackEntry.this.toRemoveListenerAfterCompletion) {
               SpineTrackEntry.this.toRemoveListenerAfterCompletion = false;
               // removeListener already cleared this flag and only acts when it is true, so it is
               // raised again to let the deferred native removal go through.
               SpineTrackEntry.this.isListenerPending = true;
               SpineTrackEntry.this.removeListener();
            }

         }
      });
   }

   public final void setLoop(boolean value) {
      NativeSpineHolder.getInstance().getClass();
      RsAndroidNativeSpine.INSTANCE.trackEntrySetLoop(this.cptr, value);
   }

   public final void setMixDuration(float value) {
      NativeSpineHolder.getInstance().getClass();
      RsAndroidNativeSpine.INSTANCE.trackEntrySetMixDuration(this.cptr, value);
   }

   public final void setMixTime(float value) {
      NativeSpineHolder.getInstance().getClass();
      RsAndroidNativeSpine.INSTANCE.trackEntrySetMixTime(this.cptr, value);
   }

   public final void setReverse(boolean value) {
      NativeSpineHolder.getInstance().getClass();
      RsAndroidNativeSpine.INSTANCE.trackEntrySetReverse(this.cptr, value);
   }

   public final void setShortestRotation(boolean value) {
      NativeSpineHolder.getInstance().getClass();
      RsAndroidNativeSpine.INSTANCE.trackEntrySetShortestRotation(this.cptr, value);
   }

   public final void setTimeScale(float value) {
      this._timeScale = value;
      NativeSpineHolder.getInstance().getClass();
      RsAndroidNativeSpine.INSTANCE.trackEntrySetTimeScale(this.cptr, value);
   }

   public final void setTrackDuration(float value) {
      // The end is moved relative to the current start, so start 0.5 with value 2 sets the end to
      // 2.5.
      this.setAnimationEnd(this.getAnimationStart() + value);
   }

   public final void setTrackEnd(float value) {
      NativeSpineHolder.getInstance().getClass();
      RsAndroidNativeSpine.INSTANCE.trackEntrySetTrackEnd(this.cptr, value);
   }

   public final void setTrackTime(float value) {
      NativeSpineHolder.getInstance().getClass();
      RsAndroidNativeSpine.INSTANCE.trackEntrySetTrackTime(this.cptr, value);
   }

   public final void stop() {
      // Playback is frozen through a native time scale of 0 while _timeScale keeps its last value.
      this.isPlaying = false;
      NativeSpineHolder.getInstance().getClass();
      RsAndroidNativeSpine.INSTANCE.trackEntrySetTimeScale(this.cptr, (float)0);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final float frameToSeconds(int frame) {
         return (float)frame / (float)30;
      }

      public final long frameToMs(int frame) {
         // The multiply happens in int before the division, so frame 45 gives 45000 / 30 = 1500
         // ms, and frames above about 2.1 million overflow.
         return (long)((float)(frame * 1000) / (float)30);
      }

      public final TimeRange2 frameToSeconds(FrameRange r) {
         float startSeconds = (float)r.start / (float)30;
         float endSeconds = (float)r.end / (float)30;
         return new SecondsRange(startSeconds, endSeconds);
      }

      public final int secondsToFrame(float seconds) {
         // The result is truncated toward zero, so 1.99 s gives 59.7 and then frame 59.
         return (int)(seconds * (float)30);
      }

      /**
       * Each event builds a new state and a new entry wrapper, so the entry the listener receives
       * is a separate object; flags are updated on the entry that called setListener through
       * SpineTrackEntry.this.
       */
      public final void onEvent(SpineAnimationStateListener spineStateListenerCPtr, long argCptr, int event, long entryCptr, String stringEventData) {
         SpineAnimationState state = new SpineAnimationState(spineStateListenerCPtr.getRendererHash());
         state.setCptr(argCptr);
         spineStateListenerCPtr.onEvent(state, event, new SpineTrackEntry(entryCptr, spineStateListenerCPtr.getRendererHash()), stringEventData);
      }
   }
}
