/*
 * Shows one forecast cell whose kind picks its content: kind 0 the day's start time, 1 its end
 * time, 2 an image, and 3 or higher the wind view. The view is built lazily by LazyValue from a
 * factory chosen in the constructor. getView, applyColors and updateValue cast that same lazy
 * value to the type their kind expects. updateValue fills the content from the panel model and
 * reapplies the panel's text color and alpha, which applyColors also does on its own.
 */
package unnamed;

import java.util.Locale;

public final class ForecastPart extends ForecastItem {
   public final int kind;
   public final LazyValue lazyView;

   public ForecastPart(int kind) {
      super();
      this.kind = kind;
      // Kind 0 falls to the default branch and shares its factory with any kind above 3; kinds 1,
      // 2 and 3 each have their own factory.
      switch (kind) {
         case 1: {
            PageController controller = new PageController(this, 24);
            this.lazyView = new LazyValue(controller);
            return;
         }
         case 2: {
            Callback2 callback = new Callback2(this, 3);
            this.lazyView = new LazyValue(callback);
            return;
         }
         case 3: {
            Callback2 callback = new Callback2(this, 27);
            this.lazyView = new LazyValue(callback);
            return;
         }
         default: {
            PageController controller = new PageController(this, 23);
            this.lazyView = new LazyValue(controller);
            return;
         }
      }
   }

   private final void skipStart() {
   }

   private final void skipStop() {
   }

   private final void skipShow() {
   }

   private final void skipHide() {
   }

   private final void skipAttach() {
   }

   private final void skipDetach() {
   }

   private final void skipPause() {
   }

   private final void skipResume() {
   }

   private final void skipDispose() {
   }

   @Override
   public final void onStart() {
      int kind = this.kind;
   }

   @Override
   public final void onStop() {
      int kind = this.kind;
   }

   @Override
   public final DisplayObject getView() {
      switch (this.kind) {
         case 0:
            // Kinds 0 and 1 both return a label; each cast must match what the factory chosen in
            // the constructor builds.
            return (ForecastLabel) this.lazyView.getValue();
         case 1:
            return (ForecastLabel) this.lazyView.getValue();
         case 2:
            return (SkinImage) this.lazyView.getValue();
         default:
            return this.getWindView();
      }
   }

   @Override
   public void applyColors() {
      int kind = this.kind;
      LazyValue lazyView = this.lazyView;
      // Only kinds 0, 1 and 3 recolor; kind 2 and kinds above 3 leave colors untouched here.
      if (kind != 0) {
         if (kind != 1) {
            if (kind == 3) {
               this.applyTint();
            }

         } else {
            ((ForecastLabel) lazyView.getValue()).setColorLight(this.getPanel().textColor);
            ((ForecastLabel) lazyView.getValue()).setAlpha(this.getPanel().textAlpha);
         }
      } else {
         ((ForecastLabel) lazyView.getValue()).setColorLight(this.getPanel().textColor);
         ((ForecastLabel) lazyView.getValue()).setAlpha(this.getPanel().textAlpha);
      }
   }

