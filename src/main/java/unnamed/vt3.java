/*
 * One-method interface that takes a Preference and returns a CharSequence.
 */
package unnamed;

import androidx.preference.Preference;

public interface vt3 {
    CharSequence c(Preference preference);
}
