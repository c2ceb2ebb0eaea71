/*
 * Builds and handles one weather download as a JSON load task. The constructor assembles the
 * server URL from the request, its extra params, the server query params, the API version and the
 * client id. doStart checks the shared recent-request list for the same URL within a minute.
 * doJsonComplete rejects replies that are not objects or have no readable update time. doFinish
 * writes either a failed record or fresh current or forecast records into the weather cache,
 * updates location info and dispatches a change event. It then adds or removes the URL in the
 * recent list. Both doStart and doFinish key that list by the URL without no_cache and citem, so
 * their keys match.
 */
package unnamed

import java.util.HashMap

import kotlinx.serialization.json.JsonObject
import rs.core.MpLogger
import rs.core.RsError
import rs.core.MpLoggerKt.analyticsAssert
import rs.core.MpLoggerKt.p

class WeatherRequest(
    val request: WeatherRequestInfo
) : JsonLoadTask() {
    /**
     * A trace exists only while a tracer is installed. It can supply a server override, and it is
     * finished at the end of doFinish.
     */
    val debugLog: RequestTrace? = if (DebugHooks.tracer != null) {
        request.toString()
        RequestTrace()
    } else null

    init {
        manual = request.isManual
        // Without a trace the override is null and serverUrl gets null; an override starting with
        // "#" throws.
        val apiUrl = debugLog?.serverOverride()

        if (apiUrl?.startsWith("#", false) == true) error("Check failed.")

        val requestType = request.requestType
        val locationId = request.locationId
        val providerId = request.providerId
        // This exact location id is only reported; the request is still built and sent.
        if (locationId == "gn:") {
            LocationLog.putKey("locationId", locationId)
            LocationLog.report(IllegalArgumentException("unexpected locationId"))
        }

        // For example, request "current" and location "123" give the server URL followed by
        // "/cgi-bin/wimo/server/index.pl?request=current&location=123".
        var url = ServerConfig.serverUrl(apiUrl) +
            "/cgi-bin/wimo/server/index.pl" + "?" +
            "request=" + requestType +
            "&location=" + locationId
        if (providerId != null) {
            url = url + "&provider=" + providerId
            // A forecast request naming the foreca-nowcasting provider throws here, after the
            // provider has been appended.
            if (requestType == "forecast" && providerId == "foreca-nowcasting") error("nowcasting in forecast request")
        }
        request.stationId?.let {
            url = url + "&station=" + it
        }

        // Extra params are copied into a new map, so adding force_update and no_cache does not
        // touch the request's own map. HashMap order is not fixed, so these params can appear in
        // any order.
        val map = HashMap<String, String>()
        map.putAll(request.extraParams)
        if (request.forceUpdate) {
            map["force_update"] = "true"
        }
        // Current milliseconds in base 16 (255 ms gives "ff") make every URL differ, which is why
        // the duplicate key strips no_cache.
        map["no_cache"] = java.lang.Long.toString(System.currentTimeMillis(), 16)

        for (entry in map) {
            url = url + "&" + entry.key + "=" + entry.value
        }

        // Each server query param becomes "&key=value", or a bare "&key" when its value is null.
        // For example, a=1 and b=null give "&a=1&b"; no params give "".
        val extra = run {
            val params = ServerConfig.queryParams
            val keys = params.keys
            var sb: StringBuilder? = null
            for (key in keys) {
                val v = params.values[key]
                if (v != null) {
                    if (sb == null) {
                        sb = StringBuilder()
                    }
                    sb.append("&").append(key).append("=").append(v)
                } else {
                    if (sb == null) {
                        sb = StringBuilder()
                    }
                    sb.append("&").append(key)
                }
            }
            sb?.toString() ?: ""
        }
        url = url + extra

        val version = ServerConfig.apiVersion
        // Version 0 adds no version param. Any version below 4, 0 included, also asks for
        // output=json&format=2.
        if (version != 0) {
            val builder = StringBuilder(url)
            builder.append("&version=").append(version)
            url = builder.toString()
        }
        if (request.isBackground) {
            url = url + "&background"
        }
        request.clientItem?.let {
            url = url + "&citem=" + it
        }
        if (version < 4) {
            url = url + "&output=json&format=2"
        }

        // The "manual" marker appended here is what makes doStart skip its duplicate report.
        url = if (request.isManual) url + "&manual" else url
        url = url + "&cid=" + ServerConfig.clientId()
        this.url = url
    }

    override fun doFinish(xb: StationsEvent) {
        super.doFinish(xb)

        val latestWeatherVersions = WeatherManager.recentRequests

        run finish@{
            // A cancelled task skips all cache and list updates; only the trace is finished.
            if (!isCancelled) {
                val request = request
                if (isSuccess) {
                    val response = JsonCasts.asObject(checkNotNull(json))
                    val weatherInfo = JsonPaths.objectAt(response, "weather")
                    // With no weather object, the context is logged. Strict mode throws; otherwise
                    // the error is reported and the rest of the block is skipped, leaving the
                    // cache and recent list untouched.
                    if (weatherInfo == null) {
                        LocationLog.putKey("json", response.toString())
                        LocationLog.putKey("response.data", debugGetData())
                        LocationLog.putKey("url", url)
                        val e = IllegalStateException("weather is null")
                        if (DebugFlags.strict) {
                            throw e
                        }
                        LocationLog.report(e)
                        return@finish
                    }
                    val url = url
                    // In strict mode each forecast interval must use a known cloud value and
                    // precipitation intensity. On the first unknown value, the plain return leaves
                    // doFinish entirely, so the cache, the recent list and the trace finish are
                    // all skipped.
                    if (DebugFlags.strict && "forecast" == request.requestType) {
                        val intervals = JsonPaths.arrayAt(JsonPaths.objectAt(weatherInfo, "intervals"), "interval")
                        if (intervals != null) {
                            for (i in 0 until intervals.size) {
                                val interval = intervals[i] as JsonObject
                                val clouds = JsonPaths.stringAt(JsonPaths.objectAt(interval, "sky/clouds"), "value")
                                if (clouds != null && clouds != "clear" && clouds != "fair"
                                    && clouds != "partlyCloudy" && clouds != "mostlyCloudy"
                                    && clouds != "overcast"
                                ) {
                                    Validation.fail("unexpected cloud value, value=\"$clouds\"\nurl=$url")
                                    return
                                }
                                val precipitation = JsonPaths.objectAt(interval, "sky/precipitation")
                                if (precipitation != null) {
                                    val intensity = JsonPaths.stringAt(precipitation, "intensity")
                                    if (intensity != null && intensity != "unknown" && intensity != "heavy"
                                        && intensity != "regular" && intensity != "light"
                                    ) {
                                        Validation.fail("unexpected intensity value, value=\"$intensity\"\nurl=$url")
                                        return
                                    }
                                }
                            }
                        }
                    }
                }

                val weatherCache = WeatherManager.getCache()
                val onWeatherChange = weatherCache.onWeatherChange
                val executor = weatherCache.store
                (ThreadRegistry.current() as ThreadChecker).verifyThread()
                val error = error
                // On error, the record from getRecord(request, true), when present, is marked
                // failed. It keeps the error and the request's station and expires at the next
                // retry time from now. The event uses the raw location id, not the normalized one.
                if (error != null) {
                    val gmt = TimeUtil.now()
                    val record = weatherCache.getRecord(request, true)
                    if (record != null) {
                        record.error = error
                        record.expireTime = CacheRecord.toExpireTime(TimeUtil.nextRetryTime(gmt))
                        record.stationId = request.stationId
                        record.isFailed = true
                    }
                    executor.markChanged()
                    val dataEntry = WeatherChangeEvent(request.locationId, request.requestType)
                    p("WeatherCache.onWeatherDownloadError(), request=$request, onWeatherChange.dispatch()")
                    onWeatherChange.dispatch(dataEntry)
                } else {
                    val obj = json
                    val response = if (obj != null) JsonCasts.asObject(obj) else null
                    if (response == null) {
                        error("Required value was null.")
                    }
                    val type = request.requestType
                    val locationId = request.locationId
                    val requestProviderId: String? = request.providerId
                    val location = request.location
                    val weatherElement = response["weather"]
                    val weatherInfo = if (weatherElement != null) JsonCasts.asObject(weatherElement) else null
                    // Cache records and success events use the normalized location id, while
                    // location info below is looked up by the raw one.
                    val cacheLocationId = LocationIds.normalize(locationId)
                    val serverProviderId = JsonPaths.stringAt(JsonPaths.objectAt(weatherInfo, "provider"), "id")
                    // A reply without a provider id throws, while a nowcasting provider mismatch
                    // two lines on is only reported.
                    if (serverProviderId == null) {
                        LocationLog.putKey("request", request.toString())
                        error("serverProviderId is null")
                    }
                    val itemId = request.itemId()
                    if (requestProviderId == "foreca-nowcasting" && requestProviderId != serverProviderId) {
                        LocationLog.putKey("serverProviderId", serverProviderId)
                        LocationLog.putKey("url", url)
                        LocationLog.report(IllegalStateException("requested foreca-nowcasting mismatch"))
                    }

                    // A current reply may carry a nowcasting object. It is then stored as a
                    // second, forecast-type record under a derived nowcasting request for the same
                    // location and provider.
                    if (type == "current") {
                        val record = CurrentWeatherRecord(cacheLocationId, type, itemId)
                        record.readAlertReport(JsonPaths.objectAt(response, "alertReport"))
                        record.readWeather(weatherInfo)
                        weatherCache.putRecord(request, response, record)
                        val nowcasting = JsonPaths.objectAt(response, "nowcasting")
                        if (nowcasting != null) {
                            val request2 = WeatherRequestInfo(location, "nowcasting", requestProviderId)
                            val record2 = ForecastWeatherRecord(cacheLocationId, "nowcasting", itemId)
                            record2.readData(weatherInfo, nowcasting)
                            weatherCache.putRecord(request2, response, record2)
                        }
                    } else {
                        // Only "current" and "forecast" are handled; any other type throws.
                        if (type != "forecast") {
                            throw IllegalArgumentException("Unknown request type $type")
                        }
                        val record = ForecastWeatherRecord(cacheLocationId, type, itemId)
                        record.readData(weatherInfo, weatherInfo)
                        record.url = url
                        // A missing update stamp counts as 0, so its age always exceeds two days.
                        // A stamp three days old gives 259200000 > 172800000 and asserts, yet the
                        // record is still stored.
                        val updateTime: Long = record.updateStamp?.time ?: 0L
                        val gmt = TimeUtil.now()
                        // 2 days
                        if (gmt - updateTime > 172800000L) {
                            analyticsAssert(
                                "ForecastWeatherRecord update time is older than 2 days, updateTime=$updateTime, gmt=$gmt"
                            )
                        }
                        weatherCache.putRecord(request, response, record)
                    }

                    val r2 = json
                    val root = if (r2 != null) JsonCasts.asObject(r2) else null
                    if (root == null) {
                        error("Required value was null.")
                    }
                    val type2 = request.requestType
                    val citem = request.itemId()
                    val weatherElement2 = root["weather"]
                    val weatherInfo2 = if (weatherElement2 != null) JsonCasts.asObject(weatherElement2) else null

                    // Station data is parsed only for current replies and stays null for
                    // forecasts.
                    val data: WeatherLocationInfo? =
                        if (type2 == "current") StationParser.parse(JsonPaths.objectAt(weatherInfo2, "station"))
                        else null

                    val locationInfo = LocationInfoCollection.get(locationId)
                    if (locationInfo == null) {
                        analyticsAssert("WeatherManager.updateLocationInfo(), info missing, id=$locationId")
                    } else {
                        val info = locationInfo.weather()

                        // The current item is set only when no provider was requested, and the
                        // station only when no station was requested. The forecast item is also
                        // set only without a provider.
                        if (type2 == "current") {
                            if (requestProviderId == null) info.setItem("current", citem)
                            if (request.stationId == null) info.setStation(data)
                        } else if (type2 == "forecast" && requestProviderId == null) {
                            info.setItem("forecast", citem)
                        }

                        info.assertThread()
                        // Location info is applied only when a setter marked it changed. The flag
                        // is cleared first and the delta marked, so one change is applied once.
                        if (info.changed) {
                            info.assertThread()
                            info.changed = false
                            locationInfo.delta().weatherChanged = true
                            locationInfo.apply()
                        }
                    }

                    // The cache is marked changed and listeners are told only after location info
                    // is updated.
                    executor.markChanged()
                    onWeatherChange.dispatch(WeatherChangeEvent(cacheLocationId, type))
                }

                val url = url
                val citem = UrlParams.clientItem(url)
                val urlKey = UrlCleaner.removeParam(UrlCleaner.removeParam(url, "no_cache"), "citem")

                // A success adds the URL key with the current time. An error removes every entry
                // with the same key. A finish with neither leaves the list as it was.
                if (isSuccess) {
                    val version = RequestRecord()
                    version.timestamp = TimeUtil.now()
                    version.url = urlKey
                    version.clientItem = citem
                    latestWeatherVersions.add(version)
                } else if (this.error != null) {
                    val iterator = latestWeatherVersions.iterator()
                    while (iterator.hasNext()) {
                        if (urlKey == iterator.next().url) {
                            iterator.remove()
                        }
                    }
                }
            }
        }

        // The trace is finished after normal, cancelled and skipped (return@finish) paths alike.
        val debugLog = debugLog
        if (debugLog != null) {
            debugLog.finish(isSuccess, error)
        }
    }

    override fun doJsonComplete() {
        val json = json
        // A non-object reply is reported and ends the task through errorFinish, before doFinish
        // reads it as an object.
        if (json != null) {
            if (json !is JsonObject) {
                LocationLog.report(IllegalStateException("Not a json object"))
                errorFinish(
                    RsError("error", Localizer.get("Error"), "Not a json object")
                )
                return
            }
            val updateTimeString =
                JsonPaths.stringAt(JsonPaths.objectAt(JsonCasts.asObject(json), "weather/updateTime"), "value")
            // An update time that is missing or unparseable is logged. With the rd flag set it
            // throws; otherwise it is reported and the task ends with an update error.
            if (TimeUtil.isUndefined(TimeUtil.parseTime(updateTimeString))) {
                LocationLog.putKey("updateTimeString", updateTimeString)
                LocationLog.putKey("url", url)
                val exception = IllegalStateException("updateTime missing")
                if (MpLogger.INSTANCE.rd) {
                    throw exception
                }
                LocationLog.report(exception)
                errorFinish(
                    RsError(
                        "error",
                        Localizer.get("Update error"),
                        null as String?,
                    )
                )
                return
            }
        } else {
            error("Required value was null.")
        }
    }

    override fun doStart() {
        val url = url
        val citem = UrlParams.clientItem(url)
        val urlKey = UrlCleaner.removeParam(UrlCleaner.removeParam(url, "no_cache"), "citem")

        val time = TimeUtil.now()

        // Entries older than 60000 ms are pruned while scanning. At now = 100000, an entry stamped
        // 30000 is 70000 ms old and is removed. Since only successful finishes add entries, a
        // match means a repeat of a recent success.
        val it = WeatherManager.recentRequests.iterator()
        while (it.hasNext()) {
            val prev = it.next()

            // older than 1 minute
            if (time - prev.timestamp > 60000L) {
                it.remove()
                continue
            }

            // A repeat is only reported, never blocked; URLs containing "manual" are not reported
            // at all.
            if (urlKey == prev.url) {
                if (urlKey.indexOf("manual") == -1) {
                    LocationLog.putKey("prev.timestamp", TimeUtil.formatTime(prev.timestamp))
                    LocationLog.putKey("prev.url", prev.url)
                    LocationLog.putKey("prev.citem", prev.clientItem)
                    LocationLog.putKey("url", urlKey)
                    LocationLog.putKey("citem", citem)
                    LocationLog.putKey("gmtNow", TimeUtil.formatTime(time))
                    SharedCalls.reportProblem("WeatherManager duplicate successful requests within 1 minute")
                }
            }
        }
        // The load starts only after the duplicate scan, and it always starts.
        super.doStart()
    }


    /**
     * Messages sent to this task's log are dropped.
     */
    override fun log(message: String) {
    }
}
