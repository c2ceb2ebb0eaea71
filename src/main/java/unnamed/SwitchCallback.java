/*
 * A single Callback0 type whose invoke runs one of many unrelated actions chosen by case_id, from
 * clearing a registry and setting preference flags to building lookup maps and launching an
 * activity. The TvFragment constructor ignores its argument and selects case 12, which just
 * returns Unit. Case 24 re-enters the class by posting a new instance with case 25, so the
 * activity launch runs through the controller's post rather than inline.
 */
package unnamed;

import android.content.Intent;

import com.vk.id.internal.di.VKIDDepsProd;
import com.vk.id.tracking.tracer.TracerPerformanceTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import yo.host.ui.alarm.AlarmListActivity;
import yo.lib.mp.window.edit.SkyEdgePage;
import yo.tv.TvFragment;

public final class SwitchCallback implements Callback0 {
    public final int case_id;

    public SwitchCallback(TvFragment fragment) {
        this.case_id = 12;
    }

    public SwitchCallback(int case_id) {
        this.case_id = case_id;
    }

    @Override
    public final Object invoke() {
        // Cases run for a side effect return Unit; the others return a fresh object, a shared
        // constant, or null on failure.
        int i = case_id;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                CacheRegistry.entries.clear();
                return unit;
            case 1:
                return SkyEdgePage.createDefault();
            case 2:
                return Empties.EMPTY;
            case 3:
                return new EmptyResult();
            case 4:
            case 5:
                return unit;
            case 6:
                return Defaults.DEFAULT;
            case 7:
                return TracerPerformanceTracker.a();
            case 8:
                // The task is built with TaskArgs(9) and started before returning, so the caller
                // gets an already started task.
                DelayedTask delayedTask = new DelayedTask(new TaskArgs(9));
                delayedTask.start();
                return delayedTask;
            case 9:
                // The observer is given the old value and TRUE before the flag is assigned, so it
                // sees the value prior to this change; cases 10 and 11 repeat this for their own
                // flags.
                Preferences.observer.invalidateOnChange(Boolean.valueOf(Preferences.isReady), Boolean.TRUE);
                Preferences.isReady = true;
                return unit;
            case 10:
                Preferences.observer.invalidateOnChange(Boolean.valueOf(Preferences.isActive), Boolean.TRUE);
                Preferences.isActive = true;
                return unit;
            case 11:
                Preferences.observer.invalidateOnChange(Boolean.valueOf(Preferences.isEnabled), Boolean.TRUE);
                Preferences.isEnabled = true;
                return unit;
            case 12:
                return unit;
            case 13:
                return new ValueHolder(0);
            case 14:
                return new ValueHolder(1);
            case 15:
                // Inverts GroupMap.groups: each inner key maps to the list of outer keys
                // containing it, so {a:{x,y}, b:{x}} gives {x:[a,b], y:[a]}, with list order
                // following the iteration of groups.
                HashMap map = new HashMap();
                Iterator it = GroupMap.groups.keySet().iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    Map map2 = (Map) GroupMap.groups.get(str);
                    if (map2 == null) {
                        // A null inner map aborts the whole inversion and returns null rather than
                        // a partial map.
                        Preconditions2.fail("Required value was null.");
                        return null;
                    }
                    for (String str2 : (Set<String>) map2.keySet()) {
                        Object obj = map.get(str2);
                        if (obj == null) {
                            obj = new ArrayList();
                            map.put(str2, obj);
                        }
                        ((List) obj).add(str);
                    }
                }
                return map;
            case 16:
                MainThreadController threadController = (MainThreadController) Dispatcher.getController();
                // The cast assumes Dispatcher returns a MainThreadController; checkThread runs
                // before the DeviceInfo is built.
                threadController.checkThread();
                return new DeviceInfo(false);
            case 17:
                // Maps unit codes to display text: the two temperature codes to literal symbols,
                // every other code to an id_unit_short_ string.
                HashMap map3 = new HashMap();
                map3.put("c", "°C");
                map3.put("f", "°F");
                map3.put("mm", "id_unit_short_millimetres");
                map3.put("cm", "id_unit_short_centimetres");
                map3.put("m", "id_unit_short_metres");
                map3.put("km", "id_unit_short_kilometres");
                map3.put("foot", "id_unit_short_feet");
                map3.put("mile", "id_unit_short_miles");
                map3.put("mph", "id_unit_short_miles_per_hour");
                map3.put("kph", "id_unit_short_kilometres_per_hour");
                map3.put("mps", "id_unit_short_metres_per_second");
                map3.put("knot", "id_unit_short_knots");
                map3.put("beaufort", "id_unit_short_beaufort");
                map3.put("mbar", "id_unit_short_millibar");
                map3.put("kpa", "id_unit_short_kilopascal");
                map3.put("hpa", "id_unit_short_hectopascal");
                map3.put("in", "id_unit_short_inches");
                return map3;
            case 18:
                return VKIDDepsProd.c();
            case 19:
                return new Option("create_landscape", Localizer.translate("Create landscape from your photo"));
            case 20:
                return new Option("current", "");
            case 21:
                return new EmptyArray();
            case 22:
                ArrayList arrayList = new ArrayList();
                String[] strArr = new String[3];
                // Builds three indexed cifer names for 1 to 3, then appends ArrayConstants.names
                // and door_light, returning them all as one String array.
                for (int i2 = 0; i2 < 3; i2++) {
                    strArr[i2] = NameUtils.indexed(i2 + 1, "cifer");
                }
                CollectionUtils2.addAll(arrayList, strArr);
                CollectionUtils2.addAll(arrayList, ArrayConstants.names);
                arrayList.add("door_light");
                return (String[]) arrayList.toArray(new String[0]);
            case 23:
                return new EmptyResult();
            case 24:
                ThreadController threadController2 = Dispatcher.getController();
                // Posting case 25 instead of launching here defers the activity start to the
                // controller's queue.
                threadController2.post(new SwitchCallback(25));
                return unit;
            case 25:
                Intent intent = new Intent(AppContext.get(), AlarmListActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContext.get().startActivity(intent);
                return unit;
            case 26:
                // Parses a fixed embedded alert document; a parse error is logged, and the result
                // is null when parsing gives no result or no value, otherwise JsonHelper's
                // conversion of the JSON.
                ScriptFactory parsed = CoroutineUtils.parseJson("{\n    \"provider\": {\n        \"name\": \"Deutscher Wetterdienst, Deutscher Wetterdienst, Deutscher Wetterdienst, Deutscher Wetterdienst\",\n        \"id\": \"owm\",\n        \"url\": null\n    },\n    \"alerts\": [\n        {\n            \"ends\": \"2024-12-25T14:00:00Z\",\n            \"icon\": null,\n            \"summary\": \"Es treten Sturmböen mit Geschwindigkeiten um 80km/h (22 m/s, 44 kn, Bft 9) anfangs aus westlicher, später aus nordwestlicher Richtung auf. In exponierten Lagen muss mit schweren Sturmböen bis 95 km/h (26 m/s, 51 kn, Bft 10) gerechnet werden.\",\n            \"onset\": \"2024-12-19T23:00:00Z\",\n            \"severity\": \"moderate\",\n            \"title\": \"STURMBÖEN\",\n            \"id\": \"2.49.0.0.276.0.DWD.PVW.1734631320000.e8ae0fbb-32f2-435f-b46d-0b5d8e3095cb.MUL:DE052:3b10473b24df3ac6a9d843eb90a4e951\",\n            \"expires\": \"2024-12-28T14:00:00Z\",\n            \"description\": \"Es treten Sturmböen mit Geschwindigkeiten um 80km/h (22 m/s, 44 kn, Bft 9) anfangs aus westlicher, später aus nordwestlicher Richtung auf.\n            In exponierten Lagen muss mit schweren Sturmböen bis 95 km/h (26 m/s, 51 kn, Bft 10) gerechnet werden.\",\n            \"impacts\": null\n        }\n    ]\n}    ");
                if (parsed != null) {
                    Exception error = (Exception) parsed.error;
                    if (error != null) {
                        LogUtil.logException(error);
                    }
                }
                kotlinx.serialization.json.JsonElement json;
                return (parsed == null || (json = (kotlinx.serialization.json.JsonElement) parsed.value) == null) ? null : JsonHelper.parse(json);
            case 27:
                return new PlaceholderData();
            case 28:
                // Provider id to display name; the default branch gives short names for two of the
                // same ids.
                HashMap map4 = new HashMap();
                map4.put("metar", "METAR");
                map4.put("yrno", "met.no");
                map4.put("owm", "Open Weather Map");
                map4.put("nws", "National Weather Service");
                map4.put("foreca", "Foreca");
                map4.put("foreca-nowcasting", "Nowcasting");
                return map4;
            default:
                // Any case_id not listed, including negatives and values above 28, lands here.
                HashMap map5 = new HashMap();
                map5.put("owm", "OWM");
                map5.put("nws", "NWS");
                return map5;
        }
    }
}
