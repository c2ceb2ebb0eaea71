/*
 * Shows the action buttons of the organizer's selected category as a grid of square cells that
 * scrolls horizontally. rebuildActions replaces the content children with buttons taken from the
 * organizer, and it uses isPaidLocked to mark each button as paid-locked. layoutChildren then
 * sizes the buttons from the organizer's UI scale and works out how many lines fit, capped by
 * maxColumns. It places the cells left-to-right or right-to-left and passes the cell counts and
 * widths to the scroller. Layout results live in itemSize, rowCount, columnCount and scrollOffset,
 * so layoutChildren must run after the children change before those fields are read.
 */
package unnamed;

import java.util.ArrayList;

import rs.core.MpLogger;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.landscape.LandscapeActions;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.ui.LandscapeAction;
import yo.lib.mp.model.landscape.ui.LandscapeActionCategory;

public final class ActionsContainerView extends ScrollingContainer {
    public final DeviceInfo changeSignal;
    /**
     * Side length of one square cell in pixels; rebuildActions sets it from a button's width, and
     * layoutChildren recomputes it from the UI scale.
     */
    public float itemSize;
    /**
     * Extra gap between cells, zero unless the cells overflow the width; it is passed to the
     * scroller as the separator width.
     */
    public float scrollOffset;
    /**
     * Despite the names, rowCount is the number of cells along each horizontal line and
     * columnCount is the number of stacked lines, which sets the view height.
     */
    public int rowCount;
    public int columnCount;
    public final Bar organizer;
    /**
     * Upper limit on columnCount, so at most two stacked lines by default; further items make the
     * lines longer instead.
     */
    public int maxColumns = 2;
    /**
     * Button to expand when setExpanded(true) is called; it is ignored once it is no longer a
     * child of content.
     */
    public ActionItem preferredItem;

    public ActionsContainerView(Bar organizer) {
        this.organizer = organizer;
        this.changeSignal = new DeviceInfo(false);
        this.columnCount = 1;
        this.setName("actionsContainer");
        this.setInteractive(true);
        this.setFocusable(true);
    }

    /**
     * Returns true only when the action with this id is paid, the license is free, neither the
     * global unlock nor the rd flag is set, and it was not unlocked within the last 12 hours; an
     * unknown id returns false.
     */
    public final boolean isPaidLocked(String id) {
        LandscapeInfo info = this.organizer.model.landscape.getInfo();
        LandscapeActions actions = this.organizer.getActions();
        if (actions != null) {
            LandscapeActionCategory[] categories = actions.getCategories();
            LandscapeAction action = null;
            // The outer loop does not stop at a match, so if the id appears in several categories
            // the action from the last such category is used.
            for (LandscapeActionCategory category : categories) {
                LandscapeAction[] actionArray = category.getActions();
                LandscapeAction found = null;
                for (LandscapeAction it : actionArray) {
                    if (Objects2.areEqual(it.getId(), id)) {
                        found = it;
                        break;
                    }
                }
                if (found != null) {
                    action = found;
                }
            }

            if (action != null) {
                // A zero timestamp stands for no recorded unlock, which makes isRecentlyUnlocked
                // false.
                long timestamp = info.getTimestamp(action.getUnlockedTimestampKey());
                // An unlock stays valid for 12 hours
                boolean isRecentlyUnlocked = timestamp != 0L && Time.now() < timestamp + 43200000L;

                if (action.isPaid() && YoModel.INSTANCE.getLicenseManager().isFree() && !Flags.isUnlocked && !MpLogger.INSTANCE.getRd() && !isRecentlyUnlocked) {
                    return true;
                }
            }

            return false;
        } else {
            // Without actions there is nothing to look up; the failure is reported and the id
            // counts as not locked.
            Preconditions2.fail("Required value was null.");
            return false;
        }
    }

    /**
     * Replaces all content children with one button per shown action of the selected category;
     * with no actions or no category matching selectedCategoryId it returns early and leaves the
     * old buttons in place.
     */
    public final void rebuildActions() {
        LandscapeActions actions = this.organizer.getActions();
        if (actions == null) {
            return;
        }
        LandscapeActionCategory category = null;
        for (LandscapeActionCategory candidate : actions.getCategories()) {
            if (Objects2.areEqual(candidate.getId(), this.organizer.selectedCategoryId)) {
                category = candidate;
                break;
            }
        }
        if (category == null) {
            return;
        }
        LandscapeAction[] categoryActions = category.getActions();
        this.content.removeChildren();
        for (LandscapeAction action : categoryActions) {
            // Development actions are shown only when the rd flag is on, and unavailable actions
            // are always skipped.
            if ((!action.isDevelopment() || MpLogger.INSTANCE.getRd()) && action.isAvailable()) {
                ActionItem actionView = this.organizer.getActionButton(action.getId());
                actionView.setName(action.getId());
                boolean locked = this.isPaidLocked(action.getId());

                // Invalidates only on a real change, so buttons whose lock state is unchanged are
                // not redrawn.
                if (actionView.locked != locked) {
                    actionView.locked = locked;
                    actionView.invalidate();
                }

                Signal tapSignal = actionView.onTap;
                // A tap runs a lambda that holds the button, this view and the action.
                tapSignal.add(new MultiActionLambda(actionView, 16, this, action));
                Signal lockStateChange = actionView.onStateChange;
                lockStateChange.add(new ItemChangeListener(15, this, actionView));
                actionView.validate();
                // itemSize ends up as the width of the last validated button until layoutChildren
                // recomputes it.
                this.itemSize = actionView.width;
                this.content.addChild(actionView);
            }
        }

        this.invalidate();
    }

