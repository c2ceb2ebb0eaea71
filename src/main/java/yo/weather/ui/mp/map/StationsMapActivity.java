/*
 * Full-screen host for a StationsMapFragment placed in R.id.main_fragment, with the action bar
 * hidden. The launching intent's extras become the fragment's arguments. The static open method
 * loads a location's stations through a StationListController and keeps those with info and real
 * coordinates. It then either shows an "Error" toast or starts this activity with parallel arrays
 * of names, latitudes and longitudes.
 */
package yo.weather.ui.mp.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import unnamed.BaseMapActivity;
import unnamed.Callback;
import unnamed.Event2;
import unnamed.LoadState;
import unnamed.Localizer;
import unnamed.StationInfo;
import unnamed.StationListController;
import unnamed.StationsMapFragment;
import unnamed.SupportActionBar;

import yo.lib.mp.model.YoModel;

import yo.app.R;

public final class StationsMapActivity extends BaseMapActivity
{
        public StationsMapActivity()
        {
            // The second argument is the container that createFragment's fragment goes into.
            super(YoModel.buildAsyncAccess(), R.id.main_fragment);
        }

        @Override
        public final void doCreate(Bundle savedInstanceState)
        {
            setContentView(R.layout.stations_map);

            SupportActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null)
            {
                supportActionBar.hide();
            }
        }

        @Override
        public final Fragment createFragment()
        {
            Fragment fragment = new StationsMapFragment();
            // Extras such as names, latitudes and longitudes put by open reach the fragment
            // unchanged.
            fragment.setArguments(getIntent().getExtras());

            return fragment;
        }

        // Opens the map of a location's stations: a StationListController loads them, then the map starts with their names and places.
        public static StationListController open(Activity activity, String locationId)
        {
            StationListController controller = new StationListController();
            // Assigned before load is called, so the callback is in place when loading finishes;
            // it returns null to satisfy Callback.
            controller.onLoaded = (Callback) () -> {
                ArrayList<StationInfo> placed = new ArrayList<>();
                for (Object row : (ArrayList<?>) controller.stations)
                {
                    StationInfo info = ((Event2) row).info;
                    // Rows with no info or a NaN coordinate are dropped; for example, three
                    // stations where one has a NaN latitude leave two placed.
                    if (info != null && !Double.isNaN(info.latitude) && !Double.isNaN(info.longitude)) placed.add(info);
                }
                // A successful load with no placed station still counts as an error.
                if (controller.loadState != LoadState.SUCCESS || placed.isEmpty())
                {
                    Toast.makeText(activity, Localizer.translate("Error"), Toast.LENGTH_SHORT).show();
                    return null;
                }
                ArrayList<String> names = new ArrayList<>();
                double[] latitudes = new double[placed.size()];
                double[] longitudes = new double[placed.size()];
                // The arrays are parallel: names[i] belongs with latitudes[i] and longitudes[i].
                for (int i = 0; i < placed.size(); i++)
                {
                    // Falls back to the station id when the name is null.
                    names.add(placed.get(i).name != null ? placed.get(i).name : placed.get(i).id);
                    latitudes[i] = placed.get(i).latitude;
                    longitudes[i] = placed.get(i).longitude;
                }
                activity.startActivity(new Intent(activity, StationsMapActivity.class)
                        .putStringArrayListExtra("names", names)
                        .putExtra("latitudes", latitudes)
                        .putExtra("longitudes", longitudes));
                return null;
            };
            controller.load(locationId);
            // The controller is returned while loading may still be in progress.
            return controller;
        }
}
