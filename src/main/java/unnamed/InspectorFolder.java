/*
 * Shows one of two child views, expanded or collapsed, over a themed background skin, and swaps
 * them when the expanded flag changes. The skin must be assigned before init, layout or hover code
 * runs, because every skin access goes through a getter that throws while it is unset. The active
 * view is chosen when the folder joins the stage and replaced in setExpanded. Layout right-aligns
 * the view, or on phones stretches the expanded view across the width, then sizes the skin to
 * match. It also sets a skin state flag whenever the folder's bottom edge passes the scroll limit.
 */
package unnamed;

public final class InspectorFolder extends DisplayObject {
    /**
     * Never set by the constructor; getSkin throws until code outside this class assigns it.
     */
    public ColorTheme skin;
    public DisplayObject view;
    public boolean hovered;
    /**
     * True only while doLayout runs.
     */
    public boolean layingOut;
    /**
     * Inset kept between the view and the folder's right edge, and on both sides when a phone
     * shows the expanded view.
     */
    public int padding;
    /**
     * When null, the clipping check in updateHitState always reports not clipped.
     */
    public ScrollBounds scrollBounds;
    public BoundsAnimator boundsAnimator;
    public ScheduledJob pendingJob;
    public DisplayObject anchorView;
    public boolean expanded;
    public final ScreenContext screenContext;
    public final ExpandedFolderView expandedView;
    public final CollapsedFolderView collapsedView;
    public final EventSignal onStateChange;
    public final EventSignal onExpandedChange;
    public final String folderName;
    /**
     * Only value 1 makes layout position the view and skin; any other value just resizes the
     * folder.
     */
    public int positionMode;
    public final PropertyAnimator expandedAlpha;
    public final PropertyAnimator collapsedAlpha;
    public final FolderListener viewChangeListener;
    public final FolderListener motionListener;
    public final FolderListener stateListener;

    public InspectorFolder(ScreenContext screenContext, ExpandedFolderView expandedView, CollapsedFolderView collapsedView) {
        this.screenContext = screenContext;
        this.expandedView = expandedView;
        this.collapsedView = collapsedView;
        onStateChange = new EventSignal(false);
        onExpandedChange = new EventSignal(false);
        folderName = "InspectorFolder";
        positionMode = 1;
        expandedAlpha = new PropertyAnimator(expandedView.getAlphaWrapper());
        collapsedAlpha = new PropertyAnimator(collapsedView.getAlphaWrapper());
        setName("InspectorFolder");
        // Both alpha animators run from fully transparent to fully opaque.
        expandedAlpha.setFrom(0.0F);
        expandedAlpha.setTo(1.0F);
        collapsedAlpha.setFrom(0.0F);
        collapsedAlpha.setTo(1.0F);
        setInteractive(true);
        // The three listeners differ only by selector; the view-change one is attached to the
        // active view's onChange and the motion one to this folder's onMotion.
        viewChangeListener = new FolderListener(this, 2);
        motionListener = new FolderListener(this, 0);
        stateListener = new FolderListener(this, 1);
    }

    public final ColorTheme getSkin() {
        ColorTheme theme = skin;
        if (theme == null) {
            KtUtils.throwUninitialized("skin");
            throw null;
        }
        return theme;
    }

    /**
     * Throws until doStageAdded has chosen a view, so setExpanded, hitTest and layout must not run
     * before the folder is on stage.
     */
    public final DisplayObject getView() {
        DisplayObject current = view;
        if (current == null) {
            KtUtils.throwUninitialized("view");
            throw null;
        }
        return current;
    }

    // Flags the skin when the folder's bottom edge goes past the scroll limit.
    public final void updateHitState() {
        ScrollBounds bounds = scrollBounds;
        boolean clipped = false;
        if (bounds != null) {
            int limit = bounds.bottomLimit;
            // A limit of -1 turns the check off. With a transform value of 400, a height of 150
            // and a limit of 500, the bottom edge is 550, which exceeds 500, so the flag is set. A
            // limit of 600 clears it.
            if (limit != -1 && _worldTransform[5] + height > limit) {
                clipped = true;
            }
        }
        // The flag is written on every call, so a folder that moves back inside the limit has it
        // cleared.
        getSkin().stateFlags.set(ColorTheme.STATES[1], clipped);
    }

    public final void setExpanded(boolean expanded) {
        if (this.expanded == expanded) {
            return;
        }
        this.expanded = expanded;
        ExpandedFolderView full = expandedView;
        DisplayObject next;
        if (expanded) {
            next = full;
        } else {
            next = collapsedView;
        }
        // The expanded view takes input only while expanded, even when no swap follows.
        full.setInteractive(expanded);
        if (getView() != next) {
            EventSignal signal = next.onChange;
            FolderListener listener = this.viewChangeListener;
            // Removing the listener before adding it back at the end keeps it registered at most
            // once on the incoming view.
            signal.remove(listener);
            getView().setVisible(false);
            // A view that is already a child is reused rather than added twice.
            if (next.parent != this) {
                addChild(next);
            }
            next.setVisible(true);
            next.setAlpha(1.0F);
            view = next;
            next.onChange.add(listener);
        }
        // Invalidating and then validating lays the folder out immediately, so onExpandedChange
        // listeners see the new size.
        invalidate();
        validate();
        onExpandedChange.dispatch(null);
    }

