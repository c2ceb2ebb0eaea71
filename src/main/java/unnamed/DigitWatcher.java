package unnamed;

import android.text.Spannable;
import android.widget.TextView;

// Once the formatter is loaded, formats the text that was typed into the view before.
public final class DigitWatcher {
    public final TextView textView;
    public final DigitInputFilter filter;

    public DigitWatcher(TextView textView, DigitInputFilter filter) {
        this.textView = textView;
        this.filter = filter;
    }

    public final void onLoaded() {
        CharSequence text = textView.getText();
        // Formats only after a successful load (state 1); a failed load leaves the text, and an
        // empty Spannable is skipped.
        if (DigitFormatter.get().getState() == 1 && text != null && !(text instanceof Spannable && text.length() == 0)) {
            textView.setText(DigitFormatter.get().format(text, 0, text.length(), 0));
        }
    }
}
