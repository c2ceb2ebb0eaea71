/*
 * Horizontal cell-strip scrolling state. Each layout value (scroll offset, cell count and width,
 * screen width, edge and separator widths, side gap, selection, drag flag) lives in an
 * AnimatedProperty keyed by an entry of PROPERTIES, and is read and written through the typed
 * getters and setters. scrollToCell and scrollToPage compute a target offset and hand it to fling,
 * which records the target, stamps the frame time and starts the animator. endDrag instead seeds a
 * release velocity and starts the same animator. The animator's queue holds frameListener from
 * construction until stop, and attach subscribes motionListener to a view's motion events until
 * detach. Mirroring applies only when both rtl and Localizer.isRtl are true.
 */
package unnamed;

public final class CellScroller {
   /**
    * Each accessor picks its key here by a fixed index (1 scrollX, 8 selectedIndex, 9 isDragged,
    * and so on), and setters pass that key to AnimatedProperty.set, so reordering the array
    * changes the key every accessor uses.
    */
   public static final Glyph[] PROPERTIES = new Glyph[]{
      new PropertyReferenceImpl(CellScroller.class, "orientation", "getOrientation()I", 0),
      new PropertyReferenceImpl(CellScroller.class, "scrollX", "getScrollX()F", 0),
      new PropertyReferenceImpl(CellScroller.class, "cellCount", "getCellCount()I", 0),
      new PropertyReferenceImpl(CellScroller.class, "cellWidth", "getCellWidth()F", 0),
      new PropertyReferenceImpl(CellScroller.class, "screenWidth", "getScreenWidth()F", 0),
      new PropertyReferenceImpl(CellScroller.class, "edgeWidth", "getEdgeWidth()F", 0),
      new PropertyReferenceImpl(CellScroller.class, "separatorWidth", "getSeparatorWidth()F", 0),
      new PropertyReferenceImpl(CellScroller.class, "sideGap", "getSideGap()F", 0),
      new PropertyReferenceImpl(CellScroller.class, "selectedIndex", "getSelectedIndex()I", 0),
      new PropertyReferenceImpl(CellScroller.class, "isDragged", "isDragged()Z", 0)
   };
   public final DisplayObject host;
   public final DeviceInfo scrollEvent;
   public final DeviceInfo dragEvent;
   public final DeviceInfo pressEvent;
   public final DeviceInfo releaseEvent;
   public final AnimatedProperty orientationState;
   public boolean sizeChanged;
   public final AnimatedProperty scrollXState;
   public float dragStart;
   public final AnimatedProperty cellCountState;
   public final AnimatedProperty cellWidthState;
   public boolean scrollEnabled;
   public float edgeOffset;
   public final AnimatedProperty screenWidthState;
   public final AnimatedProperty edgeWidthState;
   public final AnimatedProperty separatorWidthState;
   public final AnimatedProperty sideGapState;
   public boolean overscroll;
   public final AnimatedProperty selectedIndexState;
   public int lastIndex;
   public int lastPageIndex;
   public final AnimatedProperty isDraggedState;
   public boolean touching;
   public DisplayObject motion;
   public Vector2F velocityTracker;
   public boolean flingActive;
   /**
    * Compared in endDrag with the milliseconds elapsed since touchDownTime; a drag held no longer
    * than this ends with zero velocity.
    */
   public int flingThreshold;
   public long touchDownTime;
   /**
    * Used to map pages to cells in scrollToPage, to size the minimum fling speed in endDrag and to
    * clamp the last position in updateScrollPosition; its default 0 maps every page to cell 0.
    */
   public int cellsPerPage;
   public boolean snapEnabled;
   public final FlingCalculator flingCalc;
   public final RsTimer animator;
   /**
    * Wall-clock milliseconds stamped by endDrag and fling just before the animator starts.
    */
   public long lastFrameTime;
   public float velocity;
   /**
    * Offset chosen by fling; NaN from construction means no target has been set yet.
    */
   public float targetScroll;
   public Vector2F gestureTracker;
   /**
    * Cell index requested by scrollToCell, or -1; fling reports whether it is set through
    * ScrollEventData.hasSelection.
    */
   public int pendingSelect;
   public boolean initialized;
   public boolean rtl;
   public final ScrollFrameListener frameListener;
   public boolean wasFlung;
   public final ScrollFrameListener motionListener;

