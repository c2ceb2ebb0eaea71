/*
 * Runs FetchTask on location requests served by the test server and checks each outcome. A found
 * location is stored in LocationInfoCollection under its id with the gn: prefix removed, so
 * gn:524901 gives 524901, and the task keeps no result. A location without an id, or an HTTP
 * error, fails with a readable detail.
 */
package weather;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FetchTask;
import unnamed.LocationInfoCollection;
import unnamed.ServerConfig;

@RunWith(RobolectricTestRunner.class)
public class FetchTaskTest {
    /**
     * Builds the request from ServerConfig.baseUrl and the given type, starts it and waits for
     * isFinished.
     */
    private static FetchTask fetch(String type) throws Exception {
        FetchTask task = new FetchTask(ServerConfig.baseUrl + "/location?request=" + type);
        task.start();
        WeatherServer.runUntil(() -> task.isFinished);
        return task;
    }

    @Test
    public void locationInfoIsLoadedStoredAndDroppedFromTheTask() throws Exception {
        try (WeatherServer server = new WeatherServer()) {
            server.bodies.put("info", "{\"location\":{\"id\":\"gn:524901\",\"name\":\"Moscow\"}}");
            FetchTask task = fetch("info");
            assertTrue(task.isSuccess());
            assertNull(task.result);
            assertEquals("Moscow", LocationInfoCollection.getInfo("524901").name);
        }
    }

    @Test
    public void missingIdOrServerErrorFailsEmptyAnswerJustFinishes() throws Exception {
        try (WeatherServer server = new WeatherServer()) {
            server.bodies.put("noid", "{\"location\":{\"name\":\"Nowhere\"}}");
            assertEquals("location id missing", fetch("noid").getError().internalDetails);
            server.codes.put("down", 503);
            assertEquals("HTTP 503", fetch("down").getError().internalDetails);
            // Nothing is configured for "empty", yet the task succeeds.
            assertTrue(fetch("empty").isSuccess());
        }
    }
}
