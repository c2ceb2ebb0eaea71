/*
 * Checks parseError on JSON replies. A "result" of "failure" or an "error" object yields an
 * RsError, while a plain-string error or any other result yields null.
 */
package coretests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;

import rs.core.RsError;
import unnamed.UpdateErrorKt;

public class UpdateErrorTest {
    static JsonObject json(String s) {
        return (JsonObject) Json.Default.parseToJsonElement(s);
    }

    @Test
    public void failureResultAndErrorObjectBecomeErrors() {
        RsError failure = UpdateErrorKt.parseError(json("{\"result\":\"failure\",\"code\":7}"));
        assertEquals("error", failure.errorId);
        // For a failure, the internal details are the whole reply, written back compactly.
        assertEquals("{\"result\":\"failure\",\"code\":7}", failure.internalDetails);
        RsError nested = UpdateErrorKt.parseError(json("{\"error\":{\"$t\":\"quota\"}}"));
        // For an error object, its "$t" text becomes the internal details.
        assertEquals("quota", nested.internalDetails);
        assertNull(UpdateErrorKt.parseError(json("{\"error\":\"text\"}")));
        assertNull(UpdateErrorKt.parseError(json("{\"result\":\"ok\"}")));
    }
}
