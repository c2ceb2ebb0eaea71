/*
 * Builds a visual theme from a texture atlas and a display scale. The constructor loads drawables
 * with four scaled border values and loads the cursor textures. It stores them again under the
 * names the style appliers read, then registers an applier for each widget type and optional style
 * name. Pixel sizes are base sizes times scaler.getScale(), some floored to whole pixels.
 * initFonts runs from the constructor and again from refresh, so fonts and the live-button texture
 * follow later scale changes while the other textures keep their first values. The create methods
 * build ColorTheme skins bound to named colour and alpha properties, and stylePanel and
 * styleButton size and skin a Button2.
 */
package unnamed;

public final class SkinTheme extends ThemeBase
{
    public final DisplayScaler scaler;

    public final Texture rectStyle;

    public final CollectionHost roundRectDrawable;

    public final CollectionHost roundRectInvertedDrawable;

    public final CollectionHost roundTabDrawable;
    public final CollectionHost roundTabInvertedDrawable;

    /**
     * Not final because initFonts replaces it on every refresh.
     */
    public TextureSet liveButton;

    public final TextureSet timeStripe;

    public final Texture cursor;
    public final Texture cursorShadow;
    public final Texture cursorGlow;

    // The same textures under the names the style appliers read them by.
    public final CollectionHost skinTexture;
    public final Texture backgroundTexture;
    public final CollectionHost tabFrontTexture;
    public final CollectionHost tabBackTexture;
    public final CollectionHost panelBackTexture;
    /**
     * Reassigned together with liveButton in initFonts, so both names keep pointing at the same
     * object.
     */
    public TextureSet liveButtonUpSkinTextures;
    public final TextureSet timeStripeTextures;
    public final Texture cursorTexture;
    public final Texture cursorShadowTexture;
    public final Texture cursorGlowTexture;
    /**
     * Set by initFonts to the same object as regularFont.
     */
    public FontStyle smallTimeFontStyle;

