/*
 * Shows weather alerts as a round landscape button. While on stage it listens to the alert state
 * and keeps its icon, visibility and tint in step with the weather model's alert list. updateLevel
 * computes the highest unseen, unignored severity and posts it back through a ButtonUpdate, and
 * refresh reads level to choose the tint. Two tint filters sit as children near the top-right
 * corner; refresh shows, hides and recolors them, and layoutChildren positions them.
 */
package unnamed;

import java.util.List;

public final class WarningButton extends Button2 {
   public final HostContext host;
   /**
    * Holds one of the names in AnimationNames.severities, or "unknown" when none applies; it
    * starts as "unknown".
    */
   public String level;
   public final String typeName;
   /**
    * When set, refresh also hides the button while level is "unknown".
    */
   public boolean hideIfUnknown;
   public final TintFilter background;
   public final TintFilter overlay;
   public boolean enabled;
   public boolean useBackgroundColor;
   public final ButtonAction clickAction;
   public final ButtonReport reportListener;
   public final ButtonListener stateListener;
   public final ButtonListener alertListener;
   public final ButtonAction refreshAction;

   public WarningButton(HostContext host) {
      super();
      this.host = host;
      this.enabled = true;
      TintFilter filter = new TintFilter();
      filter.setColor(16777215);
      filter.setAlpha(0.5F);
      this.background = filter;
      filter = new TintFilter();
      filter.setColor(16777215);
      filter.setAlpha(0.8F);
      this.overlay = filter;
      this.clickAction = new ButtonAction(this, 0);
      this.level = "unknown";
      this.setName("warningButton");
      this.setInteractive(true);
      this.buttonMode = true;
      this.pressFeedback = true;
      int token = EngineGlobals.token;
      this.setIcon(Engine.getInstance().getResources().requireIcon("info_outline"));
      this.setSkin(this.host.getScreen().getButtonSkin());
      // Both radii scale with display density, with the overlay slightly larger than the
      // background.
      this.overlay.setRadius(this.host.getEnvironment().getDisplay().getDensity() * 5.0F);
      this.addChild(this.overlay);
      this.background.setRadius(this.host.getEnvironment().getDisplay().getDensity() * 4.0F);
      this.addChild(this.background);
      this.alertListener = new ButtonListener(this, 0);
      this.reportListener = new ButtonReport(this, 2);
      this.stateListener = new ButtonListener(this, 1);
      this.refreshAction = new ButtonAction(this, 1);
      this.typeName = "round-button";
   }

   public final SunMoonController getWeatherModel() {
      return (SunMoonController) this.host.landscape.controller;
   }

   @Override
   public final String getTypeName() {
      return this.typeName;
   }

   public final boolean isSevere() {
      // Rank is the position in AnimationNames.severities, so only levels listed after minor count
      // as severe.
      return ArrayHelpers.indexOf(AnimationNames.severities, this.level) > ArrayHelpers.indexOf(AnimationNames.severities, "minor");
   }

   @Override
   public final void onTap() {
      AnalyticsTracker analytics = Analytics.tracker;
      // The analytics event is skipped when no tracker is set, but the click action always runs.
      if (analytics != null) {
         analytics.logEvent("landscape_button_action", null);
      }

      this.clickAction.invoke();
   }

   @Override
   public final void doStageAdded() {
      super.doStageAdded();
      SunMoonObservers observers = this.getWeatherModel().observers;
      int token = Constants.token;
      // doStageRemoved mirrors this with an ObserverTask of kind 0 and removes the same listener,
      // so the subscription lasts only while the button is on stage.
      Dispatcher.get().post(new ObserverTask(this, observers, 1));
      this.getWeatherModel().observers.alertState.onChange.add(this.alertListener);
      this.refresh();
   }

   @Override
   public final void doStageRemoved() {
      super.doStageRemoved();
      SunMoonObservers observers = this.getWeatherModel().observers;
      int token = Constants.token;
      Dispatcher.get().post(new ObserverTask(this, observers, 0));
      this.getWeatherModel().observers.alertState.onChange.remove(this.alertListener);
   }

