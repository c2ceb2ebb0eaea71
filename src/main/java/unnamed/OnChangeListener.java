package unnamed;

import androidx.preference.Preference;

// Accepts or vetoes a new value of a preference.
public interface OnChangeListener extends Preference.OnPreferenceChangeListener {
}