    public SkinTheme(DisplayScaler scaler, DeviceType deviceType)
    {
        super(deviceType);

        this.scaler = scaler;

        // The scaler field must already be assigned here, because initFonts reads both the scale
        // and the atlas through it.
        initFonts();

        Texture roundRectImage = getAtlas().findTexture("round-rect");

        // These border values are not floored, unlike the other drawables: at scale 1.25 they are
        // 20 and 17.5, while the inverted drawable below gets 20 and 17.
        roundRectDrawable = new CollectionHost(roundRectImage, new Bounds(
                scaler.getScale() * 16, scaler.getScale() * 16, scaler.getScale() * 14, scaler.getScale() * 14));

        Texture roundRectInvertedImage = getAtlas().findTexture("round-rect-inverted");

        roundRectInvertedDrawable = new CollectionHost(roundRectInvertedImage,
                new Bounds((float) Math.floor(scaler.getScale() * 16), (float) Math.floor(scaler.getScale() * 16),
                        (float) Math.floor(scaler.getScale() * 14), (float) Math.floor(scaler.getScale() * 14)));

        rectStyle = getAtlas().findTexture("rect");

        Texture roundTabImage = getAtlas().findTexture("round-tab");

        roundTabDrawable = new CollectionHost(roundTabImage,
                new Bounds((float) Math.floor(scaler.getScale() * 24), (float) Math.floor(scaler.getScale() * 24),
                        (float) Math.floor(scaler.getScale() * 6), (float) Math.floor(scaler.getScale() * 6)));

        Texture roundTabInvertedImage = getAtlas().findTexture("round-tab-inverted");

        roundTabInvertedDrawable = new CollectionHost(roundTabInvertedImage,
                new Bounds((float) Math.floor(scaler.getScale() * 24), (float) Math.floor(scaler.getScale() * 24),
                        (float) Math.floor(scaler.getScale() * 6), (float) Math.floor(scaler.getScale() * 6)));

        Texture timeStripeImage = getAtlas().findTexture("time-stripe-round");

        // At scale 2 the two values are 28 and 10.
        timeStripe = new TextureSet(timeStripeImage, scaler.getScale() * 14, scaler.getScale() * 5);

        cursor = getAtlas().loadTexture("cursor");
        cursorShadow = getAtlas().loadTexture("cursor-shadow");
        getAtlas().loadTexture("cursor-dot");
        cursorGlow = getAtlas().loadTexture("cursor-glow");

        // The aliases refer to the same objects, not copies, so a change made through either name
        // shows through both.
        skinTexture = roundRectDrawable;
        backgroundTexture = rectStyle;
        tabFrontTexture = roundTabDrawable;
        tabBackTexture = roundTabInvertedDrawable;
        panelBackTexture = roundRectInvertedDrawable;
        timeStripeTextures = timeStripe;
        cursorTexture = cursor;
        cursorShadowTexture = cursorShadow;
        cursorGlowTexture = cursorGlow;

        // Setup style appliers

        addStyle(new SkinApplier(this, 2), "RsButton", null);
        addStyle(new SkinApplier(this, 26), "RsButton", "RsButtonTransparent");
        addStyle(new SkinApplier(this, 15), "NanoMonitor", null);
        addStyle(new SkinApplier(this, 7), "HeaderLocationButton", null);
        addStyle(new SkinApplier(this, 13), "LocationButton", null);
        addStyle(new SkinApplier(this, 25), "TopBar", null);
        addStyle(new SkinApplier(this, 6), "Header", null);

        addStyle(new SkinStyler(4), "RefreshSwitch", null);

        addStyle(new SkinApplier(this, 28), "transparent-round-button", null);
        addStyle(new SkinApplier(this, 0), "round-button", null);
        addStyle(new SkinApplier(this, 5), "RsButton", "game-button");
        addStyle(new SkinApplier(this, 1), "RsButton", "action-button");
        addStyle(new SkinApplier(this, 12), "RsButton", "yo-live-button");
        addStyle(new SkinApplier(this, 20), "RsButton", "tv-button");
        addStyle(new SkinStyler(0), "RsButton", "close-button");
        addStyle(new SkinApplier(this, 14), "RsButton", "message-label");
        addStyle(new SkinApplier(this, 18), "pointed", null);
        addStyle(new SkinApplier(this, 8), "info", null);
        addStyle(new SkinApplier(this, 19), "RsSkinnedContainer", null);
        addStyle(new SkinApplier(this, 24), "TimeIndicator", null);
        addStyle(new SkinApplier(this, 9), "InspectorFolder", null);

        addStyle(new SkinApplier(this, 16), "PhoneInspector", null);
        addStyle(new SkinApplier(this, 17), "PhoneInspector", "background");
        addStyle(new SkinApplier(this, 21), "ClassicInspector", null);
        addStyle(new SkinApplier(this, 22), "ClassicInspector", "background");

        addStyle(new SkinStyler(1), "CrumbBar", null);
        addStyle(new SkinApplier(this, 3), "CopyrightBar", null);
        addStyle(new SkinApplier(this, 10), "LandscapeActionsPanel", null);
        addStyle(new SkinApplier(this, 23), "TimeBar", null);
        addStyle(new SkinStyler(3), "ForecastPanel", null);
        addStyle(new SkinApplier(this, 4), "DayTile", null);
        // This is the only SkinStyler built from the theme itself rather than from a number.
        addStyle(new SkinStyler(this), "DayTileSeparator", null);
        addStyle(new SkinApplier(this, 27), "WeatherStatePanel", null);

        // Both landscape panels use number 11, each through its own applier instance.
        addStyle(new SkinApplier(this, 11), "AppLandscapePanel", null);
        addStyle(new SkinApplier(this, 11), "WallpaperLandscapePanel", null);
    }

    @Override
    public final void refresh()
    {
        initFonts();
    }

