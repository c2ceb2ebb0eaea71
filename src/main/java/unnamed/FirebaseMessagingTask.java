/*
 * Runnable that calls a static FirebaseMessaging method on the held instance, chosen by kind: 0
 * runs c and any other value runs i.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {
    public final int kind;
    public final FirebaseMessaging firebaseMessaging;

    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, int i) {
        this.kind = i;
        this.firebaseMessaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FirebaseMessaging.c(this.firebaseMessaging);
                return;
            default:
                FirebaseMessaging.i(this.firebaseMessaging);
                return;
        }
    }
}