    public final void setHovered(boolean hovered) {
        if (this.hovered == hovered) {
            return;
        }
        this.hovered = hovered;
        // The hover look is shown only while the folder also passes isHit.
        boolean active = hovered && isHit();
        getSkin().setHovered(active);
    }

    @Override
    public final void doDispose() {
        // Each child view is disposed only if it is not already disposed.
        getOnMotion().remove(motionListener);
        DisplayNode expandedNode = expandedView;
        if (!expandedNode.isDisposed()) {
            DisplayContainer parent = expandedNode.parent;
            // The expanded node is disposed only when it has no parent or when its parent is
            // this folder. Any other parent counts as a failed check.
            if (parent != null && !KtUtils.areEqual(parent, this)) {
                Checks.fail("Check failed.");
                return;
            }
            expandedNode.dispose();
        }
        DisplayNode collapsedNode = collapsedView;
        if (!collapsedNode.isDisposed()) {
            collapsedNode.dispose();
        }
    }

    @Override
    public final void doInit() {
        // Index 0 places the skin beneath the view, which is added later.
        addChildAt(getSkin(), 0);
        PropertyWrapper xWrapper = getSkin().getXWrapper();
        PropertyWrapper yWrapper = getSkin().getYWrapper();
        SizeWrapper widthWrapper = getSkin().widthWrapper;
        SizeWrapper heightWrapper = getSkin().heightWrapper;
        // Animators bound to the skin's x, y, width and height, so its bounds can be tweened.
        BoundsAnimator animator = new BoundsAnimator();
        animator.x = new PropertyAnimator(xWrapper);
        animator.y = new PropertyAnimator(yWrapper);
        animator.width = new PropertyAnimator(widthWrapper);
        animator.height = new PropertyAnimator(heightWrapper);
        boundsAnimator = animator;
        layoutEnabled = true;
        getOnMotion().add(motionListener);
    }

    @Override
    public final void doStageAdded() {
        // The view is picked here from the current flag, so an expanded state set while off stage
        // takes effect once the folder is added.
        super.doStageAdded();
        DisplayObject current;
        if (expanded) {
            current = expandedView;
        } else {
            current = collapsedView;
        }
        view = current;
        addChild(getView());
    }

    @Override
    public final void doStageRemoved() {
        // The view is removed only if it is still this folder's child.
        if (getView().parent == this) {
            removeChild(getView());
        }
        super.doStageRemoved();
    }

    @Override
    public final void dragged() {
        super.dragged();
        // Starting a drag always clears the hover look.
        setHovered(false);
    }

    @Override
    public final boolean hitTest(float x, float y) {
        // Converts the point into the view's local space by subtracting the view's position.
        return getView().hitTest(x - getView().getX(), y - getView().getY());
    }

    @Override
    public final void doLayout() {
        // Off stage, nothing is measured and the current size is kept.
        if (getStage() == null) {
            return;
        }
        layingOut = true;
        int viewX;
        int viewWidth;
        if (expanded) {
            viewX = padding;
            // On a phone the expanded view fills the width minus padding on both sides: width 400
            // and padding 10 give x 10 and width 380.
            if (((AppState) screenContext.state).getDeviceType() == DeviceType.PHONE) {
                viewWidth = (int) width - padding * 2;
                getView().validate();
            } else {
                getView().validate();
                viewWidth = (int) getView().width;
                // Elsewhere the view keeps its measured width and is right-aligned: width 400,
                // view 250 and padding 10 give x 140.
                viewX = (int) (width - viewWidth - padding);
            }
            getView().setWidth(viewWidth);
        } else {
            getView().validate();
            viewX = (int) (width - getView().width - padding);
            viewWidth = (int) getView().width;
        }
        int viewHeight = (int) getView().height;
        if (positionMode == 1) {
            DisplayNode node = getView();
            float x = viewX;
            node.setX(x);
            getView().setY(0.0F);
            ColorTheme theme = getSkin();
            theme.setX(x);
            theme.setY(0.0F);
            theme.setSize(viewWidth, viewHeight);
            getSkin().applyLayout();
        }
        // The folder keeps its width but takes the view's height, so the clipping flag is
        // rechecked afterwards.
        setSizeInternal(width, viewHeight, false);
        layingOut = false;
        updateHitState();
    }

    @Override
    public final String getDebugName() {
        return folderName;
    }

    @Override
    public final void updateWorldTransform() {
        super.updateWorldTransform();
        // Rechecks clipping whenever the world position changes, not just on layout.
        updateHitState();
    }
}
