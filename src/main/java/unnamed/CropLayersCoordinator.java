/*
 * Keeps a crop frame rectangle for a crop image view and constrains image matrices against it. The
 * constructor converts millimetre sizes to pixels with TypedValue (unit 5 is millimetres) and
 * stores the frame in both integer and float form. constrainMatrix calls computeMappedRect again
 * and again. Each call maps the width-by-height image bounds through drawMatrix and then the
 * caller's matrix into imageRectF. The caller's matrix is then translated until those bounds sit
 * against the frame. width and height must hold the image size before constrainMatrix runs, since
 * every mapping starts from them.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;

import yo.skyeraser.core.editor.CropImageView;

public final class CropLayersCoordinator {
	public final Rect frameRect;
	public final RectF frameRectF;
	public final RectF imageRectF;
	public final Matrix inverseMatrix = new Matrix();
	/**
	 * Base matrix applied before the caller's matrix whenever the mapped image bounds are
	 * measured.
	 */
	public final Matrix drawMatrix = new Matrix();
	/**
	 * Scratch matrix that computeMappedRect overwrites on every call.
	 */
	public final Matrix tempMatrix = new Matrix();
	public final RectF tempRectF;
	public int zoom;
	// Dimens
	public final int padding;
	/**
	 * Space kept below the frame: a dimension resource counted twice, plus 48 dp.
	 */
	public final int bottomMargin;
	// Tolerances
	public final int edgeTolerance;
	public int unusedCount;
	public int width;
	public int height;


	public CropLayersCoordinator(CropImageView imageView) {
		super();
		new Matrix();
		this.frameRect = new Rect();
		this.frameRectF = new RectF();
		new Rect();
		this.imageRectF = new RectF();
		this.tempRectF = new RectF();

		// display metrics
		int mmUnit = 5;
		// Five millimetres in pixels, used as the frame inset on the left, top and right.
		this.padding = (int) TypedValue.applyDimension(mmUnit, 5f,
				imageView.getContext().
						getResources().getDisplayMetrics());
		bottomMargin = imageView.getResources().getDimensionPixelSize(2131165292) * 2 + DimensUtils.dpToPx(imageView.getContext(), 48);
		// Ten millimetres in pixels; constrainMatrix keeps the image top at least this far above
		// the frame's bottom edge.
		this.edgeTolerance = (int) TypedValue.applyDimension(mmUnit, 10f,
				imageView.getContext().
						getResources().getDisplayMetrics());

		this.zoom = 1;

		Rect rect = new Rect(padding, padding, width - padding, height - bottomMargin);

		Log2.debug("LayersCoordinator", "setFrameRect: rect=%s", rect);
		this.frameRect.set(rect);  // reuse the objects
		this.frameRectF.set(rect);
	}

	// Shifts the matrix so the mapped image leaves no gap at the frame's bottom and sides
	// and its top stays at least edgeTolerance above the frame's bottom.
	public final Matrix constrainMatrix(Matrix outMatrix) {
		Matrix drawMatrix = this.drawMatrix;
		Matrix tempMatrix = this.tempMatrix;
		RectF imageRectF = this.imageRectF;

		// imageRectF now holds the image bounds under drawMatrix and then outMatrix; every
		// translation below is followed by a fresh call, so the next check sees the shifted
		// bounds.
		computeMappedRect(drawMatrix, tempMatrix, outMatrix, imageRectF);

		this.tempRectF.set(0f, 0f, width, height);
		drawMatrix.mapRect(this.tempRectF);
		// Example: a frame bottom of 1000 and an image bottom of 900 post-translate the matrix
		// down by 100, so the image bottom meets the frame bottom.
		if (imageRectF.bottom < this.frameRectF.bottom) {
			float deltaY = this.frameRectF.bottom - imageRectF.bottom;
			outMatrix.postTranslate(0f, deltaY);
			computeMappedRect(drawMatrix, tempMatrix, outMatrix, imageRectF);
		}

		float tolBottom = this.frameRectF.bottom - this.edgeTolerance;
		// With a frame bottom of 1000 and a tolerance of 60, tolBottom is 940, so an image top at
		// 980 is moved up by 40.
		if (imageRectF.top > tolBottom) {
			float deltaY = imageRectF.top - tolBottom;
			outMatrix.postTranslate(0f, -deltaY);
			computeMappedRect(drawMatrix, tempMatrix, outMatrix, imageRectF);
		}

		boolean leftGap = !(imageRectF.left <= frameRectF.left);
		boolean rightGap = !(imageRectF.right >= frameRectF.right);

		// Return early when the image already covers the frame horizontally.
		if (!leftGap && !rightGap) return outMatrix;

		// Only one side is corrected per call, and the left gap wins: an image left of 30 against
		// a frame left of 20 shifts the matrix left by 10.
		if (leftGap) {
			float deltaX = imageRectF.left - frameRectF.left;
			outMatrix.postTranslate(-deltaX, 0f);
			computeMappedRect(drawMatrix, tempMatrix, outMatrix, imageRectF);
		} else if (rightGap) {
			float deltaX = frameRectF.right - imageRectF.right;
			outMatrix.postTranslate(deltaX, 0f);
			computeMappedRect(drawMatrix, tempMatrix, outMatrix, imageRectF);
		} else {
			return null;
		}

		computeMappedRect(drawMatrix, tempMatrix, outMatrix, imageRectF);

		return outMatrix;
	}

	/**
	 * Copies _this into other, appends matrix after it, then maps the image's bounds (width by
	 * height) into src.
	 */
	public final void computeMappedRect(Matrix _this, Matrix other, Matrix matrix, RectF src) {
		src.set(0f, 0f, width, height);
		other.reset();
		other.set(_this);
		other.postConcat(matrix);
		other.mapRect(src);
	}
}
