/*
 * Room's multi-instance invalidation service keeps client names by id, and this callback list
 * removes a client's name when the process behind its remote callback dies.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
   public final MultiInstanceInvalidationService invalidationService;

   public InvalidationCallbackList(MultiInstanceInvalidationService invalidationService) {
      this.invalidationService = invalidationService;
   }

   @Override
   public final void onCallbackDied(IInterface callback, Object cookie) {
      // The registration cookie must be the Integer client id.
      this.invalidationService.getClientNames$room_runtime_release().remove((Integer)cookie);
   }
}
