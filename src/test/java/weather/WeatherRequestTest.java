/*
 * Drives WeatherRequest end to end against a local WeatherServer whose response body and status
 * code can be set per request type. It checks what a finished request leaves behind: its URL, the
 * cached current or forecast record, the location info and the list of recent requests. Each
 * network test opens the server in try-with-resources, so it is closed even when an assertion
 * fails. The run helper starts a request and waits in WeatherServer.runUntil until it reports
 * finished. The WeatherLocation and WeatherRequestInfo checks run without a server.
 */
package weather;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CurrentWeatherRecord;
import unnamed.ForecastWeatherRecord;
import unnamed.LocationInfoCollection;
import unnamed.ServerConfig;
import unnamed.WeatherLocation;
import unnamed.WeatherManager;
import unnamed.WeatherRequest;
import unnamed.WeatherRequestInfo;

@RunWith(RobolectricTestRunner.class)
public class WeatherRequestTest {
    /**
     * Builds every request for the server's location with the "gn:" prefix. The request finishes
     * asynchronously, so runUntil waits on isFinished before the caller reads any result.
     */
    private static WeatherRequest run(String type, String provider) throws Exception {
        WeatherRequestInfo info = new WeatherRequestInfo(new WeatherLocation("gn:" + WeatherServer.LOCATION), type, provider);
        WeatherRequest request = new WeatherRequest(info);
        request.start();
        WeatherServer.runUntil(() -> request.isFinished);
        return request;
    }

    @Test
    public void currentWeatherIsWrittenIntoCacheAndLocationInfo() throws Exception {
        try (WeatherServer server = new WeatherServer()) {
            WeatherRequest request = run("current", null);
            String url = request.url;
            // The URL is checked piece by piece because no_cache carries a changing value; the
            // regex pins cid, with a hex value, as the last parameter.
            assertTrue(url, url.startsWith(ServerConfig.baseUrl + "/cgi-bin"));
            assertTrue(url, url.contains("/cgi-bin/wimo/server/index.pl?request=current&location=" + WeatherServer.LOCATION + "&no_cache="));
            assertTrue(url, url.contains("&version=4"));
            assertFalse("version 4 sends no output format", url.contains("output=json"));
            assertTrue(url, url.matches(".*&cid=[0-9a-f]+$"));
            assertTrue(request.isSuccess());
            CurrentWeatherRecord current = WeatherManager.getCache().getCurrent(WeatherServer.LOCATION);
            assertEquals(12.4f, current.temperature, 0.001f);
            assertTrue("a downloaded record is fresh", current.isUpdated(-1L) && current.downloadTime != null);
            assertEquals("Overcast", current.sky.describe());
            assertEquals("Heathrow", LocationInfoCollection.getInfo(WeatherServer.LOCATION).weather.station.name);
            // After one success exactly one request is remembered, and its stored URL differs from
            // request.url by lacking no_cache.
            assertEquals(1, WeatherManager.recentRequests.size());
            assertFalse("no_cache is dropped from the remembered URL", WeatherManager.recentRequests.get(0).url.contains("no_cache"));
        }
    }

    @Test
    public void forecastIntervalsAreRead() throws Exception {
        try (WeatherServer server = new WeatherServer()) {
            run("forecast", null);
            // The forecast record is read back under the same "forecast" key the request type
            // used. The second interval is checked, and the update stamp must equal the server's
            // NOW in milliseconds.
            ForecastWeatherRecord forecast = WeatherManager.getCache().getForecast(WeatherServer.LOCATION, "forecast");
            assertEquals(4, forecast.intervals.size());
            assertEquals(15f, forecast.intervals.get(1).temperature, 0f);
            assertEquals(WeatherServer.NOW, forecast.updateStamp.getTime());
        }
    }

    @Test
    public void locationIdsLoseTheirPrefixAndHomeIsRefused() {
        // Both a space and a colon after the prefix are accepted; for "#home" the constructor is
        // expected to throw NullPointerException.
        assertEquals("2643743", new WeatherLocation("gn 2643743").locationId);
        assertEquals("2643743", new WeatherLocation("gn:2643743").locationId);
        assertThrows(NullPointerException.class, () -> new WeatherLocation("#home"));
    }

    @Test
    public void nowcastingInForecastRequestIsRefused() {
        // The check runs in the WeatherRequest constructor, before start(), so no server is
        // needed; the exact message is asserted, so rewording it breaks this test.
        WeatherRequestInfo info = new WeatherRequestInfo(new WeatherLocation("1"), "forecast", "foreca-nowcasting");
        try {
            new WeatherRequest(info);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("nowcasting in forecast request", e.getMessage());
        }
    }

    @Test
    public void errorResponsesFailTheRequestAndMarkTheRecord() throws Exception {
        try (WeatherServer server = new WeatherServer()) {
            // A first successful run fills the cache and the recent list, so the later failure is
            // seen marking an existing record as failed and emptying the list.
            run("current", null);
            // a response without weather/updateTime is an update error
            server.bodies.put("current", "{\"weather\":{\"provider\":{\"id\":\"foreca\"}}}");
            WeatherRequest request = run("current", null);
            assertEquals("Update error", request.getError().message);
            assertTrue(WeatherManager.getCache().getCurrent(WeatherServer.LOCATION).isFailed);
            assertTrue("an error forgets the URL", WeatherManager.recentRequests.isEmpty());
            // Two more failure kinds follow: a JSON array body, reported in internalDetails rather
            // than message, and then an HTTP 500 status, for which only the presence of an error
            // is checked.
            server.bodies.put("current", "[1]");
            assertEquals("Not a json object", run("current", null).getError().internalDetails);
            server.codes.put("current", 500);
            assertNotNull(run("current", null).getError());
        }
    }
}
