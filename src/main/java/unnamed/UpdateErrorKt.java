/*
 * Turns an update response JSON into an RsError, or into null when the response reports no failure
 * and has no error object.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import rs.core.RsError;

public final class UpdateErrorKt {
	public static RsError parseError(JsonObject json) {
		String result = CoroutineUtils.getString(json, "result");
		String errorIndex;
		// A result of failure yields a translated Update error with the whole JSON text as
		// internalDetails.
		if (result != null && result.equals("failure")) {
			errorIndex = Localizer.translate("Update error");
			RsError rsError = new RsError("error", errorIndex, (String) null);
			rsError.internalDetails = CoroutineUtils.toJsonString(json);
			return rsError;
		} else {
			errorIndex = "error";
			// A "/" in the key addresses a nested element.
			int errorIdx = StringSearch.indexOf("error", "/", 0, 6);
			JsonElement errorJson;
			if (errorIdx != -1) {
				String parentKey = errorIndex.substring(0, errorIdx);
				String childKey = errorIndex.substring(errorIdx + 1);
				errorJson = CoroutineUtils.getElement(CoroutineUtils.getElement(json, parentKey), childKey);
			} else {
				errorJson = (JsonElement) JsonAccess.asMap(json).get(errorIndex);
			}

			// Only a JSON object under error yields an RsError; its $t string becomes
			// internalDetails, and a missing or non-object error returns null.
			if (errorJson != null && errorJson instanceof JsonObject) {
				result = CoroutineUtils.getString(errorJson, "$t");
				String message = Localizer.translate("Update error");
				RsError error = new RsError("error", message, (String) null);
				error.internalDetails = result;
				return error;
			} else {
				return null;
			}
		}
	}
}