   public CellScroller(DisplayObject host) {
      this.host = host;
      this.scrollEvent = new DeviceInfo(false);
      this.dragEvent = new DeviceInfo(false);
      this.pressEvent = new DeviceInfo(false);
      IndexedFactory firstFactory = new IndexedFactory(18);
      new LazyValue(firstFactory);
      IndexedFactory secondFactory = new IndexedFactory(19);
      new LazyValue(secondFactory);
      this.releaseEvent = new DeviceInfo(false);
      this.initialized = true;
      // Orientation starts at 2. This state and the scrollX, selectedIndex and isDragged states
      // are observed properties, each given a ScrollerPropertyListener with its own code 0 to 3;
      // the remaining states are plain properties.
      this.orientationState = CommonUtil.observedProperty(2, new ScrollerPropertyListener(this, 0));
      this.sizeChanged = true;
      Float zero = 0.0F;
      this.scrollXState = CommonUtil.observedProperty(zero, new ScrollerPropertyListener(this, 1));
      // Cell count stays -1 until set; getMinScrollX then returns 0, because the computed content
      // width is negative.
      this.cellCountState = CommonUtil.property(-1);
      this.cellWidthState = CommonUtil.property(zero);
      this.scrollEnabled = true;
      this.screenWidthState = CommonUtil.property(zero);
      this.edgeWidthState = CommonUtil.property(zero);
      this.separatorWidthState = CommonUtil.property(zero);
      // Side gap defaults to 40, while the other widths start at 0.
      this.sideGapState = CommonUtil.property(40.0F);
      this.selectedIndexState = CommonUtil.observedProperty(0, new ScrollerPropertyListener(this, 2));
      this.lastIndex = -1;
      this.lastPageIndex = -1;
      this.isDraggedState = CommonUtil.observedProperty(Boolean.FALSE, new ScrollerPropertyListener(this, 3));
      this.flingCalc = new FlingCalculator();
      this.animator = new RsTimer(16L, 0);
      this.targetScroll = Float.NaN;
      this.pendingSelect = -1;
      this.frameListener = new ScrollFrameListener(this, 1);
      // frameListener is queued on the animator until stop removes it, whereas motionListener is
      // registered only by attach.
      this.animator.queue.add(this.frameListener);
      this.motionListener = new ScrollFrameListener(this, 0);
   }

   public final void stop() {
      // Removes the frame listener before stopping the animator, then unsubscribes from the
      // attached view and clears the drag flag.
      this.animator.queue.remove(this.frameListener);
      this.animator.stop();
      this.detach();
      this.setDragged(false);
   }

   /**
    * Scrolls just enough to bring the cell fully on screen with half a cell of margin (no margin
    * for the first and last cells), then flings there. Example: screen 300, cell 100, separator
    * 10, scrollX 0, index 2 of 5 gives cellX = 220 and margin 50; 220 + 100 + 50 = 370 exceeds
    * 300, so shift = 70 and the target is -70.
    */
   public final void scrollToCell(int index) {
      boolean mirrored = this.rtl && Localizer.isRtl;
      float screenWidth = this.getScreenWidth();
      float cellWidth = this.getCellWidth();
      float divisor = 2.0f;
      float shift = Float.NaN;
      float margin = cellWidth / divisor;
      if (index == 0 || index == this.getCellCount() - 1) {
         margin = 0.0f;
      }

      float cellX = this.getScrollX() + (this.getCellWidth() + this.getSeparatorWidth()) * (float)index;
      // The mirrored layout measures from the right edge, so cell 0 starts cellWidth + separator
      // to the left of screenWidth.
      if (mirrored) {
         cellX = this.getScrollX() + screenWidth - (this.getCellWidth() + this.getSeparatorWidth()) * (float)(index + 1);
      }

      // A cell overflowing the right side gives a positive shift and one overflowing the left
      // gives a negative shift; a cell already inside gives 0, so the fling target equals the
      // current offset.
      if (cellX + this.getCellWidth() + margin > screenWidth) {
         shift = cellX + this.getCellWidth() + margin - screenWidth;
      } else if (cellX - margin < 0.0f) {
         shift = cellX - margin;
      } else {
         shift = 0.0f;
      }

      // Set before fling so that the dispatched event reports hasSelection.
      this.pendingSelect = index;
      this.fling(this.getScrollX() - shift);
   }

