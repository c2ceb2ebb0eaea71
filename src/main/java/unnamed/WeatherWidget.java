/*
 * Shows one weather detail chosen by kind. Kinds 0 to 8 keep a LazyValue whose callback builds the
 * view on first access, while kind 9 builds a transparent Button at once. updateText reads the
 * host's weather result, formats the figure for its kind, sets text and visibility, then copies
 * the host's color multiplier and alpha onto the view. refreshColors repeats only that color step.
 * Each accessor casts view$delegate to the type the constructor stored for the kind, so a path
 * must match the kind it was built with.
 */
package unnamed;


public final class WeatherWidget extends ElementBase {

   /**
    * Chooses the weather detail, is fixed at construction, and is the value every overridden
    * method switches on.
    */
   public final int kind;
   /**
    * Holds a LazyValue for kinds 0 to 8 and for unlisted kinds, or the Button itself for kind 9.
    * Readers cast it to match.
    */
   public final Object view$delegate;

   public WeatherWidget(int kind) {
      super();
      this.kind = kind;
      // Each lazy kind pairs a callback class with its own numeric argument, and no view exists
      // until the LazyValue is first read.
      switch (kind) {
         case 0:
            this.view$delegate = new LazyValue(new ValueCallback(this, 3));
            return;
         case 1:
            this.view$delegate = new LazyValue(new ValueCallback(this, 6));
            return;
         case 2:
            this.view$delegate = new LazyValue(new ValueCallback(this, 8));
            return;
         case 3:
            this.view$delegate = new LazyValue(new ValueCallback(this, 16));
            return;
         case 4:
            this.view$delegate = new LazyValue(new ActionTask(this, 4));
            return;
         case 5:
            this.view$delegate = new LazyValue(new PageController(this, 27));
            return;
         case 6:
            this.view$delegate = new LazyValue(new StateCallback(this, 9));
            return;
         case 7:
            this.view$delegate = new LazyValue(new StateCallback(this, 15));
            return;
         case 8:
            this.view$delegate = new LazyValue(new StateCallback(this, 20));
            return;
         // Kind 9 builds and configures its view right away instead of lazily, sized by the
         // weather scale.
         case 9: {
            float scale = AppServices.instance().getWeather().getScale();
            Button button = new Button();
            this.view$delegate = button;
            button.setName("RsButtonTransparent");
            button.init();
            button.transparent = true;
            button.setStyle(0);
            // The button binds its alpha and color properties by name, while the text kinds get
            // color and alpha pushed to them in updateText and refreshColors.
            button.bindProperty("alpha");
            button.bindColor("color");
            button.setScale(scale);
            button.setX(0.0F);
            button.setY(0.0F);
            // The base size of 50 is multiplied by the scale, so a scale of 1.5 gives a size of 75
            // and a scale of 1 keeps 50.
            button.size = 50.0F * scale;
            return;
         }
         // Any other kind falls back to the same lazy setup as kind 0.
         default:
            this.view$delegate = new LazyValue(new ValueCallback(this, 3));
      }
   }

   /**
    * Reads the lazily built view and forces its creation on the first call. Kind 5 reaches its
    * view through this accessor.
    */
   public ListAdapter2 getPrimaryView() {
      return (ListAdapter2) ((LazyValue) view$delegate).getValue();
   }

   /**
    * Pushes the host's color multiplier and alpha to the view. Kind 1 uses it both after updating
    * text and when colors are refreshed.
    */
   public void refreshStyle() {
      getView().setMultColor(getHost().multColor);
      getView().setAlpha(getHost().alpha);
      getView().setAlpha(getHost().alpha);
   }

   /**
    * The kind 5 counterpart of refreshStyle, applied through getPrimaryView.
    */
   public void refreshPrimaryStyle() {
      getPrimaryView().setMultColor(getHost().multColor);
      getPrimaryView().setAlpha(getHost().alpha);
   }

   @Override
   public final void applySmallFontStyle() {
      // Only the Button kind takes the host's small-font setting, and kinds 0 to 8 return without
      // change.
      switch (this.kind) {
         case 0:
            return;
         case 1:
            return;
         case 2:
            return;
         case 3:
            return;
         case 4:
            return;
         case 5:
            return;
         case 6:
            return;
         case 7:
            return;
         case 8:
            return;
         default:
            ((Button) view$delegate).smallFontStyle = getHost().smallFontStyle;
      }
   }