    /**
     * Rebuilds every font style from the current scale and device type, then rebuilds the
     * live-button texture set and repoints the alias fields.
     */
    public final void initFonts()
    {
        int titleSize;

        // At scale 2 a phone gets a title size of 30, and other devices get 34.
        if (deviceType == DeviceType.PHONE)
            titleSize = Util.roundToInt(scaler.getScale() * 15);
        else
            titleSize = Util.roundToInt(scaler.getScale() * 17);

        titleFont = new FontStyle();
        titleFont.family = "sans-serif";
        titleFont.size = titleSize;

        int headerSize;

        if (deviceType == DeviceType.PHONE)
            headerSize = Util.roundToInt(scaler.getScale() * 18);
        else
            headerSize = Util.roundToInt(scaler.getScale() * 21);

        headerFont = new FontStyle();
        headerFont.family = "sans-serif";
        headerFont.size = headerSize;

        int clockSize;

        // Sizes chosen by the device type's ordinal
        switch (deviceType.ordinal())
        {
            // Ordinal 1 gets 42, ordinal 2 gets 35 and every other ordinal gets 29; at scale 2
            // these round to 84, 70 and 58.
            case 1:
                clockSize = Util.roundToInt(scaler.getScale() * 42);
                break;

            case 2:
                clockSize = Util.roundToInt(scaler.getScale() * 35);
                break;

            default:
                clockSize = Util.roundToInt(scaler.getScale() * 29);
        }

            clockFont = new FontStyle();
            clockFont.family = "sans-serif-light";
            clockFont.size = clockSize;

            int bodySize;

            switch (deviceType.ordinal())
            {
                // Unlike the clock sizes, ordinal 2 gets the larger body size here (26, against 24
                // for ordinal 1), and the other ordinals get 16.
                case 1:
                    bodySize = Util.roundToInt(scaler.getScale() * 24);
                    break;

                case 2:
                    bodySize = Util.roundToInt(scaler.getScale() * 26);
                    break;

                default:
                    bodySize = Util.roundToInt(scaler.getScale() * 16);
            }

        bodyFont = new FontStyle();
        bodyFont.family = "sans-serif";
        bodyFont.size = bodySize;

        int regularSize;

        // At scale 1.5 a phone gets 18, and other devices get 27.
        if (deviceType == DeviceType.PHONE)
            regularSize = Util.roundToInt(scaler.getScale() * 12);
        else
            regularSize = Util.roundToInt(scaler.getScale() * 18);

        regularFont = new FontStyle();
        regularFont.family = "sans-serif";
        regularFont.size = regularSize;

        int lightSize;

        if (deviceType == DeviceType.PHONE)
            lightSize = Util.roundToInt(scaler.getScale() * 48);
        else
            lightSize = Util.roundToInt(scaler.getScale() * 50);

        lightFont = new FontStyle();
        lightFont.family = "sans-serif-light";
        lightFont.size = lightSize;

        // The texture set is rebuilt on each call so its scaled values track the current scale.
        // The alias and smallTimeFontStyle must be repointed too, since they are separate fields
        // holding the old objects.
        liveButton = new TextureSet(getAtlas().findTexture("live-button-up"), scaler.getScale() * 19, scaler.getScale() * 9);
        liveButtonUpSkinTextures = liveButton;
        smallTimeFontStyle = regularFont;
    }

    public final TextureAtlas getAtlas()
    {
        // The atlas is fetched through the scaler's assets on every call rather than cached.
        return scaler.assets.getAtlas();
    }

    /**
     * This method is static because it uses no theme textures, only a fresh InsetShape. It binds
     * both the normal and the dark background names.
     */
    public static ColorTheme createDefaultSkin()
    {
        InsetShape drawable = new InsetShape();

        ColorTheme skin = new ColorTheme(drawable);
        skin.setName("skin");
        skin.bindAlpha("backgroundAlpha");
        skin.bindColor("backgroundColor");
        skin.bindDarkAlpha("darkBackgroundAlpha");
        skin.bindDarkColor("darkBackgroundColor");

        return skin;
    }

    /**
     * Both the normal alpha and the normal colour slots are bound to the dark background names.
     */
    public final ColorTheme createRectSkin()
    {
        Image drawable = new Image(rectStyle, false);

        ColorTheme skin = new ColorTheme(drawable);
        skin.setName("skin");
        skin.bindAlpha("darkBackgroundAlpha");
        skin.bindColor("darkBackgroundColor");
        skin.opacity = 1;
        skin.tint = 0xFF0000;

        return skin;
    }

    /**
     * This differs from createRoundTabSkin only in its drawable. Neither of them sets a name,
     * unlike createRoundButtonSkin.
     */
    public final ColorTheme createRoundRectSkin()
    {
        SkinBuilder drawable = new SkinBuilder(roundRectDrawable);

        ColorTheme skin = new ColorTheme(drawable);
        skin.bindAlpha("backgroundAlpha");
        skin.bindColor("backgroundColor");
        skin.bindDarkAlpha("darkBackgroundAlpha");
        skin.bindDarkColor("darkBackgroundColor");

        return skin;
    }

    public final ColorTheme createRoundTabSkin()
    {
        SkinBuilder drawable = new SkinBuilder(roundTabDrawable);

        ColorTheme skin = new ColorTheme(drawable);
        skin.bindAlpha("backgroundAlpha");
        skin.bindColor("backgroundColor");
        skin.bindDarkAlpha("darkBackgroundAlpha");
        skin.bindDarkColor("darkBackgroundColor");

        return skin;
    }

    public final ColorTheme createRoundButtonSkin()
    {
        SkinBuilder drawable = new SkinBuilder(roundRectDrawable);

        ColorTheme skin = new ColorTheme(drawable);
        skin.setName("skin");
        skin.bindAlpha("backgroundAlpha");
        skin.bindColor("backgroundColor");
        skin.bindDarkAlpha("darkBackgroundAlpha");
        skin.bindDarkColor("darkBackgroundColor");

        return skin;
    }

