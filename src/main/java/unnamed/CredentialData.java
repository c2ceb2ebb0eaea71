/*
 * Wraps a credential as a type string plus a data Bundle. Both static createFrom overloads pass
 * the type and bundle to CredentialFactory.create, which may throw NoCredentialException, so
 * callers get whatever CredentialData that factory builds.
 */
package unnamed;

import android.credentials.Credential;
import android.os.Bundle;

import androidx.credentials.exceptions.NoCredentialException;

public abstract class CredentialData {
    public static final CredentialFactory Companion = new CredentialFactory();
    private final String type;
    private final Bundle data;

    public CredentialData(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Reads the platform Credential's type and data, then delegates to the same factory as the
     * String overload.
     */
    public static final CredentialData createFrom(Credential credential) throws NoCredentialException {
        String type = credential.getType();
        Bundle data = credential.getData();
        return CredentialFactory.create(type, data);
    }

    public final Bundle getData() {
        return this.data;
    }

    public final String getType() {
        return this.type;
    }

    public static final CredentialData createFrom(String type, Bundle data) throws NoCredentialException {
        return CredentialFactory.create(type, data);
    }
}
