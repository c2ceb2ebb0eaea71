/*
 * Lists the weather alerts for one location. A WeatherAlertListViewModel is taken from the
 * activity's ViewModelStore, and the area label is set from its current value and then kept in
 * sync by onAreaNameChange. The alerts RecyclerView gets a linear layout and a spacing decoration,
 * and it is handed, together with abstractId, to an AlertListObserver that watches the alerts. A
 * load of the location's "current" weather then starts, and its finish callback is bound to the
 * view model. doDestroy detaches both observers, so it needs viewModel and alertListObserver from
 * a completed doCreate.
 */
package yo.weather.ui.mp;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.AlertListObserver;
import unnamed.BaseMapActivity;
import unnamed.ClassRefs;
import unnamed.ControllerPair;
import unnamed.DialogCallback;
import unnamed.InsetsHelper;
import unnamed.KotlinClassRef;
import unnamed.LoadTask;
import unnamed.NavigationClickListener;
import unnamed.Preconditions2;
import unnamed.ReceiverCallbackRef;
import unnamed.SpacingDecoration;
import unnamed.SupportActionBar;
import unnamed.ThrowingHelper;
import unnamed.ViewUtils;
import unnamed.WeatherAlertListViewModel;
import unnamed.WeatherRequest;
import unnamed.WeatherRequestFactory;
import unnamed.WorkerJob;

import yo.lib.mp.model.YoModel;

import yo.app.R;

public final class WeatherAlertListActivity extends BaseMapActivity
{
    /**
     * Set to true in doDestroy and never reset.
     */
    public boolean destroyed;

    public static final int DEFAULT_CODE = 0;
    public WeatherAlertListViewModel viewModel;
    /**
     * Kept so doDestroy can remove the same instance it registered.
     */
    private AlertListObserver alertListObserver;

    public WeatherAlertListActivity()
    {
        super(YoModel.buildAsyncAccess());
    }

    @Override
    public final void doCreate(Bundle savedInstanceState)
    {
        setContentView(R.layout.weather_alert_list);

        String abstractId = getIntent().getStringExtra("abstractId");
        // A missing "abstractId" extra throws NullPointerException here.
        abstractId.getClass();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 27));
        SupportActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        ControllerPair provider = new ControllerPair(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        KotlinClassRef viewModelClass = ClassRefs.of(WeatherAlertListViewModel.class);
        String canonicalName = viewModelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name and end in the failure below.
        if (canonicalName != null)
        {
            // This key has the same format as ViewModelProvider's default key, so the lookup
            // returns that provider's instance for this class.
            viewModel = (WeatherAlertListViewModel)provider.get(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
            setTitle(viewModel.title);

            TextView areaView = this.findViewById(R.id.area_name);
            areaView.getClass();
            // The label is shown only while the current area name is non-null.
            ViewUtils.setVisible(areaView, viewModel.areaName.value != null);

            TextView areaText = this.findViewById(R.id.area_name);
            areaText.getClass();
            // A null name leaves the TextView empty, as TextView shows null as empty text.
            areaText.setText((CharSequence) viewModel.areaName.value);
            viewModel.areaName.observe(new ReceiverCallbackRef(1, this, WeatherAlertListActivity.class, "onAreaNameChange", "onAreaNameChange(Ljava/lang/String;)V", 0, 1));

            View alertListView = findViewById(R.id.alerts);
            alertListView.getClass();
            RecyclerView alertList = (RecyclerView) alertListView;
            alertList.setLayoutManager(new LinearLayoutManager(this));
            // The spacing is 0.0F times the density, which is always 0 px; for example, density
            // 3.0 gives 0.
            alertList.addItemDecoration(new SpacingDecoration((int) (0.0F * Resources.getSystem().getDisplayMetrics().density), 2));
            // The observer gets the RecyclerView and abstractId, so it can fill the list for this
            // location as alerts change.
            alertListObserver = new AlertListObserver(this, 8, alertList, abstractId);
            viewModel.alerts.observeSticky(alertListObserver);

            WeatherRequest request = WeatherRequestFactory.create(abstractId, "current");
            WorkerJob task = new LoadTask(request);
            // The finish callback is bound to the view model, so the loaded result reaches it only
            // once the task ends.
            task.setOnFinishCallbackFun(new DialogCallback(viewModel, 8));
            task.start();

            View contentView = findViewById(android.R.id.content);
            contentView.getClass();
            InsetsHelper.applyInsets(contentView, new ThrowingHelper(6));

            return;
        }

        Preconditions2.fail("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void doDestroy()
    {
        destroyed = true;
        // Both observers are removed; alertListObserver is set whenever doCreate got past the
        // view-model lookup.
        viewModel.areaName.removeObserver(new ReceiverCallbackRef(1, this, WeatherAlertListActivity.class, "onAreaNameChange", "onAreaNameChange(Ljava/lang/String;)V", 0, 2));
        viewModel.alerts.removeObserver(alertListObserver);
    }

    // The area name shows only while there is one.
    public final void onAreaNameChange(String name)
    {
        // The view is looked up on each call; a null name both hides the label and clears its
        // text.
        TextView areaView = findViewById(R.id.area_name);
        ViewUtils.setVisible(areaView, name != null);
        areaView.setText(name);
    }
}
