/*
 * Builds the AlertDialog once in the constructor from the options' titles, in list order; it is
 * created here but not shown.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;

// A list dialog of options: a tap hands the option to onChoiceCallback, a cancel calls onCancelCallback.
public class Dialog2 {
    public final ArrayList<Option> options;
    public final AlertDialog dialog;
    public kotlin.jvm.functions.Function1<Object, Object> onChoiceCallback;
    public kotlin.jvm.functions.Function1<Object, Object> onCancelCallback;

    public Dialog2(Context context, ArrayList<Option> options) {
        this.options = options;
        String[] titles = new String[options.size()];
        for (int i = 0; i < titles.length; i++) titles[i] = options.get(i).title;
        this.dialog = new AlertDialog.Builder(context)
                .setItems(titles, (d, which) -> {
                    // The callback is read at tap time, so it may be set after construction; which
                    // indexes options because the titles share their order.
                    if (onChoiceCallback != null) onChoiceCallback.invoke(options.get(which));
                })
                .setOnCancelListener(d -> {
                    // Null is passed because a cancel carries no option.
                    if (onCancelCallback != null) onCancelCallback.invoke(null);
                })
                .create();
    }
}
