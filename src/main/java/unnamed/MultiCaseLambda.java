/*
 * Packs thirty small callbacks into one Function1. The constructor stores a target and a case
 * number, and invoke casts the target and the argument to the types that case expects, then runs
 * it. Most cases act on the target and return Unit.INSTANCE. Others build a record from a cursor
 * row, forward to a method and return its result, or return a new callback. A target whose type
 * does not fit its case throws ClassCastException at the first cast, so each pairing made at
 * construction must match the switch. Any number outside 0 to 28 runs the default branch.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import rs.lib.mp.spine.SpineTrackEntry;

import yo.host.ui.landscape.LandscapeOrganizerActivity;
import yo.host.ui.landscape.LandscapeOrganizerFragment;
import yo.lib.mp.gl.landscape.actor.LandscapeActor;
import yo.lib.mp.model.landscape.showcase.LandscapeShowcaseRepository;
import yo.lib.mp.model.ui.LandscapeOrganizerResult;
import yo.location.ui.mp.search.view.LocationSearchView;

// Runs one of several small callbacks on the target object, selected by caseId.
public final class MultiCaseLambda implements Function1 {

    /**
     * Chooses the branch of invoke and is fixed at construction.
     */
    public final int caseId;

    /**
     * The object the chosen branch acts on; its runtime type must match that branch's cast.
     */
    public final Object target;

    public MultiCaseLambda(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared return value for the branches that produce nothing.
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                // Writes the referenced item into slot 0 of the sink; case 22 does the same.
                ItemRef ref = (ItemRef) target;
                ItemSink sink = (ItemSink) obj;
                sink.getClass();
                sink.set(0, ref.item);
                return unit;
            }
            case 1: {
                LandscapeActor actor = (LandscapeActor) target;
                Boolean clean = (Boolean) obj;
                // Passes the Boolean to the actor's static syncPlayAnimation and returns whatever
                // it returns.
                return LandscapeActor.syncPlayAnimation(actor, clean);
            }
            case 2: {
                ImageView view = (ImageView) target;
                Bitmap detail = (Bitmap) obj;
                // A null bitmap leaves the view as it was; otherwise the bitmap is shown
                // center-cropped.
                if (detail != null) {
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    view.setImageBitmap(detail);
                }
                return unit;
            }
            case 3: {
                LandscapeSwitcher ls = (LandscapeSwitcher) target;
                ((NamedItem) obj).getClass();
                // Moves the switcher to the host's next landscape. The listener is first taken off
                // the old landscape and that landscape is detached. Only then is current replaced
                // and the listener added to the new one, so only the current landscape carries it.
                // refresh runs last, on the new state.
                Landscape landscape = ls.current;
                if (landscape != null) {
                    ListenerList landscapeListeners = landscape.listeners;
                    if (landscapeListeners != null) landscapeListeners.remove(ls.listener);
                }
                Landscape toDetach = ls.current;
                if (toDetach != null) ls.detach(toDetach);
                ls.current = ls.host.next;
                Landscape after = ls.current;
                if (after != null) {
                    ListenerList afterListeners = after.listeners;
                    if (afterListeners != null) afterListeners.add(ls.listener);
                }
                ls.refresh();
                return unit;
            }
            case 4: {
                // Builds a TimedRecord from columns 0 to 4, read as three longs and two strings.
                // Each getClass() throws NullPointerException on a null column, so all five
                // columns are required.
                CursorRow r = (CursorRow) obj;
                r.getClass();
                Long l0 = r.getLong(0);
                l0.getClass();
                long timestamp = l0.longValue();
                Long l1 = r.getLong(1);
                l1.getClass();
                long datetime = l1.longValue();
                Long l2 = r.getLong(2);
                l2.getClass();
                long duration = l2.longValue();
                String title = r.getString(3);
                title.getClass();
                String description = r.getString(4);
                description.getClass();
                return new TimedRecord(timestamp, datetime, duration, title, description);
            }
            case 5: {
                LandscapeOrganizerActivity this0 = (LandscapeOrganizerActivity) target;
                LandscapeOrganizerResult it = (LandscapeOrganizerResult) obj;
                int i = LandscapeOrganizerActivity.stable;
                it.getClass();
                Intent data = new Intent();
                // The result details go into the Intent before setResult, and the activity
                // finishes after that.
                LogUtil.attachResult(it, data);
                // Code 10 maps to Activity.RESULT_OK (-1) and 11 to RESULT_CANCELED (0). Any other
                // code passes through, so 5 stays 5.
                this0.setResult(it.getResultCode() == 10 ? -1 : (it.getResultCode() == 11 ? 0 : it.getResultCode()), data);
                this0.finish();
                return unit;
            }
            case 6: {
                StatusAdapter adapter = (StatusAdapter) target;
                StatusEvent event = (StatusEvent) obj;
                int i = LandscapeOrganizerFragment.stable;
                int code = event.code;
                // Code 1 shows progress, 2 shows an error, and any other code the default status.
                // The whole adapter is then refreshed, and unlike most branches this one returns
                // null.
                adapter.status = code == 1 ? LoadStatus.PROGRESS : (code == 2 ? LoadStatus.ERROR : LoadStatus.DEFAULT);
                adapter.notifyDataSetChanged();
                return null;
            }
            case 7: {
                DisposableController dc = (DisposableController) target;
                ((NamedItem) obj).getClass();
                dc.dispose();
                return unit;
            }
            case 8: {
                // Maps an 18-column row to an ItemRecord. Columns 5, 6, 7, 12, 13 and 14 may be
                // null and pass through as read; every other column is null-checked and unboxed.
                CursorRow r = (CursorRow) obj;
                r.getClass();
                String query = r.getString(0);
                query.getClass();
                Long l0 = r.getLong(1);
                l0.getClass();
                long span = l0.longValue();
                Long l1 = r.getLong(2);
                l1.getClass();
                long startMs = l1.longValue();
                Long l2 = r.getLong(3);
                l2.getClass();
                long endMs = l2.longValue();
                Long l3 = r.getLong(4);
                l3.getClass();
                long hitCount = l3.longValue();
                Long l4 = r.getLong(5);
                String lat = r.getString(6);
                String lon = r.getString(7);
                Long l5 = r.getLong(8);
                l5.getClass();
                long resultCount = l5.longValue();
                Long l6 = r.getLong(9);
                l6.getClass();
                long spaceId = l6.longValue();
                Long l7 = r.getLong(10);
                l7.getClass();
                long accuracyMeters = l7.longValue();
                Long l8 = r.getLong(11);
                l8.getClass();
                long altitudeM = l8.longValue();
                String altitudeUnexpectedCount = r.getString(12);
                String altitudeRange = r.getString(13);
                String so = r.getString(14);
                Long l9 = r.getLong(15);
                l9.getClass();
                long reps = l9.longValue();
                Long l10 = r.getLong(16);
                l10.getClass();
                long spaceMin = l10.longValue();
                Long l11 = r.getLong(17);
                l11.getClass();
                long spaceMax = l11.longValue();
                return new ItemRecord(query, span, startMs, endMs, hitCount, l4, lat, lon, resultCount, spaceId, accuracyMeters, altitudeM, altitudeUnexpectedCount, altitudeRange, so, reps, spaceMin, spaceMax);
            }
            case 9: {
                ItemFactory cb = (ItemFactory) target;
                // Passes six columns to the factory in column order. Only column 5 may be null;
                // the four long columns are boxed again for the call.
                CursorRow r = (CursorRow) obj;
                r.getClass();
                Long l0 = r.getLong(0);
                l0.getClass();
                long dayHint = l0.longValue();
                String label = r.getString(1);
                label.getClass();
                Long l1 = r.getLong(2);
                l1.getClass();
                long startHint = l1.longValue();
                Long l2 = r.getLong(3);
                l2.getClass();
                long hitCount = l2.longValue();
                Long l3 = r.getLong(4);
                l3.getClass();
                return cb.invoke(Long.valueOf(dayHint), label, Long.valueOf(startHint), Long.valueOf(hitCount), Long.valueOf(l3.longValue()), r.getString(5));
            }
            case 10: {
                LandscapeShowcaseRepository.WriteTask task = (LandscapeShowcaseRepository.WriteTask) target;
                WriteResult rResult = (WriteResult) obj;
                // Forwards the write result to the task's static handler and returns its result.
                return LandscapeShowcaseRepository.WriteTask.onWriteResult(task, rResult);
            }
            case 11: {
                ViewController vc = (ViewController) target;
                ((TapEvent) obj).getClass();
                // Once the controller is disposed, the repeat tap is skipped.
                if (!vc.disposed) vc.tapRepeat();
                return unit;
            }
            case 12: {
                ForwardTask this0 = (ForwardTask) target;
                Integer it = (Integer) obj;
                // Returns whatever onNext gives for the Integer.
                return this0.onNext(it);
            }
            case 13: {
                DragState ds = (DragState) target;
                // Drag scroll handler: the incoming delta is negated, and the negated consumed
                // amount is returned, so 0 means nothing was used.
                float it = -(Float) obj;
                float consumed = 0.0f;
                // A delta toward a side that cannot move is refused whole, and consumed stays 0.
                if ((!(it < 0.0f) || ds.canMoveBackward()) && (!(it > 0.0f) || ds.canMoveForward())) {
                    // Scroll left over from an earlier call only triggers a warning, and the new
                    // delta is still added to it.
                    if (!(Math.abs(ds.pendingScroll) <= 0.5f)) {
                        DebugLog.warn("entered drag with non-zero pending scroll");
                    }
                    ds.pendingScroll += it;
                    // A step to a neighbour is tried only once the total passes 0.5 either way. A
                    // single 0.3 is just stored, while 0.3 followed by 0.3 gives 0.6 and triggers
                    // a step.
                    if (Math.abs(ds.pendingScroll) > 0.5f) {
                        float scroll = ds.pendingScroll;
                        int dirInt = CollectionUtils.toIndex(scroll);
                        ScrollItem target_ = null;
                        // The group neighbour is looked up against the opposite of forward. If
                        // there is a current item it must also have a neighbour in that direction,
                        // and it then advances to it. With no current item, the group neighbour is
                        // used alone.
                        ScrollItem nextInGroup = ((ScrollItem) ds.itemsState.getValue()).find(dirInt, !ds.forward);
                        if (nextInGroup != null) {
                            ScrollItem curr = ds.current;
                            if (curr != null) {
                                ScrollItem currNext = curr.find(dirInt, true);
                                if (currNext != null) {
                                    ds.current = currNext;
                                    target_ = nextInGroup;
                                }
                            } else {
                                target_ = nextInGroup;
                            }
                        }
                        // With a target, the step is committed, active is notified and the view
                        // moves to the target. Without one, any pending job is cancelled and the
                        // view settles on the current item. Either way it moves by scroll minus
                        // whatever pendingScroll now holds.
                        if (target_ != null) {
                            ds.commit(target_, ds.forward, true);
                            ds.active.setValue(unit);
                            ds.move(scroll - ds.pendingScroll, target_);
                        } else {
                            Job job = ds.pendingJob;
                            if (job != null) job.cancel();
                            ds.move(scroll - ds.pendingScroll, ds.currentItem());
                        }
                    }
                    // Scroll still above the threshold is taken back out of the consumed amount
                    // and cleared. For example, it = 1.0 with 0.7 still pending consumes 0.3.
                    if (!(Math.abs(ds.pendingScroll) <= 0.5f)) {
                        it -= ds.pendingScroll;
                        ds.pendingScroll = 0.0f;
                    }
                    consumed = it;
                }
                return -consumed;
            }
            case 14: {
                ScreenPanePresenter pp = (ScreenPanePresenter) target;
                PaneToken token = (PaneToken) obj;
                // The token is unused; this returns a new IndexedCallback with index 1, and case
                // 15 uses index 3.
                return new IndexedCallback(pp, 1);
            }
            case 15: {
                ShardPanePresenter pp = (ShardPanePresenter) target;
                PaneToken token = (PaneToken) obj;
                return new IndexedCallback(pp, 3);
            }
            case 16: {
                DeferredResultHolder holder = (DeferredResultHolder) target;
                // A null holder yields true; otherwise the holder resolves the argument.
                return holder != null ? holder.resolve(obj) : true;
            }
            case 17: {
                LocationRequest lr = (LocationRequest) target;
                ((Message) obj).getClass();
                lr.stop();
                return unit;
            }
            case 18: {
                ToggleHandler handler = (ToggleHandler) target;
                ((ToggleOwner) obj).getClass();
                handler.toggle();
                return unit;
            }
            case 19: {
                BaseActivity context = (BaseActivity) target;
                ToastEvent toast = (ToastEvent) obj;
                toast.getClass();
                // isLong selects LENGTH_LONG, else LENGTH_SHORT.
                Toast.makeText(context, toast.text, toast.isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
                return unit;
            }
            case 20: {
                Function2 np = (Function2) target;
                CursorRow r = (CursorRow) obj;
                r.getClass();
                // Both columns are required and go to the two-argument function as label and path;
                // case 21 does the same.
                String label = r.getString(0);
                label.getClass();
                String path = r.getString(1);
                path.getClass();
                return np.invoke(label, path);
            }
            case 21: {
                Function2 np = (Function2) target;
                CursorRow r = (CursorRow) obj;
                r.getClass();
                String label = r.getString(0);
                label.getClass();
                String path = r.getString(1);
                path.getClass();
                return np.invoke(label, path);
            }
            case 22: {
                ItemRef ref = (ItemRef) target;
                ItemSink sink = (ItemSink) obj;
                sink.getClass();
                sink.set(0, ref.item);
                return unit;
            }
            case 23: {
                LocationSearchView view = (LocationSearchView) target;
                SearchResultHolder holder = (SearchResultHolder) obj;
                int i = LocationSearchView.stable;
                holder.getClass();
                // With no touch helper the drag setup is skipped, but the delayed DragStarter
                // below is still posted.
                TouchHelper touchHelper = view.itemTouchHelper;
                if (touchHelper != null) {
                    ItemCallback callback = touchHelper.callback;
                    RecyclerView recyclerView = touchHelper.recyclerView;
                    int makeMovementFlags = callback.getMovementFlags(recyclerView, holder);
                    // makeFlag applies the layout direction to the movement flags. A non-zero
                    // value under this mask is the drag-enabled test, as the log in the else
                    // branch shows.
                    if ((16711680 & ItemCallback.makeFlag(makeMovementFlags, recyclerView.getLayoutDirection())) != 0) {
                        // The holder's view must be a direct child of the helper's RecyclerView,
                        // or only an error is logged.
                        if (holder.itemView.getParent() != touchHelper.recyclerView) {
                            Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
                        } else {
                            // Any old velocity tracker is recycled and replaced, and the start
                            // point is zeroed, before the holder is selected with state 2.
                            VelocityTracker velocityTracker = touchHelper.velocityTracker;
                            if (velocityTracker != null) velocityTracker.recycle();
                            touchHelper.velocityTracker = VelocityTracker.obtain();
                            touchHelper.initialX = 0.0f;
                            touchHelper.initialY = 0.0f;
                            touchHelper.select(holder, 2);
                        }
                    } else {
                        Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
                    }
                }
                // Posted after 100 ms on every path through this branch.
                view.getHandler().postDelayed(new DragStarter(holder, 23), 100L);
                return unit;
            }
            case 24: {
                View v = (View) target;
                // GONE also frees the view's layout space, unlike INVISIBLE.
                v.setVisibility(View.GONE);
                return unit;
            }
            case 25: {
                Overlay overlay = (Overlay) target;
                ((Message) obj).getClass();
                overlay.hide();
                return unit;
            }
            case 26: {
                ActorSource source = (ActorSource) target;
                ((ActorSprite) obj).getClass();
                // The sprite argument is only null-checked; the result wraps the source.
                return new ActorWrapper(source);
            }
            case 27: {
                ExitController ec = (ExitController) target;
                GaitActor actor = (GaitActor) obj;
                actor.getClass();
                // An actor that already has a parent is removed first and added again at the end
                // of this branch.
                if (actor.parent != null) ec.arena.getContainer().removeChild(actor);
                // A zero default mix makes animation changes switch with no blending.
                actor.spine.setDefaultMix(0.0f);
                ec.trackEntry = GaitActor.playAnimation(actor, 0, "full_to_empty", false, false, 0.0f, 0.0f, 120);
                VillageArena arena = ec.arena;
                SpineTrackEntry trackEntry = ec.trackEntry;
                // The exit animation starts and is stopped at once, and progress is set to 1.0.
                trackEntry.stop();
                ec.setProgress(1.0f);
                // Position is rig point 2 multiplied by spawnOffset, at height 2. It is set before
                // the actor is made visible and added.
                GaitTrackParams gaitTrackParams = arena.camera.getRig().getPoint(2);
                actor.setWorldPositionXZ(gaitTrackParams.position.multiply(ExitController.spawnOffset));
                actor.setWorldY(2.0f);
                actor.setVisible(true);
                arena.getContainer().addChild(actor);
                arena.dispatcher.post(new Event("milk_bowl", null, 0, 20), 0);
                return unit;
            }
            case 28: {
                SyncCallback callback = (SyncCallback) target;
                ((Message) obj).getClass();
                callback.finish();
                return unit;
            }
            default: { // 29
                VillageActor va = (VillageActor) target;
                ((Message) obj).getClass();
                va.stopSounds();
                return unit;
            }
        }
    }
}
