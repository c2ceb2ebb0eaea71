/*
 * Drives a flow that lets the user pick a landscape and weather preset from a dialog, shows it,
 * and runs a shot job around it. Presets live in an insertion-ordered map keyed by id and built
 * lazily. presetId picks the preset and landscapeIndex picks a registry entry. startShot starts a
 * job with locale and landscape sub-tasks and applies the preset either at once or after a
 * landscape load finishes. applyPreset sets the season, invalidates the weather and moves on to
 * loadLandscape, either directly or on the landscape's thread. release undoes pending playback and
 * override changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import yo.app.MainHost;

public final class WeatherLandscapeController {
	public final AppHost app;
   	/**
   	 * Created lazily through an ObjectFactory, and read by startShot as a Map from preset id to
   	 * Preset.
   	 */
   	public final LazyValue presets;
   	public boolean newYearEnabled;
   	/**
   	 * An id with no matching preset makes startShot fail.
   	 */
   	public String presetId;
   	public int landscapeIndex;
   	public Listener listener;
   	/**
   	 * Set by startShotsProcess to stop a second run from starting while one is under way.
   	 */
   	public boolean shotInProgress;
   	public boolean cancelled;
   	/**
   	 * Flags checked and cleared by release.
   	 */
   	public boolean landscapeResetPending;
   public boolean localeUpdatePending;
   public String label;

   public WeatherLandscapeController(AppHost app) {
   	this.app = app;
   	ObjectFactory creator = new ObjectFactory(this, 20);
   	this.presets = new LazyValue(creator);
   	// Starts empty, so no preset is selected until an id is assigned.
   	presetId = "";
   }
   /**
    * Builds the preset table in a LinkedHashMap, which keeps insertion order. Keys "1" and "2"
    * hold winter or summer content depending on BuildConfig.newYearEnabled. Every key is put only
    * once, so no entry replaces another.
    */
   public static LinkedHashMap createPresets() {
	Preset preset;
	LinkedHashMap result = new LinkedHashMap();
	// Holds a package name that several presets share, and is reassigned before some of them.
	String switchTime = "com.yowindow.village";
	if (BuildConfig.newYearEnabled) {
		preset = new Preset();
		// Putting the preset before filling it is fine, because the map holds the same object and
		// sees the later field writes.
		result.put("1", preset);
		preset.current = "currentWinter";
		preset.forecast = "forecastWinter";
		preset.startTime = Time.of(2017, 1, 11, 10, 30);
		preset.endTime = Time.of(2017, 1, 11, 18, 30);
		preset.enabled = true;
		preset.packageName = switchTime;
		preset = new Preset();
		result.put("2", preset);
		preset.current = "currentWinter";
		preset.forecast = "forecastWinter";
		preset.startTime = Time.of(2017, 1, 11, 10, 30);
		preset.enabled = false;
		preset.packageName = switchTime;
	} else {
		preset = new Preset();
		result.put("1", preset);
		preset.current = "currentSummerDay";
		preset.forecast = "forecastSummer";
		preset.startTime = Time.of(2015, 6, 10, 6, 20);
		Time.of(2015, 1, 10, 9, 30);
		preset.enabled = true;
		preset.alternate = true;
		preset.packageName = switchTime;
		preset = new Preset();
		result.put("2", preset);
		preset.current = "currentSummerDay";
		preset.forecast = "forecastSummer";
		preset.startTime = Time.of(2015, 6, 10, 6, 20);
		Time.of(2015, 6, 10, 9, 30);
		preset.endTime = Time.of(2015, 6, 10, 20, 0);
		Time.of(2015, 6, 10, 21, 0);
		preset.alternate = true;
		preset.enabled = false;
		preset.packageName = switchTime;
	}
	// From here on, the presets are added whichever branch ran above.
	preset = new Preset();
	result.put("airport", preset);
	preset.current = "currentSummerNight";
	preset.forecast = "forecastSummer";
	preset.startTime = Time.of(2015, 6, 2, 0, 35);
	preset.enabled = false;
	preset.packageName = "com.yowindow.airport";
	preset.city = "New York";
	preset = new Preset();
	result.put("seaside", preset);
	preset.enabled = true;
	preset.packageName = "com.yowindow.seaside";
	preset.city = "Bali";
	preset.current = "currentSummerDay";
	preset.forecast = "forecastSummer";
	preset.startTime = Time.of(2015, 5, 10, 9, 15);
	preset.endTime = Time.of(2015, 5, 11, 18, 54);
	preset = new Preset();
	result.put("5", preset);
	preset.current = "currentWinter";
	preset.forecast = "forecastWinter";
	preset.startTime = Time.of(2015, 12, 25, 11, 12);
	preset.enabled = true;
	switchTime = "com.yowindow.oriental";
	preset.packageName = switchTime;
	preset.city = "Tokyo";
	preset = new Preset();
	result.put("6", preset);
	preset.current = "currentThunderstorm";
	preset.forecast = "forecastThunderstorm";
	preset.startTime = Time.of(2014, 7, 22, 14, 5);
	Time.of(2014, 2, 10, 8, 30);
	preset.alternate = true;
	preset.enabled = true;
	preset.packageName = "com.yowindow.town";
	preset.city = "Prague";
	preset = new Preset();
	result.put("americana", preset);
	preset.current = "currentWinter";
	preset.forecast = "forecastWinter";
	preset.startTime = Time.of(2015, 1, 1, 11, 12);
	preset.packageName = "com.yowindow.americana";
	preset.alternate = true;
	preset.enabled = true;
	preset.city = "Mansfield";
	preset = new Preset();
	result.put("8", preset);
	preset.current = "currentAutumnDay";
	preset.forecast = "forecastAutumn";
	preset.startTime = Time.of(2015, 10, 10, 17, 15);
	preset.packageName = "com.yowindow.valley";
	preset.alternate = false;
	preset.enabled = true;
	preset.city = "Innsbruck";
	preset = new Preset();
	result.put("9", preset);
	preset.current = "currentFair";
	preset.forecast = "forecastThunderstorm";
	preset.startTime = Time.of(2015, 10, 10, 16, 30);
	// startShot turns this package id into a photo URL built from the registry entry.
	preset.packageName = "photo_lansdcape";
	preset.alternate = false;
	preset.enabled = true;
	preset.city = "New York";
	preset = new Preset();
	result.put("10", preset);
	preset.current = "currentSummerDay";
	preset.forecast = "forecastSummer";
	preset.startTime = Time.of(2015, 5, 10, 9, 15);
	preset.endTime = Time.of(2015, 5, 12, 15, 0);
	switchTime = "com.yowindow.station";
	preset.packageName = switchTime;
	preset.alternate = false;
	preset.enabled = false;
	preset.city = "Budapest";
	preset = new Preset();
	result.put("ocean_sunrise", preset);
	preset.current = "currentThunderstorm";
	preset.forecast = "forecastThunderstorm";
	String switchTime2 = "Atlantic ocean";
	preset.city = switchTime2;
	preset.startTime = Time.of(2021, 7, 22, 14, 5);
	preset.endTime = Time.of(2021, 7, 23, 6, 4);
	Time.of(2021, 2, 10, 8, 30);
	preset.enabled = true;
	switchTime = "com.yowindow.ocean";
	preset.packageName = switchTime;
	preset = new Preset();
	result.put("11", preset);
	preset.current = "currentAutumnDay";
	preset.forecast = "forecastAutumn";
	preset.startTime = Time.of(2017, 10, 11, 10, 30);
	preset.endTime = Time.of(2017, 10, 14, 14, 15);
	preset.enabled = true;
	switchTime = "com.yowindow.village";
	preset.packageName = switchTime;
	preset = new Preset();
	result.put("12", preset);
	preset.current = "currentWinter";
	preset.forecast = "forecastWinter";
	preset.startTime = Time.of(2017, 1, 11, 18, 30);
	preset.endTime = Time.of(2017, 1, 13, 19, 0);
	preset.enabled = false;
	switchTime = "com.yowindow.village";
	preset.packageName = switchTime;
	preset = new Preset();
	result.put("13", preset);
	preset.current = "currentWinter";
	preset.forecast = "forecastWinter";
	preset.startTime = Time.of(2017, 1, 11, 18, 30);
	preset.endTime = Time.of(2017, 1, 13, 20, 27);
	preset.enabled = false;
	switchTime = "com.yowindow.town";
	preset.packageName = switchTime;
	preset.city = "Prague";
	preset = new Preset();
	result.put("village_summer", preset);
	preset.current = "currentSummerDay";
	preset.forecast = "forecastSummer";
	switchTime = "Oxford";
	preset.city = switchTime;
	preset.startTime = Time.of(2015, 7, 10, 17, 30);
	Time.of(2015, 1, 10, 9, 30);
	preset.enabled = true;
	preset.alternate = true;
	// This package is reused by the remaining village presets, since switchTime is not reassigned
	// after this point.
	switchTime = "com.yowindow.village2";
	preset.packageName = switchTime;
	preset = new Preset();
	result.put("village_sunset", preset);
	preset.city = "Oxford";
	preset.current = "currentSummerDay";
	preset.forecast = "forecastAutumn";
	preset.startTime = Time.of(2015, 10, 10, 16, 55);
	preset.alternate = false;
	preset.enabled = false;
	preset.packageName = switchTime;
	preset = new Preset();
	result.put("village_autumn", preset);
	preset.city = "Oxford";
	preset.current = "currentThunderstorm";
	preset.forecast = "forecastAutumn";
	preset.startTime = Time.of(2015, 10, 10, 16, 20);
	preset.alternate = false;
	preset.packageName = switchTime;
	preset = new Preset();
	result.put("village_new_year", preset);
	preset.city = "Oxford";
	preset.current = "currentFrost";
	preset.forecast = "forecastFrost";
	preset.startTime = Time.of(2017, 1, 11, 10, 30);
	preset.endTime = Time.of(2017, 1, 11, 18, 30);
	preset.packageName = switchTime;
	return result;
}
   
   /**
    * Runs one shot for the current presetId. A job named asyncShot with locale and landscape
    * parameter tasks is started. A ShotRunnable holding the locale task is posted. The landscape
    * task is completed through a TaskFinisher once the preset is applied.
    */
   public final void startShot(int landscapeIndex, Callback0 onFinish) {
		AppHost this$0 = app;
		SunMoonController sunMoonController = ((SunMoonHolder) this$0.getModel().scene.sunMoon).controller;
		Preset preset = (Preset) ((Map) presets.getValue()).get(presetId);
		// A missing preset is reported through Errors.fail, and the method returns before any task
		// is created.
		if (preset == null) {
			Errors.fail("Required value was null.");
			return;
		}
		ParamTask localeParam = new ParamTask();
		localeParam.setName("locale");
		Task landscapeParam = new ParamTask();
		landscapeParam.setName("landscape");
		GeoJob startShot = new GeoJob();
		startShot.setName("asyncShot");
		startShot.add(localeParam);
		startShot.add(landscapeParam);
		Callback0 firstOnFinish = onFinish;
		// onFinish is wrapped as the finish callback of the whole job.
		startShot.setOnFinishCallbackFun(new ShotFinishCallback(0, firstOnFinish));
		startShot.start();
		int level = Constants.level;
		Dispatcher.getInstance().post(new ShotRunnable(
			landscapeIndex, this, sunMoonController, preset, localeParam));
		
		String packageName = preset.packageName;
		// Passing this TaskFinisher down to applyPreset and loadLandscape ties the landscape
		// sub-task to the preset being applied.
		Action callback = new TaskFinisher(landscapeParam, 8);
		// If the landscape on screen already has the preset's package id, nothing needs loading.
		if (packageName.equals(this$0.getModel().getHolder().getLandscape().getInfo().getId())) {
			applyPreset(callback);
			return;
		}
		if ("photo_lansdcape".equals(packageName)) {
			Object tmpObj = Registry.getEntries().get(this.landscapeIndex);
			// getClass() throws a NullPointerException early when the registry has a null entry at
			// this index.
			tmpObj.getClass();
			Entry tmp = (Entry)tmpObj;
			String id = (String) tmp.photoIds.get(presetId);
			// Falls back to the id "640" when the entry has no photo id for this preset.
			if (id == null)
				id = "640";
			
			packageName = DrawUtil.concat("http://landscape.", Device.getDomain(), "/l/", id);
		}
		Task req = this$0.createLandscapeTask(packageName, true, false);
		// A null task means there is nothing to wait for, so the preset is applied at once.
		// Otherwise LoadFinishHandler receives the callback on the task's finish signal.
		if (req != null) {
			req.onFinishSignal.add(new LoadFinishHandler(this, callback, 1));
			return;
		}
		applyPreset(callback);
	}
   /**
    * Undoes state left by a run, one step for each flag. Each flag is cleared first, so a repeated
    * call does nothing: playback is stopped, and the landscape's override id is cleared.
    */
   public final void release() {
	   boolean tmp = this.localeUpdatePending;
	   AppHost this$0 = this.app;
	   if (tmp) {
		   this.localeUpdatePending = false;
		   PlaybackState value = (PlaybackState) this$0.playbackState.getValue();
		   value.playing = false;
		   value.apply();
	   }
	   if (this.landscapeResetPending) {
		   this.landscapeResetPending = false;
		   Landscape landscape = this$0.getModel().getHolder().getLandscape();
		   landscape.getView().getContent().overrideId = null;
	   }
   }
   /**
    * Takes the season from the registry entry at landscapeIndex, using Season.DEFAULT when the
    * entry has none. es.apply runs only when the season actually changes. Current and forecast
    * weather are then invalidated before the landscape is loaded.
    */
   public final void applyPreset(final Action onFinish) {
		LandscapeHolder holder = app.getModel().getHolder();
		final Landscape landscape = holder.getLandscape();
		final LandscapeSource source = ((StageOwner)holder.owner).getStage().source;
		Object tmpObj = Registry.getEntries().get(this.landscapeIndex);
		tmpObj.getClass();
		Entry entry = (Entry)tmpObj;
		SeasonState es = source.seasonState;
		Season tmpS = entry.season;
		if (tmpS == null)
			tmpS = Season.DEFAULT;
		
		boolean tmpBool = Checks.areEqual(es.season, tmpS);
		if (!tmpBool) {
			es.season = tmpS;
			es.apply();
		}
		source.current.invalidate();
		source.forecast.invalidate();
		// The landscape is busy: finish applying on its own thread
		if (landscape.loadState != 0) {
			landscape.thread.post(new PresetApplier(landscape, this, onFinish));
			return;
		}
		// The landscape is idle, so it is loaded directly on this thread.
		loadLandscape(onFinish);
	}
   /**
    * Resets the landscape, then loads it under the current presetId and passes the landscape and
    * the completion action to LandscapeLoadCallback.
    */
   public final void loadLandscape(Action getLocale) {
	   Landscape landscape = app.getModel().getHolder().getLandscape();
	   landscape.reset();
	   StringBuilder sb = new StringBuilder();
	   // The empty prefix leaves the key equal to presetId: for example, "seaside" loads
	   // "seaside".
	   sb.append("");
	   String presetId = this.presetId;
	   sb = sb.append(presetId);
	   String string = sb.toString();
	   landscape.load(string, new LandscapeLoadCallback(this, 15, landscape, getLocale));
   }
   /**
    * Registers a ControllerAction on the app's events, then builds the option list in display
    * order. It shows a dialog whose choice and cancel handlers are Handler2 instances of kinds 2
    * and 3.
    */
   public final void showPresetPicker() {
	   Option option;
	   AppHost this$0 = app;
	   ((EventSource)this$0.getEvents()).add(new ControllerAction(this, 0));
	   ArrayList tmpList = new ArrayList();
	   option = new Option();
	   option.title = "Village, summer";
	   option.id = "village_summer";
	   // The object returned here is filled in next. The last option of each run is added with
	   // tmpList.add directly.
	   option = DrawUtil.addAndCreate(tmpList, option);
	   option.title = "Village, sunset";
	   option.id = "village_sunset";
	   option = DrawUtil.addAndCreate(tmpList, option);
	   option.title = "Village, autumn storm";
	   // This id is a key in createPresets, so choosing it gives startShot its preset.
	   option.id = "village_autumn";
	   option = DrawUtil.addAndCreate(tmpList, option);
	   option.title = "Village, New Year";
	   option.id = "village_new_year";
	   tmpList.add(option);
	   
	   // Ids "1" and "2" match the createPresets keys whose content follows the same flag.
	   if (BuildConfig.newYearEnabled) {
		   option = new Option();
		   option.title = "New Year, night";
		   option.id = "1";
		   option = DrawUtil.addAndCreate(tmpList, option);
		   option.title = "New Year, day";
		   option.id = "2";
		   tmpList.add(option);
	   } else {
		   option = new Option();
		   option.title = "Classic, Current, Summer, day";
		   option.id = "1";
		   option = DrawUtil.addAndCreate(tmpList, option);
		   option.title = "Classic, Summer, night";
		   option.id = "2";
		   tmpList.add(option);
	   }
	   option = new Option();
	   option.title = "Ocean, sunrise";
	   option.id = "ocean_sunrise";
	   option = DrawUtil.addAndCreate(tmpList, option);
	   option.title = "Classic, Autumn, rain";
	   option.id = "11";
	   option = DrawUtil.addAndCreate(tmpList, option);
	   option.title = "Classic, New Year, night";
	   option.id = "12";
	   option = DrawUtil.addAndCreate(tmpList, option);
	   option.title = "Town, New Year night";
	   option.id = "13";
	   option = DrawUtil.addAndCreate(tmpList, option);
	   option.title = "Airport, Summer, night";
	   option.id = "airport";
	   option = DrawUtil.addAndCreate(tmpList, option);
	   option.title = "Seaside, nice weather";
	   option.id = "seaside";
	   option = DrawUtil.addAndCreate(tmpList, option);
	   option.title = "Oriental, Winter";
	   option.id = "5";
	   option = DrawUtil.addAndCreate(tmpList, option);
	   option.title = "Town, Rain";
	   option.id = "6";
	   option = DrawUtil.addAndCreate(tmpList, option);
	   option.title = "Americana, Winter";
	   option.id = "americana";
	   option = DrawUtil.addAndCreate(tmpList, option);
	   option.title = "Valley, Autumn";
	   option.id = "8";
	   option = DrawUtil.addAndCreate(tmpList, option);
	   option.title = "Photo, fair";
	   option.id = "9";
	   option = DrawUtil.addAndCreate(tmpList, option);
	   option.title = "Station";
	   option.id = "10";
	   option = DrawUtil.addAndCreate(tmpList, option);
	   // The last three ids are not keys of createPresets; they name actions rather than presets.
	   option.title = "Reset landscape context";
	   option.id = "resetLandscapeContext";
	   option = DrawUtil.addAndCreate(tmpList, option);
	   option.title = "Play/Pause";
	   option.id = "pause";
	   option = DrawUtil.addAndCreate(tmpList, option);
	   option.title = "Start shots process";
	   option.id = "shotsProcess";
	   tmpList.add(option);
	   MainHost host = (MainHost)this$0.getHost();
	   // requireNonNull throws if the fragment yields no context.
	   Dialog2 picker = new Dialog2(Objects.requireNonNull(host.controller.getFragment().requireContext()), tmpList);
	   picker.onChoiceCallback = new Handler2(this, 2);
	   picker.onCancelCallback = new Handler2(this, 3);
	   picker.dialog.show();
   }
   /**
    * Starts a shot run at the current landscapeIndex with ControllerAction kind 3 as its finish
    * action. If a run is already in progress, it posts ControllerAction kind 2 instead.
    */
   public final void startShotsProcess() {
		boolean tmp = this.shotInProgress;
		if (tmp) {
			int level = Constants.level;
			Dispatcher.getInstance().post(new ControllerAction(this, 2));
			return;
		}
		this.shotInProgress = true;
		int landscapeIndex = this.landscapeIndex;
		startShot(landscapeIndex, new ControllerAction(this, 3));
	}
}
