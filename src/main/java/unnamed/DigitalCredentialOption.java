/*
 * Describes a digital-credential request option. The two-argument constructor fixes the type and
 * accepts requestJson only if it is non-empty and JSONObject can parse it; otherwise it reports an
 * illegal argument. The three-argument constructor passes any type through without checks.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONObject;

public final class DigitalCredentialOption extends CredentialData {
   public DigitalCredentialOption(String requestJson, Bundle candidateQueryData) {
      super("androidx.credentials.TYPE_DIGITAL_CREDENTIAL", candidateQueryData);
      String message = "credentialJson must not be empty, and must be a valid JSON";
      if (requestJson.length() != 0) {
         try {
            // The parsed object is thrown away, because the parse is only a validity check.
            new JSONObject(requestJson);
            return;
         } catch (Exception e) {
            // Invalid JSON falls through to the error below.
         }
      }

      Preconditions2.illegalArgument(message);
      throw null;
   }

   public DigitalCredentialOption(String type, Bundle candidateQueryData, int kind) {
      super(type, candidateQueryData);
   }
}
