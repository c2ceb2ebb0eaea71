/*
 * Shows a single weather alert for a location. The location and alert ids come from the launching
 * intent, and a WeatherAlertViewModel is taken from this activity's ViewModelStore. The area-name
 * and alerts observers are attached, then a load of the location's "current" weather starts, and
 * its finish callback carries the view model and alertId. doDestroy relies on doCreate having set
 * viewModel, and it detaches the observers attached there.
 */
package yo.weather.ui.mp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import unnamed.BaseMapActivity;
import unnamed.ClassRefs;
import unnamed.ControllerPair;
import unnamed.DialogCallback;
import unnamed.DispatchLambda2;
import unnamed.InsetsHelper;
import unnamed.KotlinClassRef;
import unnamed.LoadTask;
import unnamed.NavigationClickListener;
import unnamed.Preconditions2;
import unnamed.ReceiverCallAdapter;
import unnamed.SupportActionBar;
import unnamed.ThrowingHelper;
import unnamed.ViewUtils;
import unnamed.WeatherAlertViewModel;
import unnamed.WeatherRequest;
import unnamed.WeatherRequestFactory;
import unnamed.WorkerJob;

import yo.lib.mp.model.YoModel;

import yo.app.R;

public final class WeatherAlertActivity extends BaseMapActivity
{
    /**
     * Set to true in doDestroy and never reset.
     */
    public boolean destroyed;
    public static final int DEFAULT_CODE = 0;

    /**
     * Assigned in doCreate and shared by every other method; its title, areaName and alerts drive
     * the screen.
     */
    public WeatherAlertViewModel viewModel;

    /**
     * Kept so doDestroy can remove this same instance; stays null if doCreate never reached the
     * registration.
     */
    private DialogCallback alertsObserver;

    public WeatherAlertActivity()
    {
        super(YoModel.buildAsyncAccess());
    }

    @Override
    public final void doCreate(Bundle savedInstanceState)
    {
        setContentView(R.layout.weather_alert);
        // A missing extra makes the getClass() call below throw NullPointerException here, before
        // any view is set up.
        String abstractId = getIntent().getStringExtra("abstractId");
        abstractId.getClass();
        String alertId = getIntent().getStringExtra("alertId");
        alertId.getClass();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 26));
        SupportActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Built from this activity's store, factory and creation extras, so the view model
        // outlives configuration changes like any ViewModelStore entry.
        ControllerPair provider = new ControllerPair(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        KotlinClassRef viewModelClass = ClassRefs.of(WeatherAlertViewModel.class);
        String canonicalName = viewModelClass.getQualifiedName();
        // The qualified name is null for local or anonymous classes, which falls through to the
        // failure at the end.
        if (canonicalName != null)
        {
            // The key matches ViewModelProvider's default key format, so this resolves the same
            // instance a plain ViewModelProvider get for this class would.
            viewModel = (WeatherAlertViewModel)provider.get(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
            setTitle(viewModel.title);

            // Shows the current area name at once rather than waiting for the first change.
            updateAreaName();
            viewModel.areaName.observe(new ReceiverCallAdapter(1, this, WeatherAlertActivity.class, "onAreaNameChange", "onAreaNameChange(Ljava/lang/String;)V", 0, 26));

            alertsObserver = new DialogCallback(this, 7);
            viewModel.alerts.observeSticky(alertsObserver);

            // Requests the location's "current" weather; the finish callback holds viewModel and
            // alertId, so they are used only after the load completes.
            WeatherRequest request = WeatherRequestFactory.create(abstractId, "current");
            WorkerJob task = new LoadTask(request);
            task.setOnFinishCallbackFun(new DispatchLambda2(22, viewModel, alertId));
            task.start();

            View contentView = findViewById(android.R.id.content);
            contentView.getClass();
            // Window insets are applied to the root content view.
            InsetsHelper.applyInsets(contentView, new ThrowingHelper(6));

            return;
        }
        Preconditions2.fail("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void doDestroy()
    {
        destroyed = true;
        viewModel.areaName.removeObserver(new ReceiverCallAdapter(1, this, WeatherAlertActivity.class, "onAreaNameChange", "onAreaNameChange(Ljava/lang/String;)V", 0, 27));
        // Guards the case where doCreate failed before creating the observer.
        if (alertsObserver != null)
        {
            viewModel.alerts.removeObserver(alertsObserver);
        }
    }

    /**
     * Hides the area label when the value is null and sets text only when it is not; for example,
     * null hides the view and leaves its old text unchanged.
     */
    public final void updateAreaName() {
        String areaName = (String) viewModel.areaName.value;
        TextView areaTextView = findViewById(R.id.area_name);
        areaTextView.getClass();
        ViewUtils.setVisible(areaTextView, areaName != null);

        if (areaName != null) {
            TextView areaText = findViewById(R.id.area_name);
            areaText.getClass();
            areaText.setText(areaName);
        }
    }
}
