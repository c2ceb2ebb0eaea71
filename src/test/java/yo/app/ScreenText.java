/*
 * A test helper that walks a view tree depth first. of gathers the non-empty texts of visible
 * TextViews in tree order. find returns the first view of a given type, optionally with an exact
 * text. Only of checks visibility, so find can also return hidden views.
 */
package yo.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

// Reads what a view tree shows: the text of every visible TextView (buttons and switches included), in order.
final class ScreenText {

    static List<String> of(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    static <T extends View> T find(View root, Class<T> type, String text) {
        // A null text accepts any view of the type; otherwise the view must be a TextView with
        // exactly that text. The root is tested before its children, so an outer match wins.
        if (type.isInstance(root) && (text == null || (root instanceof TextView && text.contentEquals(((TextView) root).getText())))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so text under a
        // GONE or INVISIBLE parent is left out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Null and empty texts add nothing.
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
