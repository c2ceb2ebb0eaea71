/*
 * Draws a rectangle covering the whole view, filled with one color and outlined by a black stroke
 * one unit wide, converted to pixels. onSizeChanged resizes the rectangle to the view's new size,
 * and onDraw paints the fill before the frame, so the outline stays on top.
 */
package yo.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DisplayUtil;

public class ColorBoxView extends View {
    public final Paint framePaint;
    public final Paint fillPaint;
    public Rect bounds;

    public ColorBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.framePaint = new Paint();
        this.framePaint.setStyle(Paint.Style.STROKE);
        this.framePaint.setColor(Color.BLACK);
        this.framePaint.setStrokeWidth(DisplayUtil.intToPixels(this.getContext(), 1));
        this.fillPaint = new Paint();
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(Color.WHITE);
        // Starts empty, so nothing shows until the first size change sets real bounds.
        this.bounds = new Rect(0, 0, 0, 0);
    }

    @Override  // android.view.View
    public final void onDraw(Canvas canvas) {
        canvas.drawRect(this.bounds, this.fillPaint);
        canvas.drawRect(this.bounds, this.framePaint);
    }

    @Override  // android.view.View
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        this.bounds = new Rect(0, 0, width, height);
    }

    public void setColor(int color) {
        this.fillPaint.setColor(color);
        // Requests a redraw so the new fill color appears at once.
        this.invalidate();
    }

    public void setFrameColor(int color) {
        // This setter requests no redraw, so the new frame color appears at the next redraw.
        this.framePaint.setColor(color);
    }
}
