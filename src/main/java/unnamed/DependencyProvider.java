/*
 * Serves as a table of zero-argument callbacks selected by kind. invoke returns a fixed value, a
 * freshly built object, a callback taken from LandscapeRepository or LicenseOptions, the location
 * manager, or the shared UnitValue. Kind 2 also refreshes a stored timestamp in Preferences. Kinds
 * 14 and 16 throw IllegalStateException naming a missing composition local, and kinds 23 and 27
 * log an error and then return UnitValue.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.landscape.LandscapeRepository;
import yo.lib.mp.model.options.LicenseOptions;

public final class  DependencyProvider implements Callback0 {
    public final int kind;

    public DependencyProvider(final int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind 26, whose invoke returns UnitValue.
     */
    public DependencyProvider(final ProviderHost host) {
        this.kind = 26;
    }

    @Override
    public Object invoke() {
        final UnitValue unit = UnitValue.INSTANCE;
        String message;
        switch(this.kind) {
            case 0: {
                return Defaults.empty;
            }
            case 1: {
                return unit;
            }
            case 2: {
                // Reports a change at most once a day
                final long now = Time.now();
                final ObservableValue firstProperty = Preferences.firstProperty;
                final long first = Preferences.first;
                // Example: with first at 1,000 and now at 86,401,001, the gap is 86,400,001, so
                // the property gets the change from 1,000 to 86,401,001 and first becomes now. A
                // call a minute later sees a gap of 60,000 and does nothing.
                if (now - first > 86400000L) {
                    firstProperty.invalidateOnChange(Long.valueOf(first), Long.valueOf(now));
                    Preferences.first = now;
                }
                return unit;
            }
            case 3: {
                return unit;
            }
            case 4: {
                return LandscapeRepository.saveCallback();
            }
            case 5: {
                return LandscapeRepository.loadCallback();
            }
            case 6: {
                return LandscapeRepository.WriteOptionsJsonTask.startCallback();
            }
            case 7: {
                return LandscapeRepository.WriteOptionsJsonTask.finishCallback();
            }
            case 8:
            case 9: {
                return unit;
            }
            case 10: {
                return new DefaultState();
            }
            case 11: {
                return new IntPair(0, 0);
            }
            case 12: {
                return LicenseOptions.changeCallback();
            }
            case 13: {
                return unit;
            }
            case 14: {
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 15: {
                return CompositionLocals.localClipboardManager;
            }
            case 16: {
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 17: {
                return unit;
            }
            case 18: {
                return new Registry();
            }
            case 19: {
                // Each call builds a new HashSet from the fixed list, so a caller that changes its
                // set does not affect later results.
                return new HashSet<>((Collection) CollectionUtils.toList(new String[] { "783754", "2782113", "2802361", "3277605", "3202326", "3077311", "2623032", "453733", "660013", "3017382", "2921044", "390903", "719819", "2629691", "2963597", "3175395", "831053", "458258", "3042058", "2960313", "2562770", "2993457", "3194884", "2750405", "3144096", "798544", "2264397", "798549", "6290252", "3057568", "3190538", "2510769", "2661886", "2658434", "2635167", "2634895", "2638360", "2641364", "6269131" }));
            }
            case 20: {
                return new HashSet<>((Collection) CollectionUtils.toList(new String[] { "1861060", "1835841", "1668284" }));
            }
            case 21:
            case 22: {
                return unit;
            }
            case 23: {
                // The two error kinds set a message and break to the shared logging after the
                // switch instead of returning.
                message = "LocationRepository transaction error, LocationManager state was not saved.";
                break;
            }
            case 24: {
                return unit;
            }
            case 25: {
                return YoModel.INSTANCE.getLocationManager();
            }
            case 26: {
                return unit;
            }
            case 27: {
                message = "jsonMap transaction error, LocationManager properties were not saved.";
                break;
            }
            case 28: {
                return unit;
            }
            // Any unlisted kind, such as a negative one or one above 28, gets a new Registry, as
            // kind 18 does.
            default: {
                return new Registry();
            }
        }
        Logs.error(message);
        return unit;
    }
}