   /**
    * Without an active drag this only drops the velocity tracker. Otherwise the velocity comes
    * from flingCalc only if the touch lasted longer than flingThreshold, and is then held to a
    * floor of cellsPerPage * (cellWidth + separator) / 2 * 2.5 / 322, divided by Flags.getScale().
    */
   public final void endDrag() {
      FlingCalculator calculator = this.flingCalc;
      this.velocityTracker = null;
      if (this.isDragged()) {
         this.setDragged(false);
         this.wasFlung = false;
         int clockMarker = Constants.marker;
         this.lastFrameTime = System.currentTimeMillis();
         float pageWidth = (float)this.cellsPerPage;
         float cellWidth = this.getCellWidth();
         // Half a page of cells plus separators; for example, 3 cells of 100 with separator 10
         // gives 165, so the floor is 165 * 2.5 / 322 ≈ 1.28 before dividing by the scale.
         pageWidth = pageWidth * (cellWidth + this.getSeparatorWidth()) / 2.0f;
         long elapsed = System.currentTimeMillis() - this.touchDownTime;
         this.touching = false;
         this.velocity = 0.0f;
         if (elapsed > this.flingThreshold) {
            this.velocity = calculator.getVelocity();
            float scaled = pageWidth * 2.5f;
            float minVelocity = scaled / 322.0f;
            float scale = Flags.getScale();
            minVelocity = minVelocity / scale;
            // Too slow flings are raised to the minimum speed, keeping their direction.
            if (Math.abs(this.velocity) < minVelocity && Math.abs(this.velocity) > 0.001) {
               float sign;
               if (this.velocity > 0.0f) {
                  sign = 1.0f;
               } else {
                  sign = -1.0f;
               }

               this.velocity = sign * minVelocity;
            }
         }
         // Started whether or not a velocity was set.
         this.animator.start();
      }
   }

   /**
    * Targets an absolute scroll offset. pendingSelect is not reset here, so a direct call after
    * scrollToCell still reports the earlier selection.
    */
   public final void fling(float target) {
      this.targetScroll = target;
      this.velocity = 0.0f;
      int clockMarker = Constants.marker;
      this.lastFrameTime = System.currentTimeMillis();
      this.animator.start();
      ScrollEventData event = new ScrollEventData();
      event.hasSelection = this.pendingSelect != -1;
      this.scrollEvent.dispatch(event);
   }

   /**
    * Maps a page to its first cell; for example, page 2 with 3 cells per page is cell 6.
    */
   public final void scrollToPage(int page) {
      this.scrollToCell(page * this.cellsPerPage);
   }

   /**
    * The getClass calls only dereference the state and the key, throwing NullPointerException if
    * either were null; the value itself comes straight from the AnimatedProperty.
    */
   public final boolean isDragged() {
      Glyph property = PROPERTIES[9];
      AnimatedProperty state = this.isDraggedState;
      state.getClass();
      property.getClass();
      return (Boolean) state.value;
   }

   /**
    * Most negative scroll offset. Content width counts only the separators between cells
    * (cellCount - 1 of them). Example: 5 cells of 100 with separator 10 on a 300 screen gives
    * content 540 and a result of -240; content narrower than the screen gives 0.
    */
   public final float getMinScrollX() {
      float screenWidth = this.getScreenWidth();
      int cellCount = this.getCellCount();
      float cellWidth = this.getCellWidth();
      float contentWidth = (cellWidth + this.getSeparatorWidth()) * (float)cellCount - this.getSeparatorWidth();
      return Math.min(0.0f, screenWidth - contentWidth);
   }

   public final int getSelectedIndex() {
      Glyph property = PROPERTIES[8];
      AnimatedProperty state = this.selectedIndexState;
      state.getClass();
      property.getClass();
      return ((Number) state.value).intValue();
   }

   public final float getScrollX() {
      Glyph property = PROPERTIES[1];
      AnimatedProperty state = this.scrollXState;
      state.getClass();
      property.getClass();
      return ((Number) state.value).floatValue();
   }

   /**
    * A zero screen width falls back to the cell width, so a scroller whose screen width was never
    * set treats the screen as exactly one cell.
    */
   public final float getScreenWidth() {
      Glyph property = PROPERTIES[4];
      AnimatedProperty state = this.screenWidthState;
      state.getClass();
      property.getClass();
      if (((Number) state.value).floatValue() == 0.0f) {
         return this.getCellWidth();
      } else {
         Glyph sameProperty = PROPERTIES[4];
         state.getClass();
         sameProperty.getClass();
         return ((Number) state.value).floatValue();
      }
   }

