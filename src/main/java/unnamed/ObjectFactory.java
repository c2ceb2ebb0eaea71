/*
 * Builds one value per call to invoke, chosen by index. Most cases create a fresh object: holders,
 * counters, sorted texture-name arrays, a locale entry of names and codes, or maps of weather
 * phrases. A few return shared instances or null. The Firebase cases depend on
 * MushroomHolder.INSTANCE carrying the application context; when it is null they log the problem
 * and return null.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import rs.lib.android.RsAndroidNative;
import rs.lib.mp.spine.RsSpineManager;

import yo.host.YoWindowApplication;

public final class ObjectFactory implements Callback0 {

    public final int index;


    public ObjectFactory(int index) {
        this.index = index;
    }


    @Override
    public final Object invoke() {
        // Any index outside 0–28, negative ones included, falls to the default weather map.
        switch (index) {
            case 0:
                return new Counter(0);

            case 1:
                return new DescriptorHolder(3);

            case 2:
                return new SchemaHolder();

            case 3:
                return new DescriptorHolder(4);

            case 4:
                return new DescriptorHolder(8);

            case 5:
                return new DescriptorHolder(6);

            case 6:
                return new DescriptorHolder(7);

            case 7:
                ArrayList arrayList = new ArrayList();

                // The bound is exclusive, so this yields four names, glow_1 to glow_4.
                for (int i = 1; i < 5; i++) {
                    arrayList.add("glow_" + i);
                }

                return (java.lang.String[]) arrayList.toArray(new String[0]);

            case 8:
                return new DeviceInfo(false);

            case 9:
                return new HitRect();

            case 10:
                return new NamedHolder("rsControl");

            case 11:
                return new NamedHolder("rsControl");

            case 12:
                FirebaseAnalytics result;

                // Analytics is bound to the application context held by the holder; without that
                // holder no instance is made.
                MushroomHolder holder = MushroomHolder.INSTANCE;
                if (holder != null) {
                    result = FirebaseAnalytics.getInstance((YoWindowApplication) holder.context);
                } else {
                    RemoteExceptionLogger.log(
                            "RsSystemContext is not initialized."
                                    + " Call RsSystemContext.initialize(Context)"
                                    + " in main Activity.onCreate()"
                    );

                    result = null;
                }

                return result;

            case 13:
                FirebaseRemoteConfig result2;

                MushroomHolder holder2 = MushroomHolder.INSTANCE;
                if (holder2 != null) {
                    // The Firebase app is initialized before the config instance is requested,
                    // since getInstance uses the default app.
                    FirebaseApp.initializeApp((YoWindowApplication) holder2.context);
                    result2 = FirebaseRemoteConfig.getInstance();
                } else {
                    RemoteExceptionLogger.log(
                            "RsSystemContext is not initialized."
                                    + " Call RsSystemContext.initialize(Context)"
                                    + " in main Activity.onCreate()"
                    );

                    result2 = null;
                }

                return result2;

            case 14:
                // Cases 14, 19 and 22 return shared singletons, not new objects.
                return RsAndroidNative.INSTANCE;

            case 15:
                return RsSpineManager.createConsistencyError();

            case 16:
                ArrayList arrayList2 = new ArrayList();

                // 21 star names and 50 glowb names, 71 in all, sorted together by name.
                for (int i = 1; i < 22; i++) {
                    arrayList2.add("star" + i);
                }
                for (int i = 1; i < 51; i++) {
                    arrayList2.add("glowb" + i);
                }

                CollectionUtils2.sort(arrayList2, StringOrders.BY_NAME);

                return (java.lang.String[]) arrayList2.toArray(new String[0]);

            case 17:
                return new ResultWrapper(new LinkedHashMap());

            case 18:
                // Cases 18 and 25 produce no value.
                return null;

            case 19:
                return UnitValue.INSTANCE;

            case 20:
                return WeatherLandscapeController.createPresets();

            case 21:
                // A one-element list with a single entry for the ru locale. The linked maps keep
                // insertion order; keys 1, 11 and 12 share one name, and key 9 alone also gets a
                // code.
                ArrayList arrayList3 = new ArrayList();

                Entry wd = new Entry();
                wd.names = new LinkedHashMap();
                wd.codes = new LinkedHashMap();
                wd.locale = "ru";
                Map m = wd.names;
                m.put("1", "Екатеринбург");
                m.put("airport", "Нью-Йорк");
                m.put("seaside", "Бали");
                m.put("5", "Токио");
                m.put("6", "Прага");
                m.put("americana", "Мансфилд");
                m.put("8", "Инсбрук");
                m.put("9", "Москва");
                m = wd.codes;
                m.put("9", "2532");
                m = wd.names;
                m.put("10", "Будапешт");
                m.put("11", "Екатеринбург");
                m.put("12", "Екатеринбург");
                m.put("classic_summer", "Рязань");
                m.put("village_summer", "Подмосковье");
                m.put("village_sunset", "Подмосковье");
                m.put("village_autumn", "Подмосковье");
                m.put("village_new_year", "Подмосковье");
                wd.season = Season.DEFAULT;
                wd.country = "russia";

                arrayList3.add(wd);

                return arrayList3;

            case 22:
                return UnitValue.INSTANCE;

            case 23:
                return new PetDogActor(13, false);

            case 24:
                return new Holder(0);

            case 25:
                return null;

            case 26:
                // Each case from 26 on maps an incoming weather phrase to a label; most map to
                // themselves. Plain HashMaps, so iteration order is not defined.
                HashMap hashMap = new HashMap();

                hashMap.put("Light", "Light");
                hashMap.put("Heavy", "Heavy");

                return hashMap;

            case 27:
                HashMap hashMap2 = new HashMap();

                hashMap2.put("Shallow", "Shallow");
                hashMap2.put("Partial", "Partial");
                hashMap2.put("Patches", "Patches");
                hashMap2.put("Freezing", "Freezing");
                hashMap2.put("Blowing", "Blowing");
                hashMap2.put("Low Drifting", "Low Drifting");

                return hashMap2;

            case 28:
                HashMap hashMap3 = new HashMap();

                // The plural is folded into the singular label, as in the default map.
                hashMap3.put("Showers", "Shower");
                hashMap3.put("Drizzle", "Drizzle");

                return hashMap3;

            default:
                HashMap hashMap4 = new HashMap();

                hashMap4.put("Clear", "Clear");
                hashMap4.put("Fair", "Fair");
                hashMap4.put("Cloudy", "Cloudy");
                // A few phrases collapse into a shared label: Overcast becomes Cloudy, both
                // thunderstorm-and-rain wordings become Rain And Thunder, and the dust-whirl
                // phrase becomes Sand Whirls.
                hashMap4.put("Overcast", "Cloudy");
                hashMap4.put("Rain", "Rain");
                hashMap4.put("Sleet", "Sleet");
                hashMap4.put("Snow", "Snow");
                hashMap4.put("Showers", "Shower");
                hashMap4.put("Hail", "Hail");
                hashMap4.put("Thunderstorm", "Thunderstorm");
                hashMap4.put("Fog", "Fog");
                hashMap4.put("Mist", "Mist");
                hashMap4.put("Smoke", "Smoke");
                hashMap4.put("Sand", "Sand");
                hashMap4.put("Haze", "Haze");
                hashMap4.put("Spray", "Spray");
                hashMap4.put("Drizzle", "Drizzle");
                hashMap4.put("Snow And Thunder", "Snow And Thunder");
                hashMap4.put("Thunderstorm Rain", "Rain And Thunder");
                hashMap4.put("Thunderstorms and Rain", "Rain And Thunder");
                hashMap4.put("Sleet Showers", "Sleet Showers");
                hashMap4.put("Snow Showers", "Snow Showers");
                hashMap4.put("Partly Cloudy", "Partly Cloudy");
                hashMap4.put("Mostly Cloudy", "Mostly Cloudy");
                hashMap4.put("Showers With Thunder", "Shower With Thunder");
                hashMap4.put("Rain And Thunder", "Rain And Thunder");
                hashMap4.put("Snow Grains", "Snow Grains");
                hashMap4.put("Ice Crystals", "Ice Crystals");
                hashMap4.put("Ice Pellets", "Ice Pellets");
                hashMap4.put("Small Hail", "Small Hail");
                hashMap4.put("Unknown Precipitation", "Unknown Precipitation");
                hashMap4.put("Volkanic Ash", "Volkanic Ash");
                hashMap4.put("Widespread Dust Haze", "Widespread Dust Haze");
                hashMap4.put("Well Developed Dust / Sand Whirls", "Sand Whirls");
                hashMap4.put("Scattered Clouds", "Scattered Clouds");

                return hashMap4;
        }
    }


    /**
     * Only the index decides what invoke returns, so this builds the same factory as the
     * single-argument form.
     */
    public ObjectFactory(Object owner, int index) {
        this.index = index;
    }
}
