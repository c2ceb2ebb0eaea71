/*
 * One listener class serves both roles chosen by kind, and both work through the shared
 * CellScroller state. The touch path records the drag anchor and fling samples and moves scrollX
 * directly. A touch down stops the animator, so a running glide yields to the finger. The frame
 * path reads targetScroll and velocity to move scrollX one step per frame, and stops the animator
 * itself once it settles.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * kind 1: animation frame of a CellScroller (eases to the fling target, or coasts with the drag
 * velocity within the scroll range); kind 0: touch motion that drags the cells.
 */
public final class ScrollFrameListener implements EventListener {
    public final CellScroller scroller;
    public final int kind;

    public ScrollFrameListener(CellScroller scroller, int kind) {
        this.scroller = scroller;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        CellScroller s = scroller;
        if (kind == 0) {
            MotionEvent e = (MotionEvent) event;
            float x = e.getX();
            long now = System.currentTimeMillis();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    s.touching = true;
                    s.touchDownTime = now;
                    // dragStart is the finger's offset from the scroll position, so moves keep the
                    // content under the finger: x=120 at scrollX=-40 gives 160, then x=100 sets
                    // scrollX to -60.
                    s.dragStart = x - s.getScrollX();
                    s.flingCalc.reset();
                    s.flingCalc.add(x, now);
                    s.animator.stop();
                    break;
                case MotionEvent.ACTION_MOVE:
                    s.setDragged(true);
                    s.flingCalc.add(x, now);
                    s.setScrollX(x - s.dragStart);
                    break;
                // Up, cancel and every other action end the drag.
                default:
                    s.endDrag();
            }
            return;
        }
        long now = System.currentTimeMillis();
        // The elapsed time is at least 1 ms, so two frames in the same millisecond still advance.
        float dt = Math.max(1, now - s.lastFrameTime);
        s.lastFrameTime = now;
        float scroll = s.getScrollX();
        if (!Float.isNaN(s.targetScroll)) {
            // Each frame covers dt/100 of the remaining distance, capped at all of it: dt=16 from
            // 0 toward -200 lands at -32.
            float next = scroll + (s.targetScroll - scroll) * Math.min(1f, dt / 100f);
            if (Math.abs(s.targetScroll - next) < 0.5f) {
                next = s.targetScroll;
                s.targetScroll = Float.NaN;
                s.animator.stop();
                // A selection waiting on this glide is applied only after scrollX reaches the
                // target exactly.
                if (s.pendingSelect != -1) {
                    int index = s.pendingSelect;
                    s.pendingSelect = -1;
                    s.setScrollX(next);
                    s.setSelectedIndex(index);
                    return;
                }
            }
            s.setScrollX(next);
            return;
        }
        // Coasting stays within [minScrollX, 0], and velocity loses 5% per frame whatever dt was.
        float next = Math.max(s.getMinScrollX(), Math.min(0f, scroll + s.velocity * dt));
        s.velocity *= 0.95f;
        s.setScrollX(next);
        // Coasting ends when velocity is negligible or either edge is reached.
        if (Math.abs(s.velocity) < 0.01f || next == s.getMinScrollX() || next == 0f) {
            s.velocity = 0f;
            s.animator.stop();
        }
    }
}