   @Override
   public final void updateValue() {
      int kind = this.kind;
      LazyValue lazyView = this.lazyView;
      boolean showArrow = true;
      switch (kind) {
         case 0: {
            long start = this.getPanel().model.day.getTimes().getStart();
            String text;
            // A zero time marks an absent value, shown as the translated word in lowercase;
            // Locale.ROOT keeps the lowercasing independent of the device locale.
            if (start != 0L) {
               text = ProviderInfo.formatTime(Locale2.current(), start, true);
            } else {
               text = Localizer.translate("Absent").toLowerCase(Locale.ROOT);
            }

            ((ForecastLabel) lazyView.getValue()).valueLabel.setText(text);
            ((ForecastLabel) lazyView.getValue()).setColorLight(this.getPanel().textColor);
            ((ForecastLabel) lazyView.getValue()).setAlpha(this.getPanel().textAlpha);
            return;
         }
         case 1: {
            long end = this.getPanel().model.day.getTimes().getEnd();
            String text;
            if (end != 0L) {
               text = ProviderInfo.formatTime(Locale2.current(), end, true);
            } else {
               text = Localizer.translate("Absent").toLowerCase(Locale.ROOT);
            }

            ((ForecastLabel) lazyView.getValue()).valueLabel.setText(text);
            ((ForecastLabel) lazyView.getValue()).setColorLight(this.getPanel().textColor);
            ((ForecastLabel) lazyView.getValue()).setAlpha(this.getPanel().textAlpha);
            return;
         }
         case 2:
            break;
         default: {
            SkyModel sky = this.getPanel().model.sky;
            WindState wind = sky.wind;
            WindInfo speed = wind.speed;
            float speedValue = speed.value;
            // Nothing about wind is shown until the sky model is loaded and the wind has no error;
            // otherwise all three labels and the arrow are hidden.
            if (wind.error == null && sky.loaded) {
               this.getWindView().directionLabel.setVisible(true);
               // A special speed means calm: only the direction label remains, reading Calm, and
               // there is no arrow.
               if (speed.special) {
                  this.getWindView().speedLabel.setVisible(false);
                  this.getWindView().unitLabel.setVisible(false);
                  this.getWindView().directionLabel.setText(Localizer.translate("Calm"));
                  showArrow = false;
               } else {
                  String speedText;
                  if (!Float.isNaN(speedValue)) {
                     speedText = Units.formatValue("wind_speed", Math.abs(speedValue), false, null);
                  } else {
                     // A NaN speed posts a Callback2 for the wind and leaves the speed text empty.
                     Dispatcher.get().post(new Callback2(wind, 28));
                     speedText = "";
                  }

                  // A gust counts only when it is not NaN and differs from the speed by more than
                  // 0.01 in absolute value. The range is added only if both values format to
                  // different text; for example, speed 3 and gust 7 become the speed, a dash, then
                  // the gust.
                  float gust = wind.gust.value;
                  // shows a speed range when the gusts differ noticeably
                  if (!Float.isNaN(gust) && Math.abs(Math.abs(speedValue) - Math.abs(gust)) > 0.01) {
                     String gustText = Units.formatValue("wind_speed", Math.abs(gust), false, null);
                     if (!gustText.equals(speedText)) {
                        speedText = LocationManager.concat(speedText, "-", gustText);
                     }
                  }

                  String unit = Units.get().getUnit("wind_speed");
                  WindInfo direction = wind.direction;
                  // A special direction means variable wind: the speed text moves into the unit
                  // label as speed, a space and the unit, and the arrow is hidden.
                  if (!direction.special) {
                     float degrees = direction.value;
                     // Degrees are converted to radians for the arrow; 90 degrees becomes about
                     // 1.5708.
                     this.getWindView().arrow.setDirection((float) (degrees * 3.141592653589793 / 180.0));
                     WindLabel unitLabel = this.getWindView().unitLabel;
                     unitLabel.setText(TextUtils2.formatUnit(unit));
                     this.getWindView().unitLabel.setVisible(true);
                     this.getWindView().directionLabel.setText(ResultUtils.formatDirection(degrees));
                     this.getWindView().speedLabel.setText(speedText);
                     this.getWindView().speedLabel.setVisible(true);
                  } else {
                     this.getWindView().speedLabel.setVisible(false);
                     WindLabel unitLabel = this.getWindView().unitLabel;
                     String unitText = TextUtils2.formatUnit(unit);
                     unitLabel.setText(new StringBuilder(speedText).append(" ").append(unitText).toString());
                     this.getWindView().unitLabel.setVisible(true);
                     this.getWindView().directionLabel.setText(Localizer.translate("Variable"));
                     showArrow = false;
                  }
               }
            } else {
               this.getWindView().speedLabel.setVisible(false);
               this.getWindView().directionLabel.setVisible(false);
               this.getWindView().unitLabel.setVisible(false);
               showArrow = false;
            }

            // showArrow starts true and is cleared by each branch that hides the arrow, so only a
            // known direction with a non-special speed shows it.
            this.getWindView().arrow.setVisible(showArrow);
            this.applyTint();
            // Relayout comes last so it measures the label texts and visibility set above.
            this.getWindView().relayout();
            break;
         }
      }
   }

   /**
    * Valid only for kinds whose factory builds a WindView; other kinds fail at this cast.
    */
   public WindView getWindView() {
      return (WindView) this.lazyView.getValue();
   }

   /**
    * The arrow image gets a fixed color with the panel alpha, while the three labels are
    * multiplied by the panel text color.
    */
   public void applyTint() {
      int color = this.getPanel().textColor;
      float alpha = this.getPanel().textAlpha;
      this.getWindView().arrow.image.setColor(16777215);
      this.getWindView().arrow.image.setAlpha(alpha);
      this.getWindView().speedLabel.setMultColor(color);
      this.getWindView().speedLabel.setAlpha(alpha);
      this.getWindView().directionLabel.setMultColor(color);
      this.getWindView().directionLabel.setAlpha(alpha);
      WindLabel unitLabel = this.getWindView().unitLabel;
      unitLabel.setMultColor(color);
      unitLabel.setAlpha(alpha);
   }
}