   @Override
   public final void layoutChildren() {
      super.layoutChildren();
      TintFilter background = this.background;
      // The filters are placed only while the background is visible, and the overlay copies the
      // background's position.
      if (background.isVisible()) {
         float halfWidth = this.layoutWidth / 2.0F;
         // The offsets are 13 units times density from the centre; for example, 48 by 48 at
         // density 2 puts the background at x 50, y -2.
         background.setX(this.host.getEnvironment().getDisplay().getDensity() * 13.0F + halfWidth);
         background.setY(this.layoutHeight / 2.0F - this.host.getEnvironment().getDisplay().getDensity() * 13.0F);
         TintFilter overlay = this.overlay;
         if (overlay.isVisible()) {
            overlay.setX(background.getX());
            overlay.setY(background.getY());
         }
      }
   }

   // Finds the highest severity among the alerts that are neither ignored nor seen
   public final void updateLevel() {
      WeatherModel weather = this.getWeatherModel().observers.weather;
      String result = "unknown";
      if (weather != null) {
         int token = Constants.token;
         ((MainDispatcher) Dispatcher.get()).checkThread();
         String highest = "unknown";

         // An alert replaces the current highest only with a strictly higher index, so among equal
         // severities the first one found wins.
         for (WeatherAlert alert : (List<WeatherAlert>) weather.alerts) {
            if (alert.isIgnored()) {
               continue;
            }

            AlertState state = (AlertState) WeatherManager.alertStates.states.get(alert.getId());
            if (state != null && state.isSeen) {
               continue;
            }

            String severity = alert.severity;
            String[] severities = AnimationNames.severities;
            int severityIndex = ArrayHelpers.indexOf(severities, severity);
            int highestIndex = ArrayHelpers.indexOf(severities, highest);
            if (severityIndex <= highestIndex) {
               continue;
            }

            highest = alert.severity;
         }

         if (highest != null) {
            result = highest;
         }
      }

      // The level is handed to the thread controller in a ButtonUpdate instead of being set
      // directly here.
      this.getThreadController().post(new ButtonUpdate(this, result, 1));
   }

