/*
 * Holds the arguments for one of three group subscription sheet composables and calls it when
 * invoked with a Composer and an int. Each constructor fixes kind at 0, 1 or 2 and puts its
 * arguments into shared fields. source and payload are typed as Object because they hold a
 * different type for each kind. invoke switches on kind and casts those fields back to the types
 * that constructor stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.vk.id.group.subscription.common.style.GroupSubscriptionStyle;
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetKt;
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetState;
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetStatus;
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetStatusData;

public final class SubscriptionSheetLambda implements Lambda2 {
    /**
     * Selects the target in invoke; set only by the constructors.
     */
    public final int kind;
    public final GroupSubscriptionStyle style;
    public final GroupSubscriptionSheetState state;
    /**
     * Kind 0 stores the second function here, kind 1 the status data and kind 2 the sheet scope.
     */
    public final Object source;
    public final Lambda1 function1;
    public final Callback0 callback;
    /**
     * Kind 0 stores the loaded status here, while kinds 1 and 2 store a two-argument function.
     */
    public final Object payload;
    public final int changed;

    public SubscriptionSheetLambda(Lambda1 function1, Lambda1 function12, GroupSubscriptionStyle groupSubscriptionStyle, GroupSubscriptionSheetState groupSubscriptionSheetState, GroupSubscriptionSheetStatus.Loaded loaded, Callback0 callback0, int i) {
        this.kind = 0;
        this.function1 = function1;
        this.source = function12;
        this.style = groupSubscriptionStyle;
        this.state = groupSubscriptionSheetState;
        this.payload = loaded;
        this.callback = callback0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second invoke argument is unboxed and passed on as an int, and the target's
                // result is returned directly.
                return GroupSubscriptionSheetKt.f(this.function1, (Lambda1) this.source, this.style, this.state, (GroupSubscriptionSheetStatus.Loaded) this.payload, this.callback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return GroupSubscriptionSheetKt.u(this.style, this.state, (GroupSubscriptionSheetStatusData) this.source, this.function1, this.callback, (Lambda2) this.payload, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            // The default branch serves kind 2, the sheet-scope constructor, as no other value is
            // ever assigned.
            default:
                return GroupSubscriptionSheetKt.o((SheetScope) this.source, this.style, this.callback, this.state, this.function1, (Lambda2) this.payload, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public SubscriptionSheetLambda(SheetScope sheetScope, GroupSubscriptionStyle groupSubscriptionStyle, Callback0 callback0, GroupSubscriptionSheetState groupSubscriptionSheetState, Lambda1 function1, Lambda2 function2, int i) {
        this.kind = 2;
        this.source = sheetScope;
        this.style = groupSubscriptionStyle;
        this.callback = callback0;
        this.state = groupSubscriptionSheetState;
        this.function1 = function1;
        this.payload = function2;
        this.changed = i;
    }

    public SubscriptionSheetLambda(GroupSubscriptionStyle groupSubscriptionStyle, GroupSubscriptionSheetState groupSubscriptionSheetState, GroupSubscriptionSheetStatusData groupSubscriptionSheetStatusData, Lambda1 function1, Callback0 callback0, Lambda2 function2, int i) {
        this.kind = 1;
        this.style = groupSubscriptionStyle;
        this.state = groupSubscriptionSheetState;
        this.source = groupSubscriptionSheetStatusData;
        this.function1 = function1;
        this.callback = callback0;
        this.payload = function2;
        this.changed = i;
    }
}
