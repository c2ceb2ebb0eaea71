package yo.skyeraser.core.editor;

import android.content.Context;
import android.widget.ImageView;

// The image view of the crop editor; the layers coordinator keeps the crop frame over it.
public class CropImageView extends ImageView {
    /**
     * Only the code constructor exists. Inflating this view from XML needs a (Context,
     * AttributeSet) constructor.
     */
    public CropImageView(Context context) {
        super(context);
    }
}
