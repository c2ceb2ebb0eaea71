/*
 * Turns a credential type and its bundle into credential data. The digital type needs request JSON
 * in the bundle. A missing key, or a rejection by the constructor, both come out as
 * NoCredentialException, so callers catch just one exception.
 */
package unnamed;

import android.os.Bundle;

import androidx.credentials.exceptions.NoCredentialException;

// Builds credential data from a type and its bundle; a digital credential needs its request JSON.
public final class CredentialFactory {
    public static final String TYPE_DIGITAL = "androidx.credentials.TYPE_DIGITAL_CREDENTIAL";
    public static final String KEY_REQUEST_JSON = "androidx.credentials.BUNDLE_KEY_REQUEST_JSON";

    public static CredentialData create(String type, Bundle data) throws NoCredentialException {
        if (TYPE_DIGITAL.equals(type)) {
            String json = data.getString(KEY_REQUEST_JSON);
            if (json == null) throw new NoCredentialException("No request JSON in the digital credential");
            try {
                return new DigitalCredentialOption(json, data);
            } catch (IllegalArgumentException e) {
                throw new NoCredentialException(e.getMessage());
            }
        }
        // Any other type is wrapped with its own type string and the bundle as given.
        return new DigitalCredentialOption(type, data, 0);
    }
}
