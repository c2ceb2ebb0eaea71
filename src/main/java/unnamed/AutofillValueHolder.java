/*
 * Wraps a single Android AutofillValue in a final field.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueHolder {
	public final AutofillValue value;
	public AutofillValueHolder(AutofillValue value) {
    	this.value = value;
    }
}
