/*
 * Reacts to an event by clearing the owner's tooltip. If that tooltip is in state 2, it first
 * posts a BroadcastAction with code 3 through TouchListener. A missing tooltip is reported through
 * Preconditions2.fail, and nothing is cleared.
 */
package unnamed;

public final class ArrivalListener implements EventListener {
    public final TooltipOwner owner;
    
	public ArrivalListener( TooltipOwner owner ) {
        this.owner = owner;
	}

	@Override
    public final void onEvent( Object obj ) {
        // The field is copied to a local so the same owner is checked and cleared.
        TooltipOwner owner = this.owner;
        Tooltip tooltip = owner.tooltip;
        if (tooltip != null) {
            if (tooltip.state == 2) {
                int value = AbstractListener.value;
            	TouchListener.get().post( new BroadcastAction( 3 ));
			}
            owner.tooltip = null;
        } else {
            Preconditions2.fail( "Required value was null." );
        }
    }
}