    /**
     * It uses the same rect texture as createRectSkin, with alpha set to 0, and binds the dark
     * names in both the normal and dark slots.
     */
    public final ColorTheme createTransparentSkin()
    {
        ColorTheme skin = new ColorTheme(new Image(rectStyle, false));
        skin.bindAlpha("darkBackgroundAlpha");
        skin.bindColor("darkBackgroundColor");
        skin.alpha = 0;
        skin.bindDarkAlpha("darkBackgroundAlpha");
        skin.bindDarkColor("darkBackgroundColor");

        return skin;
    }

    /**
     * It takes the theme as an argument and builds a new SkinBuilder on each call, so callers
     * never share a drawable.
     */
    public static ColorTheme createFocusSkin(SkinTheme theme)
    {
        SkinBuilder focusedDrawable = new SkinBuilder(theme.roundRectDrawable);

        ColorTheme skin = new ColorTheme(focusedDrawable);
        skin.setName("skin");
        skin.alpha = 1;
        skin.bindColor("focusColor");
        skin.opacity = 1;

        return skin;
    }

    public final void stylePanel(Button2 panel)
    {
        panel.minWidth = scaler.getScale() * 44;
        panel.minHeight = scaler.getScale() * 44;
        panel.bindAlpha("alpha");
        panel.bindColor("color");

        // At scale 1.5 this gives floor(60) = 60, or floor(81) = 81 on a tablet or TV.
        float inspectorButtonSize = (float) Math.floor(scaler.getScale() * 40);

        if (deviceType == DeviceType.TABLET || deviceType == DeviceType.TV)
            inspectorButtonSize = (float) Math.floor(scaler.getScale() * 54);

        // The settings match createFocusSkin, but the drawable is a fresh InsetShape instead of
        // the round-rect drawable.
        InsetShape focusShape = new InsetShape();

        ColorTheme focusSkin = new ColorTheme(focusShape);
        focusSkin.setName("skin");
        focusSkin.alpha = 1;
        focusSkin.bindColor("focusColor");
        focusSkin.opacity = 1;
        panel.setFocusSkin(focusSkin);

        InsetShape mask = new InsetShape();
        float padding = scaler.getScale() * 4;

        // Update the derived sizes only when the padding changes
        if (mask.padding != padding)
        {
            mask.padding = padding;
            boolean paddingIsNaN = Float.isNaN(padding);
            float size = mask.size;
            // A NaN padding leaves paddedSize equal to size, and a NaN margin sets innerSize to
            // -1000. Example: size 100, padding 8 and margin 4 give paddedSize 92 and innerSize
            // 88.
            mask.paddedSize = !paddingIsNaN ? size - mask.padding : size;
            float margin = mask.margin;
            mask.innerSize = !Float.isNaN(margin) ? mask.size - mask.padding - margin : -1000.0f;
        }

        ColorTheme selectionSkin = new ColorTheme(mask);
        selectionSkin.alpha = 0.5f;
        selectionSkin.bindColor("selectionColor");
        selectionSkin.setName("selection");

        // The selection skin is installed through the delegates map under this property, while the
        // focus skin uses a setter.
        panel.delegates.setValue(Button2.PROPERTIES[9], selectionSkin);

        panel.setSelectable(true);

        panel.setIconWidth(inspectorButtonSize);
        panel.setIconHeight(inspectorButtonSize);
        panel.labelStyle = panelLabelStyle();
    }

    public final void styleButton(Button2 button)
    {
        button.setPaddingTop(scaler.getScale() * 4);
        button.setPaddingBottom(scaler.getScale() * 4);
        button.setPaddingLeft(scaler.getScale() * 8);
        button.setPaddingRight(scaler.getScale() * 8);
        button.setSpacing(scaler.getScale() * 6);
        button.minWidth = scaler.getScale() * 44;
        button.minHeight = scaler.getScale() * 44;
        button.labelStyle = buttonLabelStyle();
        button.bindAlpha("alpha");
        button.bindColor("color");

        // This replaces the spacing of 6 scaled units set above, so the button ends up with zero
        // spacing.
        button.setSpacing(0);

        float iconSize = (float) Math.floor(scaler.getScale() * 36);
        // Only TABLET gets the larger icon here, whereas stylePanel also enlarges it for TV. At
        // scale 1.5 the icon is 54, or 81 on a tablet.
        if (deviceType == DeviceType.TABLET)
            iconSize = (float) Math.floor(scaler.getScale() * 54);

        button.setIconWidth(iconSize);
        button.setIconHeight(iconSize);
    }
}
