/*
 * Reads the widget id from the launching intent and closes at once if there is none. Otherwise it
 * builds a vertical layout in code with two check boxes, preset from a default Season, and an OK
 * button. onDone saves the two choices for that id, starts the widget's controller and returns
 * RESULT_OK with the id. The CANCELED result set first stays in force on every exit other than
 * onDone.
 */
package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

/**
 * Set-up screen of a new widget: the user picks its options (starting from season), which are
 * saved for the widget id; the widget is drawn and the result set to OK.
 */
public class BaseWidgetConfigurationActivity extends Activity {
    public final int kind;
    public Season season = new Season();
    /**
     * Stays INVALID_APPWIDGET_ID when the activity was started without an intent.
     */
    public int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    public CheckBox primaryCheck;
    public CheckBox secondaryCheck;
    public Button doneButton;

    public BaseWidgetConfigurationActivity(int kind) {
        this.kind = kind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Backing out leaves the widget not added.
        setResult(RESULT_CANCELED);
        Intent intent = getIntent();
        widgetId = intent == null ? widgetId : intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        // Without a widget id nothing can be saved, so the screen closes with the CANCELED result
        // already set.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        primaryCheck = new CheckBox(this);
        primaryCheck.setText(Localizer.get("Show location name"));
        // Both boxes start from a fresh Season's defaults, not from saved options.
        primaryCheck.setChecked(season.primaryOption);
        secondaryCheck = new CheckBox(this);
        secondaryCheck.setText(Localizer.get("Show weather details"));
        secondaryCheck.setChecked(season.secondaryOption);
        doneButton = new Button(this);
        doneButton.setText(Localizer.get("OK"));
        doneButton.setOnClickListener(v -> onDone());
        root.addView(primaryCheck);
        root.addView(secondaryCheck);
        root.addView(doneButton);
        setContentView(root);
    }

    public void onDone() {
        // A new Season gets only the two box values; its other fields keep Season's defaults.
        Season chosen = new Season();
        chosen.primaryOption = primaryCheck.isChecked();
        chosen.secondaryOption = secondaryCheck.isChecked();
        WidgetHostState.saveOptions(this, widgetId, chosen, null);
        // Services are set up before WidgetHost.getState() is used, the same order as in
        // BaseWidgetProvider.onUpdate.
        AppServices.init(this);
        WidgetHost.getState().getOrCreate(this, widgetId, kind).start();
        // The widget host reads EXTRA_APPWIDGET_ID from the result to finish adding this widget.
        setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        finish();
    }
}
