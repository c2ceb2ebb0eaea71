package yo.weather.ui.mp.map;

import static org.junit.Assert.*;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MapMarker;
import unnamed.MapPosition;
import unnamed.StationsMapFragment;
import yo.app.R;

@RunWith(RobolectricTestRunner.class)
public class StationsMapActivityTest {
    @Test
    public void placesTheGivenStationsAndCentersOnTheFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StationsMapActivity.class)
                .putStringArrayListExtra("names", new ArrayList<>(List.of("Tegel", "Potsdam")))
                .putExtra("latitudes", new double[]{52.56, 52.38})
                .putExtra("longitudes", new double[]{13.31, 13.06});
        StationsMapActivity activity = Robolectric.buildActivity(StationsMapActivity.class, intent).setup().get();
        StationsMapFragment fragment = (StationsMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        List<MapMarker> markers = fragment.map.markers;
        assertEquals(2, markers.size());
        assertEquals("Potsdam", markers.get(1).title);
        assertEquals(new MapPosition(52.38, 13.06), markers.get(1).position);
        assertEquals(new MapPosition(52.56, 13.31), fragment.map.position);
        assertNull(activity.getSupportActionBar());
    }
}
