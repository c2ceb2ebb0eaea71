package unnamed;

/**
 * Plain mutable state with public fields. It has no behavior, so callers keep the fields
 * consistent.
 */
public final class ViewState {
	public ViewAnimator animator;


	public boolean dirty;
	public boolean visible;
	public Object target;
	public StateFlowWriter style;
	public LayoutBinding layoutParams;
	public boolean enabled;

	public ViewListener listener;

	// Saved view states of a grid's children: mode 0 none, 1 drop on recycle, 2 and 3 save on recycle.
	public int mode;
	public StateCache cache;
}
