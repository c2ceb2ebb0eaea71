/*
 * Contract for a drawable layer. It covers transform properties (scale, translation, rotation,
 * pivot offset, camera distance) along with alpha, elevation, clipping, blend mode, compositing
 * strategy, color filter, outline, size and position. It also covers recording, drawing into a
 * parent, invalidation, discarding and release.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayer {
    Matrix getMatrix();

    void populateOutline(Outline outline, long size);

    void setAlpha(float alpha);

    void setClip(boolean clip);

    void setElevation(float elevation);

    void setCompositingStrategy(int strategy);

    void setBlendMode(int blendMode);

    int getBlendMode();

    float getElevation();

    int getCompositingStrategy();

    ClipShape getRenderEffect();

    float getScaleX();

    float getScaleY();

    long getSize();

    long getTopLeft();

    boolean isClip();


    float getRotationX();

    float getRotationY();

    float getRotationZ();

    float getTranslationX();

    float getTranslationY();

    float getAlpha();

    void setScaleX(float f);

    void setScaleY(float f);

    void setTranslationX(float f);

    void setTranslationY(float f);

    void clear();

    float getCameraDistance();

    void setSize(long size);

    /**
     * setPosition sets integer coordinates together with a size, while setTopLeft and setSize set
     * those values separately as longs.
     */
    void setPosition(int x, int y, long size);

    void setPivotOffset(long offset);

    void beginRecording();

    void discard();

    void drawInto(DrawDensity density, DrawDirection direction, DrawParent parent, LayerBlock layerBlock);

    void endRecording();

    void release();

    void setColorFilter(LayerColorFilter value);

    void setTopLeft(long topLeft);

    void invalidate();
}
