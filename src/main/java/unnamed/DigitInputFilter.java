/*
 * Routes typed text through a shared digit formatter, chosen by the formatter's current state. In
 * state 1 the inserted text is replaced by the formatter's output. In states 0 and 3 the text
 * passes unchanged, and a per-view watcher is registered as a formatter callback; the watcher is
 * created once and kept in textWatcher.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class DigitInputFilter implements InputFilter {
   public DigitWatcher textWatcher;
   public final TextView textView;

   public DigitInputFilter(TextView textView) {
      this.textView = textView;
   }

   @Override
   public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      TextView textView = this.textView;
      // Layout-editor previews skip the formatter and keep the text as typed.
      if (!textView.isInEditMode()) {
         int state = DigitFormatter.get().getState();
         if (state != 0) {
            if (state == 1) {
               // the view's own text being set again is passed through unchanged
               if (dend == 0 && dstart == 0 && dest.length() == 0 && source == textView.getText() || source == null) {
                  return source;
               }

               // The text is cut to the inserted range so format works from offset 0; for example,
               // start 2 and end 5 on "ab123" yields "123".
               if (start != 0 || end != source.length()) {
                  source = source.subSequence(start, end);
               }

               return DigitFormatter.get().format(source, 0, source.length(), 0);
            }

            // States 0 and 3 fall through to watcher registration, and every other state passes
            // the text unchanged.
            if (state != 3) {
               return source;
            }
         }

         DigitFormatter formatter = DigitFormatter.get();
         DigitWatcher watcher = this.textWatcher;
         if (watcher == null) {
            watcher = new DigitWatcher(textView, this);
            this.textWatcher = watcher;
         }

         formatter.addCallback(watcher);
         return source;
      }

      return source;
   }
}