    @Override
    public final void doInit() {
        // Wires the shared scroller to this view; it starts in right-to-left mode with scrolling
        // disabled.
        this.addChild(this.content);
        CellScroller scroller = this.scroller;
        scroller.attach(this);
        scroller.dragEvent.add(this.onDragListener);
        scroller.rtl = true;
        scroller.initialized = true;
        scroller.scrollEnabled = false;
    }

    @Override
    public final boolean isHandlingEvent(TouchEvent e) {
        // Touches are not handled while the scroller is being dragged, so a drag does not also tap
        // a button.
        return this.touchEnabled && !this.scroller.isDragged();
    }

    @Override
    public final void layoutChildren() {
        // Before the first measure there is no width to divide into cells.
        if (this.width == 0.0F) {
            return;
        }
        ArrayList<SkinImage> items = this.content.getChildren();
        int itemCount = items.size();
        for (int i = 0; i < itemCount; i++) {
            Button2 button = (Button2) items.get(i);
            Image iconImage = button.icon;
            if (iconImage == null) {
                Preconditions2.fail("Required value was null.");
                return;
            }
            iconImage.setScale(0.6F * this.organizer.getUiScale() * this.organizer.sizeFactor);
            // With a UI scale of 1 and a sizeFactor of 1 this is floor(44 * 1.2) = floor(52.8) =
            // 52.
            this.itemSize = (float) Math.floor(44.0F * this.organizer.getUiScale() * 1.2F * this.organizer.sizeFactor);
            button.setMinWidth(this.itemSize);
            button.setMinHeight(this.itemSize);
            button.setIconPadding(8.0F * this.organizer.getUiScale());
        }

        // At least one, even when width is below itemSize.
        int maxRows = Math.max(1, (int) (this.width / this.itemSize));
        // Number of stacked lines, ceil(n / maxRows) computed with integers. A width of 300 and an
        // itemSize of 52 give maxRows 5, so 7 items need (7-1)/5+1 = 2 lines. With 0 items, (-1)/5
        // truncates to 0, which still gives 1.
        int columnCount = this.columnCount = (this.content.getChildren().size() - 1) / maxRows + 1;
        if (columnCount > this.maxColumns) {
            this.columnCount = this.maxColumns;
        }

        // Cells per line after the cap; 7 items over 2 lines give ceil(3.5) = 4.
        this.rowCount = (int) (float) Math.ceil(((float) this.content.getChildren().size() / (float) this.columnCount));
        this.scrollOffset = 0.0F;

        // When the cells plus padding on both sides are wider than the view, DrawUtil.computeGap
        // sets a gap; a line of a single cell never gets one.
        if (this.organizer.getPadding() + this.rowCount * this.itemSize + this.organizer.getPadding() > this.width && this.rowCount != 1) {
            this.scrollOffset = DrawUtil.computeGap((float) maxRows, this.itemSize, this.width - this.organizer.getPadding() - this.itemSize / 2.0F, (float) maxRows);
        }

        // Normally a line holds maxRows cells, and the first line fills before the next starts.
        // Only when the items exceed columnCount*maxRows after the maxColumns cap are they spread
        // evenly; for example, 12 items over 2 lines give (12+1)/2 = 6 per line.
        int cellsPerLine = this.content.getChildren().size() > this.columnCount * maxRows ? (this.content.getChildren().size() + this.columnCount - 1) / this.columnCount : maxRows;
        // Sign of the horizontal step: -1 in right-to-left layouts, so cells run leftwards from
        // the padding.
        float cellBaseScroll = Localizer.isRtl ? -1.0F : 1.0F;
        float startX = this.organizer.getPadding() * cellBaseScroll;
        ArrayList<SkinImage> cells = this.content.getChildren();
        int cellCount = cells.size();
        float xPos = startX;
        int row = 0;
        int columnNumber = 0;
        for (int i = 0; i < cellCount; i++) {
            Button2 cell = (Button2) cells.get(i);
            cell.validate();
            // In right-to-left mode xPos marks the cell's right edge, so the cell is shifted left
            // by its own width.
            cell.setX(Localizer.isRtl ? xPos - this.itemSize : xPos);
            cell.setY(this.itemSize * row);
            xPos = DrawUtil.advance(this.itemSize, this.scrollOffset, cellBaseScroll, xPos);
            // After cellsPerLine cells, a new line starts one itemSize lower at the starting x.
            if (++columnNumber == cellsPerLine) {
                row++;
                xPos = startX;
                columnNumber = 0;
            }
        }

        CellScroller scroller = this.scroller;
        scroller.setCellCount(this.rowCount);
        scroller.setCellWidth(this.itemSize);
        scroller.setSeparatorWidth(this.scrollOffset);
        scroller.cellsPerPage = maxRows;
        float screenWidth = this.width - this.organizer.getPadding() * 2.0F;
        scroller.screenWidthState.setValue(CellScroller.PROPERTIES[4], screenWidth);
        // Clamps the scroll position in case the new cell count shrank the scrollable range.
        if (scroller.getScrollX() < scroller.getMinScrollX()) {
            scroller.setScrollX(scroller.getMinScrollX());
        }

        // The height fits exactly columnCount stacked lines.
        this.setHeight(this.itemSize * this.columnCount);
    }

    @Override
    public final boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public final void setExpanded(boolean value) {
        if (this.expanded == value) {
            return;
        }

        // Expanding does not call the superclass: it expands preferredItem if it is still a child,
        // otherwise the first child, which requires content to hold at least one child.
        if (!value) {
            super.setExpanded(false);
        } else {
            Button2 activeItem = this.preferredItem;
            if (activeItem == null || !this.content.getChildren().contains(activeItem)) {
                activeItem = (Button2) this.content.getChildren().get(0);
            }

            activeItem.setExpanded(true);
        }

        this.invalidate();
    }
}