   /**
    * detach only unsubscribes the view currently stored in motion, so detach a previous view
    * before attaching another.
    */
   public final void attach(DisplayObject view) {
      this.motion = view;
      view.getOnMotion().add(this.motionListener);
   }

   public final void detach() {
      DisplayObject view = this.motion;
      if (view == null) {
         return;
      }
      view.getOnMotion().remove(this.motionListener);
   }

   public final float getCellWidth() {
      Glyph property = PROPERTIES[3];
      AnimatedProperty state = this.cellWidthState;
      state.getClass();
      property.getClass();
      return ((Number) state.value).floatValue();
   }

   public final int getCellCount() {
      Glyph property = PROPERTIES[2];
      AnimatedProperty state = this.cellCountState;
      state.getClass();
      property.getClass();
      return ((Number) state.value).intValue();
   }

   public final float getSeparatorWidth() {
      Glyph property = PROPERTIES[6];
      AnimatedProperty state = this.separatorWidthState;
      state.getClass();
      property.getClass();
      return ((Number) state.value).floatValue();
   }

   public final float getSideGap() {
      Glyph property = PROPERTIES[7];
      AnimatedProperty state = this.sideGapState;
      state.getClass();
      property.getClass();
      return ((Number) state.value).floatValue();
   }

   /**
    * Setters box the value and store it through AnimatedProperty.set with the matching PROPERTIES
    * key.
    */
   public final void setScrollX(float value) {
      Glyph property = PROPERTIES[1];
      Float boxed = value;
      this.scrollXState.set(property, boxed);
   }

   public final void setCellWidth(float value) {
      Glyph property = PROPERTIES[3];
      Float boxed = value;
      this.cellWidthState.set(property, boxed);
   }

   public final void setEdgeWidth(float value) {
      Glyph property = PROPERTIES[5];
      Float boxed = value;
      this.edgeWidthState.set(property, boxed);
   }

   public final void setCellCount(int value) {
      Glyph property = PROPERTIES[2];
      Integer boxed = value;
      this.cellCountState.set(property, boxed);
   }

   public final void setSelectedIndex(int value) {
      Glyph property = PROPERTIES[8];
      Integer boxed = value;
      this.selectedIndexState.set(property, boxed);
   }

   public final void setDragged(boolean value) {
      Glyph property = PROPERTIES[9];
      Boolean boxed = value;
      this.isDraggedState.set(property, boxed);
   }

   public final void setSeparatorWidth(float value) {
      Glyph property = PROPERTIES[6];
      Float boxed = value;
      this.separatorWidthState.set(property, boxed);
   }

   /**
    * Positions the strip so the selected cell leads. The index is clamped to [0, cellCount -
    * cellsPerPage], the offset runs negative (positive when mirrored), and edgeWidth is added only
    * at the last page. Example: 10 cells, 3 per page, cell 100, separator 10; selecting 8 clamps
    * to 7 and gives -770 + edgeWidth.
    */
   public final void updateScrollPosition() {
      if (this.scrollEnabled) {
         int direction;
         if (this.rtl && Localizer.isRtl) {
            direction = 1;
         } else {
            direction = -1;
         }

         float index = (float)this.getSelectedIndex();
         if (index <= 0.0f) {
            this.edgeOffset = 0.0f;
            index = 0.0f;
         } else if (index >= (float)(this.getCellCount() - this.cellsPerPage)) {
            index = (float)(this.getCellCount() - this.cellsPerPage);
            Glyph property = PROPERTIES[5];
            AnimatedProperty state = this.edgeWidthState;
            state.getClass();
            property.getClass();
            this.edgeOffset = ((Number) state.value).floatValue();
         } else {
            this.edgeOffset = 0.0f;
         }

         float sign = (float)direction;
         float cellWidth = this.getCellWidth();
         // The max with 0 covers a cellCount below cellsPerPage, where the clamp makes the index
         // negative; the offset then reduces to edgeOffset.
         this.setScrollX(Math.max(0.0F, (this.getSeparatorWidth() + cellWidth) * index) * sign + this.edgeOffset);
      }
   }
}
