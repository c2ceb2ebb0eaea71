/*
 * Operations on a popup that shows a list, covering its title, background, offsets, size, adapter,
 * input method mode, selection and visibility.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {
    void dismiss();

    CharSequence getTitle();

    Drawable getBackground();

    void setTitle(CharSequence title);

    void setVerticalOffset(int offset);

    void setHorizontalOffset(int offset);

    void setSize(int width, int height);

    int getSelectedPosition();

    void setAdapter(ListAdapter adapter);

    void setBackgroundDrawable(Drawable drawable);

    void setInputMethodMode(int mode);

    boolean isShowing();

    int getWidth();
}
