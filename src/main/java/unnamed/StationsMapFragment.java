package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import yo.app.R;

// Map of weather stations: arguments "names" (String list), "latitudes" and "longitudes" (double arrays); a marker each, the camera on the first.
public final class StationsMapFragment extends Fragment {
    public MapController map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        map = new MapController(view.findViewById(R.id.map));
        Bundle args = getArguments();
        if (args == null) return;
        ArrayList<String> names = args.getStringArrayList("names");
        double[] lats = args.getDoubleArray("latitudes");
        double[] lons = args.getDoubleArray("longitudes");
        if (names == null || lats == null || lons == null) return;
        int n = Math.min(names.size(), Math.min(lats.length, lons.length));
        for (int i = 0; i < n; i++) map.addMarker(new MapPosition(lats[i], lons[i]), names.get(i));
        if (n > 0) map.moveCamera(new MapPosition(lats[0], lons[0]), 8);
    }
}
