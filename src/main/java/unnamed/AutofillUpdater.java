/*
 * Turns the difference between a node's earlier and current snapshot into autofill notifications.
 * createSnapshot starts a new, unmerged snapshot for the view and host. applyAutofillDiff then
 * walks the pending entries and reads the node's current snapshot on each pass. For the text,
 * toggle and value properties it reports appearance or disappearance through the entry's bridge,
 * or a changed value through the bridge's AutofillManager. A change in whether the VISIBLE
 * property is present goes to the entry's tracker instead, and every entry hears about the same
 * node id.
 */
package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillUpdater {
   public final ViewNode view;
   public final AutofillHost host;
   public final ChangeTracker changes;
   public final PendingList pendingEntries = new PendingList(2);

   public AutofillUpdater(ViewNode view, AutofillHost host, ChangeTrackerImpl changes) {
      this.view = view;
      this.host = host;
      this.changes = changes;
   }

   /**
    * Each call makes a new SnapshotState and passes merged as false.
    */
   public final AutofillSnapshot createSnapshot() {
      SnapshotState state = new SnapshotState();
      boolean merged = false;
      return new AutofillSnapshot(this.host, merged, this.view, state);
   }

   /**
    * oldState may be null, in which case every property counts as absent before the change; the
    * node's current snapshot may also be null. Only the first size slots of the list's items array
    * are visited.
    */
   public final void applyAutofillDiff(ViewNode node, SnapshotState oldState) {
      PendingList pending = this.pendingEntries;
      Object[] items = pending.items;
      int count = pending.size;

      PendingEntry entry;
      for(int index = 0; index < count; ++index) {
         entry = (PendingEntry)items[index];
         AutofillBridge bridge = entry.bridge;
         AutofillView autofillView = entry.view;
         SnapshotState newState = node.getSnapshot();
         int key = node.id;
         TagValue oldTag;
         if (oldState != null) {
            oldTag = (TagValue)oldState.props.get(AutofillTags.TEXT);
         } else {
            oldTag = null;
         }

         String oldText;
         if (oldTag != null) {
            oldText = oldTag.text;
         } else {
            oldText = null;
         }

         TagValue newTag;
         if (newState != null) {
            newTag = (TagValue)newState.props.get(AutofillTags.TEXT);
         } else {
            newTag = null;
         }

         String newText;
         if (newTag != null) {
            newText = newTag.text;
         } else {
            newText = null;
         }

         // There are three outcomes: no old text reports the node as visible, and no new text
         // reports it gone. Only when both exist is the new text sent, and then only if the
         // ELIGIBLE tag equals Validators.TEXT.
         if (oldText != newText) {
            if (oldText == null) {
               bridge.notifyVisibility(autofillView, key, true);
            } else if (newText == null) {
               bridge.notifyVisibility(autofillView, key, false);
            } else if (Checks.equal(DirectionMath.getTag(newState, AutofillTags.ELIGIBLE), Validators.TEXT)) {
               // Long text is cut to 5000 chars without splitting a surrogate pair.
               if (newText.length() >= 5000) {
                  // For example, a 6000-char string with a high surrogate at index 4999 and a low
                  // one at 5000 is cut at 4999, and any other pairing is cut at 5000.
                  if (Character.isHighSurrogate(newText.charAt(4999)) && Character.isLowSurrogate(newText.charAt(5000))) {
                     newText = Strings.truncate(4999, newText);
                  } else {
                     newText = Strings.truncate(5000, newText);
                  }
               }

               AutofillValue textValue = AutofillValue.forText(newText);
               ((AutofillManager)bridge.manager).notifyValueChanged(autofillView, key, textValue);
            }
         }

         ToggleState oldToggle;
         if (oldState != null) {
            oldToggle = (ToggleState)oldState.props.get(AutofillTags.TOGGLE);
         } else {
            oldToggle = null;
         }

         ToggleState newToggle;
         if (newState != null) {
            newToggle = (ToggleState)newState.props.get(AutofillTags.TOGGLE);
         } else {
            newToggle = null;
         }

         if (oldToggle != newToggle) {
            if (oldToggle == null) {
               bridge.notifyVisibility(autofillView, key, true);
            } else if (newToggle == null) {
               bridge.notifyVisibility(autofillView, key, false);
            } else if (Checks.equal(DirectionMath.getTag(newState, AutofillTags.ELIGIBLE), Validators.TOGGLE)) {
               // Ordinal 0 maps to checked and 1 to unchecked; any other ordinal leaves checked
               // null, so nothing is sent even though the eligibility check passed.
               int ordinal = newToggle.ordinal();
               Boolean checked;
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     checked = null;
                  } else {
                     checked = Boolean.FALSE;
                  }
               } else {
                  checked = Boolean.TRUE;
               }

               if (checked != null) {
                  AutofillValue toggleValue = AutofillValue.forToggle(checked);
                  ((AutofillManager)bridge.manager).notifyValueChanged(autofillView, key, toggleValue);
               }
            }
         }

         AutofillValueHolder oldHolder;
         if (oldState != null) {
            oldHolder = (AutofillValueHolder)oldState.props.get(AutofillTags.VALUE);
         } else {
            oldHolder = null;
         }

         AutofillValueHolder newHolder;
         if (newState != null) {
            newHolder = (AutofillValueHolder)newState.props.get(AutofillTags.VALUE);
         } else {
            newHolder = null;
         }

         // Holders, unlike text and toggle, are compared with Checks.equal, and a changed holder's
         // AutofillValue is sent as stored, with no eligibility check.
         if (!Checks.equal(oldHolder, newHolder)) {
            if (oldHolder == null) {
               bridge.notifyVisibility(autofillView, key, true);
            } else if (newHolder == null) {
               bridge.notifyVisibility(autofillView, key, false);
            } else {
               AutofillValue holderValue = newHolder.value;
               ((AutofillManager)bridge.manager).notifyValueChanged(autofillView, key, holderValue);
            }
         }

         boolean wasVisible;
         // Only the presence of the VISIBLE key matters, not its value, and the tracker is told
         // only when presence differs between the two snapshots.
         if (oldState != null && oldState.props.contains(AutofillTags.VISIBLE)) {
            wasVisible = true;
         } else {
            wasVisible = false;
         }

         boolean isVisible;
         if (newState != null && newState.props.contains(AutofillTags.VISIBLE)) {
            isVisible = true;
         } else {
            isVisible = false;
         }

         if (wasVisible != isVisible) {
            VisibilityTracker tracker = entry.tracker;
            if (isVisible) {
               tracker.markVisible(key);
            } else {
               tracker.markHidden(key);
            }
         }
      }

   }
}