   public final void refresh() {
      LocationInfoHolder location = this.getWeatherModel().requireNextEntry();
      WeatherModel weather = this.getWeatherModel().observers.weather;
      String providerId;
      if (weather != null) {
         ProviderInfo provider = weather.provider;
         if (provider == null) {
            // A weather model without a provider fails here as an uninitialized field.
            Objects2.throwUninitialized("provider");
            throw null;
         }

         providerId = provider.id;
      } else {
         providerId = null;
      }

      // gidromet alerts are hidden depending on the location and the ui language
      boolean hiddenForProvider = Objects2.areEqual(providerId, "gidromet")
            && (!location.isLocal() && !Localizer.isDefaultLanguage() || Localizer.getLanguageCode(Localizer.locale).equals("uk"));
      WeatherModel current = this.getWeatherModel().observers.weather;
      // Visibility is narrowed step by step: a weather model must exist and the provider rule must
      // not hide the button; hideIfUnknown and enabled can then only switch it off further.
      this.setVisible(current != null && !hiddenForProvider);
      if (this.hideIfUnknown) {
         this.setVisible(this.isVisible() && !Objects2.areEqual(this.level, "unknown"));
      }

      this.setVisible(this.isVisible() && this.enabled);
      if (this.isVisible() && current != null && !current.alerts.isEmpty()) {
         String[] severities = AnimationNames.severities;
         AlertIcon icon;
         if (current.alerts.isEmpty()) {
            icon = null;
         } else {
            int size = current.alerts.size();
            List alerts = current.alerts;
            Object picked;
            String severity;
            // A single alert sets both the icon and the severity; with several alerts, the loop
            // keeps the highest severity and keeps its alert only if no other alert shares that
            // severity.
            if (size == 1) {
               picked = alerts.get(0);
               severity = ((WeatherAlert) picked).severity;
            } else {
               WeatherAlert top = null;
               severity = "unknown";
               // For example, with moderate, severe, severe: the first alert sets the severity,
               // the second raises it to severe and becomes top, and the third ties, so top
               // becomes null and the icon falls back to an outline chosen by severity.
               for (WeatherAlert alert : (List<WeatherAlert>) alerts) {
                  // While severity is still unknown, the alert's severity is taken without
                  // comparison and the alert becomes top.
                  if (severity.equals("unknown")) {
                     severity = alert.severity;
                  } else {
                     int alertIndex = ArrayHelpers.indexOf(severities, alert.severity);
                     int currentIndex = ArrayHelpers.indexOf(severities, severity);
                     int order;
                     if (alertIndex < currentIndex) {
                        order = -1;
                     } else if (alertIndex > currentIndex) {
                        order = 1;
                     } else {
                        order = 0;
                     }

                     // several alerts share the top severity, so none of them picks the icon
                     if (order == 0) {
                        top = null;
                        continue;
                     }

                     if (order <= 0) {
                        continue;
                     }

                     severity = alert.severity;
                  }

                  top = alert;
               }

               picked = top;
            }

            WeatherAlert chosenAlert = (WeatherAlert) picked;
            String type;
            String iconId;
            if (chosenAlert != null && (type = chosenAlert.type) != null) {
               // The icon id comes from the chosen alert's type; without a chosen alert or a type,
               // it falls back to an outline icon chosen by severity.
               iconId = "alert_".concat(type);
            } else {
               iconId = null;
            }

            if (iconId == null) {
               if (!severity.equals("extreme") && !severity.equals("severe")) {
                  iconId = "info_outline";
               } else {
                  iconId = "alert_outline";
               }
            }

            int severityIndex = ArrayHelpers.indexOf(severities, severity);
            int minorIndex = ArrayHelpers.indexOf(severities, "minor");
            // At or below minor the info icon is used regardless of the alert type.
            String chosenIcon = severityIndex <= minorIndex ? "info_outline" : iconId;
            icon = new AlertIcon(chosenIcon, severity);
         }

         Image image;
         if (icon != null) {
            int token = EngineGlobals.token;
            image = Engine.getInstance().getResources().findIcon(icon.iconId);
         } else {
            image = null;
         }

         // A missing resource is logged with its id and the alert count, and then the required
         // info icon is used instead.
         if (image == null) {
            LogUtil.putString("iconId", icon != null ? icon.iconId : null);
            LogUtil.putInt(current.alerts.size(), "alertReport.size");
            LogUtil.logException(new IllegalStateException("icon missing"));
            int token = EngineGlobals.token;
            image = Engine.getInstance().getResources().requireIcon("info_outline");
         }

         this.setIcon(image);
         if (this.getSkin() != null) {
            ColorTheme theme = (ColorTheme) this.getSkin();
            if (icon != null) {
               boolean severe = this.isSevere();
               TintFilter background = this.background;
               background.setVisible(severe);
               background.setAlpha(0.5F);
               background.setColor(16777215);
               TintFilter overlay = this.overlay;
               overlay.setVisible(false);
               theme.setColorKey("backgroundColor");
               // With useBackgroundColor the theme's alpha key is dropped and alpha is zeroed;
               // otherwise the theme reads its alpha from backgroundAlpha.
               if (this.useBackgroundColor) {
                  theme.setAlphaKey(null);
                  theme.alpha = 0.0F;
               } else {
                  theme.setAlphaKey("backgroundAlpha");
               }

               // Only a level of severe or extreme changes the tint further; for other levels the
               // setup above stays.
               if (!Objects2.areEqual(this.level, "unknown")) {
                  String currentLevel = this.level;
                  if (currentLevel.equals("extreme") || currentLevel.equals("severe")) {
                     // Extreme hides the background filter and gives the theme a fixed color with
                     // NaN alpha, then returns early; severe instead recolors the background and
                     // shows the overlay.
                     if (Objects2.areEqual(this.level, "extreme")) {
                        background.setVisible(false);
                        theme.setColorKey(null);
                        theme.setAlphaKey("backgroundAlpha");
                        theme.color = 11475200;
                        theme.alpha = Float.NaN;
                        return;
                     }

                     background.setColor(11475200);
                     overlay.setVisible(true);
                  }
               }
            }
         }
      }
   }
}