    @Override
    public final void onBind() {
        // No kind does any work on bind, and every branch returns at once.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                return;
            default:
                return;
        }
    }

    @Override
    public final SkinImage getWidgetBase() {
         // Returns this kind's view. Kinds 0 to 8 get the lazily built text view, whose creation
         // is forced if needed, and any other kind gets the Button stored directly.
         switch (this.kind) {
            case 0:
                return (ListAdapter2) ((LazyValue) view$delegate).getValue();
            case 1:
                return getView();
            case 2:
                return (ListAdapter2) ((LazyValue) view$delegate).getValue();
            case 3:
                return (ListAdapter2) ((LazyValue) view$delegate).getValue();
            case 4:
                return (ListAdapter2) ((LazyValue) view$delegate).getValue();
            case 5:
                return getPrimaryView();
            case 6:
                return (ListAdapter2) ((LazyValue) view$delegate).getValue();
            case 7:
                return (ListAdapter2) ((LazyValue) view$delegate).getValue();
            case 8:
                return (ListAdapter2) ((LazyValue) view$delegate).getValue();
            default:
                return (Button) view$delegate;
        }
    }

   @Override
   public void refreshColors() {
      // Reapplies the host's color and alpha without touching text or visibility. The default
      // branch does nothing.
      switch (this.kind) {
         case 0: {
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setMultColor(getHost().multColor);
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setAlpha(getHost().alpha);
            return;
         }
         case 1: {
            this.refreshStyle();
            return;
         }
         case 2: {
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setMultColor(getHost().multColor);
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setAlpha(getHost().alpha);
            return;
         }
         case 3: {
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setMultColor(getHost().multColor);
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setAlpha(getHost().alpha);
            return;
         }
         case 4: {
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setMultColor(getHost().multColor);
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setAlpha(getHost().alpha);
            return;
         }
         case 5:
            this.refreshPrimaryStyle();
            return;
         case 6: {
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setMultColor(getHost().multColor);
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setAlpha(getHost().alpha);
            return;
         }
         case 7: {
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setMultColor(getHost().multColor);
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setAlpha(getHost().alpha);
            return;
         }
         case 8: {
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setMultColor(getHost().multColor);
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setAlpha(getHost().alpha);
            return;
         }
         default:
            return;
      }
   }

   @Override
   public final void updateText() {
      // Builds the text for this kind from getHost().result, then reapplies color and alpha so
      // text and styling change together.
      switch (this.kind) {
         case 0: {
            // Temperature is set every time, and this kind never changes the view's visibility.
            WeatherResult r = getHost().result;
            String tmp = Formats.formatTemperature(r);
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setText(tmp);
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setMultColor(getHost().multColor);
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setAlpha(getHost().alpha);
            return;
         }
         case 1: {
            // Visibility follows sky.hasData. Text is formatted only when data exists, so a hidden
            // view keeps whatever text it last had.
            SkyModel sky = getHost().result.sky;
            boolean visible = sky.hasData;
            if (visible) {
               String text = ResultUtils.formatRain(sky);
               this.getView().setText(text);
            }

           this.getView().setVisible(visible);
            this.refreshStyle();
            return;
         }
         case 2: {
            SkyModel sky = getHost().result.sky;
            boolean v = sky.hasData;
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setVisible(v);
            if (v) {
               String text = ResultUtils.formatSnow(sky);
               ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setText(text);
            }

            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setMultColor(getHost().multColor);
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setAlpha(getHost().alpha);
            return;
         }
         case 3: {
            SkyModel sky = getHost().result.sky;
            boolean v = sky.hasData;
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setVisible(v);
            if (v) {
               String text = ResultUtils.formatWind(sky);
               ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setText(text);
            }

            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setMultColor(getHost().multColor);
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setAlpha(getHost().alpha);
            return;
         }
         case 4: {
            SkyModel sky = getHost().result.sky;
            boolean v = sky.hasData;
            if (v) {
               String text = ResultUtils.formatPressure(sky);
               ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setText(text);
            }

            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setVisible(v);
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setMultColor(getHost().multColor);
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setAlpha(getHost().alpha);
            return;
         }
         case 5:
            // Sunrise text is always set from the sky model, and this kind never changes
            // visibility, whether or not hasData is set.
            String text = ResultUtils.formatSunrise(getHost().result.sky);
            this.getPrimaryView().setText(text);
            this.refreshPrimaryStyle();
            return;
         case 6: {
            SkyModel sky = getHost().result.sky;
            // Both sky data and a valid uvIndex are needed. If hasData is true but the index is
            // invalid, the view is hidden.
            boolean v = sky.hasData && sky.uvIndex.isValid();
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setVisible(v);
            if (v) {
               int index = sky.uvIndex.value;
               String label = Localizer.translate("UV index");
               // Joins the translated label, a space and the index; if the translation returns "UV
               // index" and the value is 5, the text is "UV index 5".
               String s = new StringBuilder(label).append(" ").append(index).toString();
               ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setText(s);
            }

            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setMultColor(getHost().multColor);
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setAlpha(getHost().alpha);
            return;
         }
         case 7: {
            SkyModel sky = getHost().result.sky;
            boolean v = sky.hasData;
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setVisible(v);
            if (v) {
               String humidityText = ResultUtils.formatHumidity(sky);
               ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setText(humidityText);
            }

            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setMultColor(getHost().multColor);
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setAlpha(getHost().alpha);
            return;
         }
         case 8: {
            SkyModel sky = getHost().result.sky;
            // The cast happens before any check, so waterTemperature.value must be a Node or null.
            // isValid runs only when hasData is true, so a null node is safe while data is absent.
            Node node = (Node) sky.waterTemperature.value;
            boolean v = sky.hasData && node.isValid();
            if (v) {
               // Joins the translated "Water" label, a space and the formatted water temperature,
               // with both formatting flags passed as false.
               String str = LocationManager.join(Localizer.translate("Water"), " ", ResultUtils.formatWater(sky, node, false, false));
               ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setText(str);
            }

            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setVisible(v);
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setMultColor(getHost().multColor);
            ((ListAdapter2) ((LazyValue) view$delegate).getValue()).setAlpha(getHost().alpha);
            return;
         }
         default: {
            // The Button kind builds its label from the location's landscape id, passing "default"
            // when the id is null, then calls update and refresh on the button.
            Button button = (Button) this.view$delegate;
            String id = getHost().result.location.info.landscape.getId();
            String label = ResultUtils.formatDefault(id == null ? "default" : id);
            button.getLabel().setText(label);
            button.update();
            button.refresh();
            return;
         }
      }
   }

   /**
    * Performs the same lazy read as getPrimaryView, and is the accessor kind 1 uses through
    * refreshStyle.
    */
   public ListAdapter2 getView() {
      return (ListAdapter2) ((LazyValue) view$delegate).getValue();
   }
}
