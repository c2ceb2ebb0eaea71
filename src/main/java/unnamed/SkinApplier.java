/*
 * Styles one kind of UI widget per instance: the integer kind chosen at construction selects a
 * branch that casts the given display object to the widget type that branch expects, then installs
 * skins, fonts, paddings and sizes on it. Every branch draws its textures, font styles and skin
 * presets from the shared SkinTheme held in factory. All lengths are base sizes multiplied by the
 * scaler's getScale(). Skins are mostly ColorTheme wrappers around a SkinBuilder or an image,
 * tinted either through named theme keys such as backgroundColor or through fixed alpha and color
 * values. The theme's device type switches corner shapes and sizes for TV and phone.
 */
package unnamed;


import rs.core.MpLoggerKt;

/**
 * Holds no state beyond its two final fields, so one instance can be applied to any number of
 * widgets of the matching type.
 */
public final class SkinApplier extends StyleAction {
    /**
     * Selects the branch in applySkin; values 0 through 27 have their own branch, and any other
     * value takes the default branch, which expects a Button.
     */
    public final int kind;
    /**
     * Source of textures, fonts, skin presets, the scaler and the device type, all read again on
     * each call.
     */
    public final SkinTheme factory;

    public SkinApplier(SkinTheme factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    /**
     * Reads the scaler and device type once, then dispatches on kind; an object that is not the
     * branch's expected type throws ClassCastException. The label and background branches remove
     * the previous child before adding the new one, so calling this again on the same widget does
     * not stack them.
     */
    @Override
    public final void applySkin(DisplayObject l) {
        DisplayScaler tot = this.factory.scaler;
        DeviceType deviceType = this.factory.deviceType;
        switch (this.kind) {
            case 0:
                final Button button = (Button) l;
                this.factory.stylePanel(button);
                button.setUpSkin(SkinTheme.createDefaultSkin());
                return;
            case 1:
                final Button button2 = (Button) l;
                this.factory.styleButton(button2);
                // Clears the button's own skin alpha and color keys; the child skin below carries
                // fixed alpha and color values instead of theme keys.
                button2.setSkinAlphaKey(null);
                button2.setSkinColorKey(null);
                final ColorTheme childSkin = new ColorTheme(new SkinBuilder(this.factory.skinTexture));
                childSkin.setName("skin");
                childSkin.alpha = 1.0F;
                childSkin.color = 414096;
                childSkin.altAlpha = 0.8F;
                button2.setUpSkin(childSkin);
                return;
            case 2:
                final Button button3 = (Button) l;
                this.factory.styleButton(button3);
                button3.setUpSkin(this.factory.createRoundButtonSkin());
                return;
            case 3:
                ((Label) l).fontStyle = this.factory.getFontStyle();
                return;
            // On TV, a left-aligned dialog gets corners set at top-right, bottom-left and
            // bottom-right, leaving top-left unset, and a right-aligned dialog gets the mirror
            // image of that.
            case 4:
                final Dialog popup = (Dialog) l;
                ColorTheme childSkin6 = null;
                if (deviceType == DeviceType.TV) {
                    if (popup.alignedLeft) {
                        final SkinBuilder cornerBuilder = new SkinBuilder(this.factory.skinTexture);
                        cornerBuilder.setCorner(Direction.TOP_RIGHT, true);
                        cornerBuilder.setCorner(Direction.BOTTOM_LEFT, true);
                        cornerBuilder.setCorner(Direction.BOTTOM_RIGHT, true);
                        childSkin6 = new ColorTheme(cornerBuilder);
                    } else if (popup.alignedRight) {
                        final SkinBuilder cornerBuilder = new SkinBuilder(this.factory.skinTexture);
                        cornerBuilder.setCorner(Direction.TOP_LEFT, true);
                        cornerBuilder.setCorner(Direction.BOTTOM_LEFT, true);
                        cornerBuilder.setCorner(Direction.BOTTOM_RIGHT, true);
                        childSkin6 = new ColorTheme(cornerBuilder);
                    }
                }
                // Fallback when the TV branch built nothing: any non-TV device, or a TV dialog
                // aligned neither left nor right, gets the plain background texture image.
                if (childSkin6 == null) {
                    childSkin6 = new ColorTheme(new Image(this.factory.backgroundTexture, false));
                }
                // The normal state uses the dark background keys and the alternate state uses the
                // regular background keys.
                childSkin6.setName("skin");
                childSkin6.setAlphaKey("darkBackgroundAlpha");
                childSkin6.setColorKey("darkBackgroundColor");
                childSkin6.setAltAlphaKey("backgroundAlpha");
                childSkin6.setAltColorKey("backgroundColor");
                popup.setSkin(childSkin6);
                final ColorTheme tabFrontSkin = new ColorTheme(new SkinBuilder(this.factory.tabFrontTexture));
                tabFrontSkin.setName("front");
                tabFrontSkin.setAlphaKey("backgroundAlpha");
                tabFrontSkin.setColorKey("backgroundColor");
                tabFrontSkin.setAltAlphaKey("backgroundAlpha");
                tabFrontSkin.setAltColorKey("backgroundColor");
                // On TV the back tab's top corner on the dialog's aligned side is disabled; other
                // devices keep every corner of the builder.
                final SkinBuilder behind = new SkinBuilder(this.factory.tabBackTexture);
                if (deviceType == DeviceType.TV) {
                    if (popup.alignedLeft) {
                        behind.enableCorner(Direction.TOP_LEFT, false);
                    } else if (popup.alignedRight) {
                        behind.enableCorner(Direction.TOP_RIGHT, false);
                    }
                }
                final ColorTheme tabBackSkin = new ColorTheme(behind);
                tabBackSkin.setName("back");
                tabBackSkin.setAlphaKey("darkBackgroundAlpha");
                tabBackSkin.setColorKey("darkBackgroundColor");
                tabBackSkin.setAltAlphaKey("darkBackgroundAlpha");
                tabBackSkin.setAltColorKey("darkBackgroundColor");
                final StateSkin skin = new StateSkin(tabFrontSkin, tabBackSkin);
                skin.setName("skin");
                // Assigning the new state skin is followed by invalidateSkin so the dialog picks
                // it up.
                if (popup.stateSkin != skin) {
                    popup.stateSkin = skin;
                    popup.invalidateSkin();
                }
                // Focused tabs use full opacity with the theme's focusColor for the front and dark
                // background keys for the back. The corner rules repeat those of the unfocused
                // back tab.
                final ColorTheme tabFrontFocusedSkin = new ColorTheme(new SkinBuilder(this.factory.tabFrontTexture));
                tabFrontFocusedSkin.setName("frontFocusedSkin");
                tabFrontFocusedSkin.alpha = 1.0F;
                tabFrontFocusedSkin.setColorKey("focusColor");
                tabFrontFocusedSkin.altAlpha = 1.0F;
                final SkinBuilder tabBackFocusedSkinBuilder = new SkinBuilder(this.factory.tabBackTexture);
                if (deviceType == DeviceType.TV) {
                    if (popup.alignedLeft) {
                        tabBackFocusedSkinBuilder.enableCorner(Direction.TOP_LEFT, false);
                    } else if (popup.alignedRight) {
                        tabBackFocusedSkinBuilder.enableCorner(Direction.TOP_RIGHT, false);
                    }
                }
                final ColorTheme tabBackFocusedSkin = new ColorTheme(tabBackFocusedSkinBuilder);
                tabBackFocusedSkin.setName("backFocusedSkin");
                tabBackFocusedSkin.setAlphaKey("darkBackgroundAlpha");
                tabBackFocusedSkin.setColorKey("darkBackgroundColor");
                final StateSkin focusSkin = new StateSkin(tabFrontFocusedSkin, tabBackFocusedSkin);
                focusSkin.setName("skin");
                // The focus skin and its visibility flag are both set before a single invalidate
                // call covers them.
                popup.focusedSkin = focusSkin;
                popup.showFocusedSkin = true;
                popup.invalidate();
                popup.labelColor = 16777215;
                popup.fontStyle = this.factory.getFontStyle();
                popup.largeFontStyle = this.factory.getLargeFontStyle();
                return;
            // Sizes scale with tot: at a scale of 2.0 the minimum width is 120, the vertical
            // padding 16 and the horizontal padding 32.
            case 5:
                final Button button4 = (Button) l;
                this.factory.styleButton(button4);
                button4.minWidth = tot.getScale() * 60.0F;
                button4.setPaddingTop(tot.getScale() * 8.0F);
                button4.setPaddingBottom(tot.getScale() * 8.0F);
                button4.setPaddingStart(tot.getScale() * 16.0F);
                button4.setPaddingEnd(tot.getScale() * 16.0F);
                button4.setSkinAlphaKey(null);
                button4.setSkinColorKey(null);
                final FontStyle font = this.factory.getLargeFontStyle();
                final ListAdapter newLabel = new ListAdapter(TextEngine.getInstance().getFontFace(), font);
                newLabel.setMultColor(16777215);
                newLabel.setAlpha(1.0F);
                // The previous label is removed before the new one is attached, so repeated
                // styling leaves a single label child; existing text is carried over only when it
                // is non-null.
                final ListAdapter oldLabel = button4.label;
                if (oldLabel != null) {
                    button4.removeChild(oldLabel);
                }
                button4.label = newLabel;
                final String labelText = button4.getLabelText();
                if (labelText != null) {
                    newLabel.setText(labelText);
                }
                button4.addChild(newLabel);
                button4.invalidateLayout();
                final ColorTheme childSkin7 = new ColorTheme(new SkinBuilder(this.factory.skinTexture));
                childSkin7.setName("skin");
                childSkin7.alpha = 0.8F;
                childSkin7.color = 1130351;
                childSkin7.altColor = 1130351;
                childSkin7.altAlpha = 0.6F;
                button4.setUpSkin(childSkin7);
                return;
            // The old background skin is detached, and the new one is inserted at child index 0,
            // so it is ordered before every other child.
            case 6:
                final Slider slider = (Slider) l;
                slider.padding = tot.getScale() * 0.0F;
                final ColorTheme rectSkin = this.factory.createRectSkin();
                final ColorTheme oldSkin = slider.backgroundSkin;
                if (oldSkin != null) {
                    slider.removeChild(oldSkin);
                }
                slider.backgroundSkin = rectSkin;
                slider.addChildAt(rectSkin, 0);
                slider.invalidate();
                this.factory.getLargeFontStyle();
                return;
            case 7:
                final ContainerView panel = (ContainerView) l;
                panel.setSkin(this.factory.createTransparentSkin());
                return;
            case 8:
                // The round-rect skin is stored in tooltipSkin and installed as the displayed skin
                // in one expression.
                final Tooltip tooltip = (Tooltip) l;
                tooltip.setSkin(tooltip.tooltipSkin = this.factory.createRoundRectSkin());
                tooltip.fontStyle = this.factory.getFontStyle();
                return;
            case 9:
                // Assigns the skin field directly: the normal state uses background keys and the
                // alternate state uses dark background keys.
                final InspectorFolder insFolder = (InspectorFolder) l;
                final ColorTheme childSkin2 = new ColorTheme(new SkinBuilder(this.factory.skinTexture));
                childSkin2.setName("skin");
                childSkin2.setAlphaKey("backgroundAlpha");
                childSkin2.setColorKey("backgroundColor");
                childSkin2.setAltAlphaKey("darkBackgroundAlpha");
                childSkin2.setAltColorKey("darkBackgroundColor");
                insFolder.skin = childSkin2;
                return;
            case 10:
                ((Bar) l).setSkin(this.factory.createRoundRectSkin());
                return;
            case 11:
                ((Header) l).setSkin(this.factory.createRoundTabSkin());
                return;
            // Builds the live button: body images mirrored under right-to-left layout, a focused
            // skin on focusColor, padding and font that depend on the device, a replaced label and
            // a rewind icon.
            case 12:
                final Button liveButton = (Button) l;
                liveButton.setName("liveButton");
                final Assets assets = Engine.getInstance().getAssets();
                final TextureSet upTextures = this.factory.liveButtonUpSkinTextures;
                // The texture set is required; a null set ends the branch with an exception before
                // any skin is installed.
                if (upTextures == null) {
                    ec2.Q("liveButtonUpSkinTextures");
                    throw null;
                }
                final SkinImage upBody = new BitmapImage(upTextures);
                upBody.setName("liveButtonBody");
                // Under right-to-left layout the body is flipped horizontally by a negative x
                // scale.
                if (LayoutDirection.isRtl) {
                    upBody.setScaleX(-1.0F);
                }
                final ColorTheme upSkin = new ColorTheme(upBody);
                upSkin.setName("skin");
                upSkin.setAlphaKey("backgroundAlpha");
                upSkin.setColorKey("backgroundColor");
                upSkin.setAltAlphaKey("darkBackgroundAlpha");
                upSkin.setAltColorKey("darkBackgroundColor");
                liveButton.setSkinAlphaKey("alpha");
                liveButton.setSkinColorKey("color");
                upSkin.setName("liveButton upSkin");
                liveButton.setUpSkin(upSkin);
                final TextureSet downTextures = this.factory.liveButtonUpSkinTextures;
                if (downTextures == null) {
                    ec2.Q("liveButtonUpSkinTextures");
                    throw null;
                }
                final SkinImage downBody = new BitmapImage(downTextures);
                if (LayoutDirection.isRtl) {
                    downBody.setScaleX(-1.0F);
                }
                downBody.setName("liveButtonBody");
                final ColorTheme downSkin = new ColorTheme(downBody);
                downSkin.setName("skin");
                downSkin.alpha = 1.0F;
                downSkin.setColorKey("focusColor");
                downSkin.altAlpha = 1.0F;
                liveButton.setFocusedSkin(downSkin);
                liveButton.setFocusEnabled(true);
                // Integer casts truncate: at a scale of 1.5 the icon spacing is (int) 9.0 = 9, and
                // later the button height is (int) 52.5 = 52.
                liveButton.setIconSpacing((int) (tot.getScale() * 6.0F));
                final FontStyle liveFont;
                // Phones get no vertical padding, 12 left and 8 right, and the regular font. Other
                // devices get a truncated 10-unit vertical padding, 20 on each side and the large
                // font.
                if (deviceType == DeviceType.PHONE) {
                    liveButton.setPaddingTop(tot.getScale() * 0.0F);
                    liveButton.setPaddingBottom(tot.getScale() * 0.0F);
                    liveButton.setPaddingLeft(tot.getScale() * 12.0F);
                    liveButton.setPaddingRight(tot.getScale() * 8.0F);
                    liveFont = this.factory.getFontStyle();
                } else {
                    liveButton.setPaddingTop((int) (tot.getScale() * 10.0F));
                    liveButton.setPaddingBottom((int) (tot.getScale() * 10.0F));
                    liveButton.setPaddingLeft(tot.getScale() * 20.0F);
                    liveButton.setPaddingRight(tot.getScale() * 20.0F);
                    liveFont = this.factory.getLargeFontStyle();
                }
                final ListAdapter liveLabel = new ListAdapter(TextEngine.getInstance().getFontFace(), liveFont);
                final ListAdapter oldLiveLabel = liveButton.label;
                if (oldLiveLabel != null) {
                    liveButton.removeChild(oldLiveLabel);
                }
                liveButton.label = liveLabel;
                final String liveLabelText = liveButton.getLabelText();
                if (liveLabelText != null) {
                    liveLabel.setText(liveLabelText);
                }
                liveButton.addChild(liveLabel);
                liveButton.invalidateLayout();
                // The preferred size of 70 by 35 is truncated to int, while the minimum of 75 by
                // 30 keeps fractions. At scale 1.5 that gives 105 by 52 against a minimum of 112.5
                // by 45.
                liveButton.setButtonWidth((int) (tot.getScale() * 70.0F));
                liveButton.setButtonHeight((int) (tot.getScale() * 35.0F));
                liveButton.minHeight = tot.getScale() * 30.0F;
                liveButton.minWidth = tot.getScale() * 75.0F;
                liveButton.setIcon(new Image(assets.getTextureByName("live-rewind"), false));
                final boolean mirrored = LayoutDirection.isRtl;
                // Icon mirroring and tint are set through Button's delegated property list by
                // index, and the icon is mirrored only under right-to-left layout.
                final bg2[] properties = Button.delegatedProperties;
                liveButton.iconMirroredDelegate.setValue(properties[6], mirrored);
                liveButton.iconColorDelegate.setValue(properties[4], 16777215);
                liveButton.setIconPosition(0);
                return;
            case 13:
                // Points the button's skin keys at alpha and color, then installs a
                // background-keyed body skin and the theme's shared focus skin with focus display
                // on.
                final LocationButton locationButton = (LocationButton) l;
                if (!ec2.c(locationButton.skinAlphaKey, "alpha")) {
                    locationButton.skinAlphaKey = "alpha";
                }
                if (!ec2.c(locationButton.skinColorKey, "color")) {
                    locationButton.skinColorKey = "color";
                }
                final SkinImage locationBody = new SkinBuilder(this.factory.skinTexture);
                locationBody.setName("locationButtonBody");
                final ColorTheme bodySkin = new ColorTheme(locationBody);
                bodySkin.setName("skin");
                bodySkin.setAlphaKey("backgroundAlpha");
                bodySkin.setColorKey("backgroundColor");
                bodySkin.setAltAlphaKey("darkBackgroundAlpha");
                bodySkin.setAltColorKey("darkBackgroundColor");
                locationButton.setSkin(bodySkin);
                locationButton.focusedSkin = SkinTheme.createFocusSkin(this.factory);
                locationButton.showFocusedSkin = true;
                locationButton.invalidate();
                return;
            case 14:
                // Gives a phone button the regular font, 8-unit spacing and a fixed-value up skin,
                // and turns off its interaction.
                final Button phoneButton = (Button) l;
                this.factory.styleButton(phoneButton);
                phoneButton.fontStyle = this.factory.getFontStyle();
                phoneButton.setSpacing(tot.getScale() * 8.0F);
                phoneButton.setSkinAlphaKey(null);
                phoneButton.setSkinColorKey(null);
                final ColorTheme childSkin8 = new ColorTheme(new SkinBuilder(this.factory.skinTexture));
                childSkin8.setName("skin");
                childSkin8.alpha = 0.8F;
                childSkin8.color = 4016727;
                childSkin8.altAlpha = 1.0F;
                phoneButton.setUpSkin(childSkin8);
                phoneButton.setInteractive(false);
                return;
            case 15:
                // The object must be a ClickableButton, but it is styled through the Button API
                // like the other buttons.
                final Button clickableButton = (ClickableButton) l;
                this.factory.styleButton(clickableButton);
                clickableButton.setUpSkin(this.factory.createRoundButtonSkin());
                clickableButton.fontStyle = this.factory.getFontStyle();
                return;
            case 16:
                // Line and fill settings come from the theme with a fixed text color; case 17
                // repeats them and adds a background-keyed skin.
                final PhoneInspector tile = (PhoneInspector) l;
                tile.lineColor = this.factory.getFontStyle();
                tile.fillColor = this.factory.getFontStyle();
                tile.lineThickness = this.factory.getLineThickness();
                tile.lineAlpha = this.factory.getLineAlpha();
                tile.textColor = 16777215;
                return;
            case 17:
                final PhoneInspector tileRect = (PhoneInspector) l;
                tileRect.lineColor = this.factory.getFontStyle();
                tileRect.fillColor = this.factory.getFontStyle();
                tileRect.lineThickness = this.factory.getLineThickness();
                tileRect.lineAlpha = this.factory.getLineAlpha();
                tileRect.textColor = 16777215;
                final ColorTheme childSkin9 = new ColorTheme(new SkinBuilder(this.factory.skinTexture));
                childSkin9.setAlphaKey("backgroundAlpha");
                childSkin9.setColorKey("backgroundColor");
                childSkin9.setName("skin");
                tileRect.skin = childSkin9;
                return;
            case 18:
                // The pointer's pivot is set to half its width, so a pointer 20 wide pivots at x
                // 10; the skin pairs it with a body built from skinTexture.
                final Tooltip tooltipSkin = (Tooltip) l;
                final Texture pointerTexture = Engine.getInstance().getAssets().getTextureByName("tooltip-pointer");
                final Image pointerImage = new Image(pointerTexture, false);
                pointerImage.setPivotX(pointerImage.getWidth() / 2.0F);
                final SkinBuilder pointerBody = new SkinBuilder(this.factory.skinTexture);
                tooltipSkin.setSkin(tooltipSkin.tooltipSkin = new TooltipSkin(pointerImage, pointerBody));
                final int highlightColor = tot.getColor("highlightColor");
                tooltipSkin.fontStyle = this.factory.getFontStyle();
                // The tint is applied only once the skin exists, using the scaler's
                // highlightColor.
                final SkinImage currentSkin = tooltipSkin.tooltipSkin;
                if (currentSkin == null) {
                    ec2.Q("_tooltipSkin");
                    throw null;
                }
                currentSkin.setColor(highlightColor);
                return;
            case 19:
                final ContainerView bottomPanel = (ContainerView) l;
                bottomPanel.setSkin(this.factory.createRoundTabSkin());
                return;
            // Makes a square button: at scale 1.5 the padding is 6 on every side and both width
            // and height are 79.5.
            case 20:
                final Button menuPanel = (Button) l;
                this.factory.styleButton(menuPanel);
                final float scaleFactor = tot.getScale();
                final float scale = 4.0F * scaleFactor;
                menuPanel.setPaddingTop(scale);
                menuPanel.setPaddingBottom(scale);
                menuPanel.setPaddingStart(scale);
                menuPanel.setPaddingEnd(scale);
                final float size = 53.0F * scaleFactor;
                menuPanel.setButtonWidth(size);
                menuPanel.setButtonHeight(size);
                menuPanel.fontStyle = this.factory.getLargeFontStyle();
                menuPanel.setUpSkin(this.factory.createRoundTabSkin());
                menuPanel.setFocusedSkin(SkinTheme.createFocusSkin(this.factory));
                menuPanel.setFocusEnabled(true);
                return;
            // Sets line and fill settings only; case 22 also assigns a background-keyed skin.
            case 21:
                final ClassicInspector bigPanel = (ClassicInspector) l;
                bigPanel.lineColor = this.factory.getLargeFontStyle();
                bigPanel.fillColor = this.factory.getFontStyle();
                bigPanel.lineThickness = this.factory.getLineThickness();
                return;
            case 22:
                final ClassicInspector panel3 = (ClassicInspector) l;
                panel3.lineColor = this.factory.getLargeFontStyle();
                panel3.fillColor = this.factory.getFontStyle();
                panel3.lineThickness = this.factory.getLineThickness();
                final ColorTheme skin12 = new ColorTheme(new SkinBuilder(this.factory.skinTexture));
                skin12.setAlphaKey("backgroundAlpha");
                skin12.setColorKey("backgroundColor");
                skin12.setName("skin");
                panel3.skin = skin12;
                return;
            // Phone sizing is decided from the view's own display, while corner shapes use the
            // theme's device type, so the two checks are made separately.
            case 23:
                final Texture cursor = this.factory.cursorTexture;
                final TimeView timeView = (TimeView) l;
                final TimeText text = timeView.timeText;
                final boolean phone2 = timeView.display.getDeviceType() == DeviceType.PHONE;
                SkinBuilder behind2;
                // On TV the main skin sets its two top corners; other devices leave the builder at
                // its defaults.
                if (deviceType == DeviceType.TV) {
                    behind2 = new SkinBuilder(this.factory.skinTexture);
                    behind2.setCorner(Direction.TOP_LEFT, true);
                    behind2.setCorner(Direction.TOP_RIGHT, true);
                } else {
                    behind2 = new SkinBuilder(this.factory.skinTexture);
                }
                final ColorTheme childSkin10 = new ColorTheme(behind2);
                childSkin10.setName("skin");
                childSkin10.setAlphaKey("backgroundAlpha");
                childSkin10.setColorKey("backgroundColor");
                timeView.skin = childSkin10;
                final ColorTheme frontSkin = new ColorTheme(new SkinBuilder(this.factory.panelBackTexture));
                frontSkin.setName("back");
                frontSkin.setAlphaKey("darkBackgroundAlpha");
                frontSkin.setColorKey("darkBackgroundColor");
                frontSkin.setAltAlphaKey("darkBackgroundAlpha");
                frontSkin.setAltColorKey("darkBackgroundColor");
                timeView.backSkin = frontSkin;
                final SkinBuilder panelBuilder = new SkinBuilder(this.factory.skinTexture);
                panelBuilder.setCorner(Direction.TOP_LEFT, true);
                panelBuilder.setCorner(Direction.TOP_RIGHT, true);
                panelBuilder.setCorner(Direction.BOTTOM_LEFT, true);
                // The panel's bottom-right corner is set on every device except TV.
                panelBuilder.setCorner(Direction.BOTTOM_RIGHT, deviceType != DeviceType.TV);
                final ColorTheme panelSkin = new ColorTheme(panelBuilder);
                panelSkin.setName("skin");
                panelSkin.setAlphaKey("backgroundAlpha");
                panelSkin.setColorKey("darkBackgroundColor");
                timeView.panelSkin = panelSkin;
                double floor;
                // Sizes are floored: at scale 1.5 a phone gets a label width of floor(37.5) = 37
                // and a view height of 105, while other devices get 60 and 135.
                if (phone2) {
                    timeView.labelWidth = (float) Math.floor(tot.getScale() * 25.0F);
                    Math.floor(tot.getScale() * 4.0F);
                    floor = Math.floor(tot.getScale() * 70.0F);
                } else {
                    timeView.labelWidth = (float) Math.floor(tot.getScale() * 40.0F);
                    Math.floor(tot.getScale() * 4.0F);
                    floor = Math.floor(tot.getScale() * 90.0F);
                }
                timeView.setHeight((float) floor);
                final BitmapImage stripe = new BitmapImage(this.factory.timeStripeTextures);
                stripe.setName("timeStripe");
                // The stripe is inserted only once. If the text already has one, a severe log is
                // written and the existing stripe is kept, so reapplying does not add a second.
                if (text.stripe != null) {
                    MpLoggerKt.severe("stripe already set");
                } else {
                    text.addChildAt(stripe, 0);
                    text.stripe = stripe;
                    text.invalidateLayout();
                }
                // The text height is 20 on phone and 24 elsewhere, multiplied by the scale.
                float textHeight = 24.0F;
                if (phone2) {
                    textHeight = 20.0F;
                }
                text.setHeight(tot.getScale() * textHeight);
                final Indicator seeBar = timeView.seekBar;
                final Image seekBarThumb = new Image(cursor, false);
                // The thumb is drawn at 1.8 times its size except on phone, where it stays at 1.0;
                // the cursor gets its own Image of the same texture.
                float thumbScale = 1.8F;
                if (phone2) {
                    thumbScale = 1.0F;
                }
                seekBarThumb.setScale(thumbScale);
                seeBar.thumb = seekBarThumb;
                new Image(this.factory.cursorShadowTexture, false);
                seeBar.cursor = new Image(cursor, false);
                new Image(this.factory.cursorGlowTexture, false);
                seeBar.invalidateLayout();
                final Caption caption = timeView.caption;
                caption.fontStyle = this.factory.getLargeFontStyle();
                float h = 28.0F;
                if (phone2) {
                    h = 21.5F;
                }
                caption.setHeight(tot.getScale() * h);
                // A null small time font ends the branch with an exception, after every other part
                // of the view has already been styled.
                final FontStyle smallTimeFontStyle = this.factory.smallTimeFontStyle;
                if (smallTimeFontStyle == null) {
                    ec2.Q("smallTimeFontStyle");
                    throw null;
                }
                text.fontStyle = smallTimeFontStyle;
                return;
            // Phones keep the rail's existing gap and outer padding. Other devices get 4 units of
            // each, and invalidate runs only when a value actually changes, so a repeat call at
            // the same scale causes no invalidation from these two settings.
            case 24:
                final Rail rail = (Rail) l;
                rail.setSkin(this.factory.createRoundTabSkin());
                if (deviceType != DeviceType.PHONE) {
                    final float scaledSpace = tot.getScale() * 4.0F;
                    if (rail.gap != scaledSpace) {
                        rail.gap = scaledSpace;
                        rail.invalidate();
                    }
                    final float outerSpace = tot.getScale() * 4.0F;
                    if (rail.outerPadding != outerSpace) {
                        rail.outerPadding = outerSpace;
                        rail.invalidate();
                    }
                }
                return;
            case 25:
                final Badge badge = (Badge) l;
                badge.setSkin(this.factory.createRectSkin());
                return;
            case 26:
                final Button menuItem = (Button) l;
                this.factory.styleButton(menuItem);
                menuItem.setUpSkin(this.factory.createTransparentSkin());
                menuItem.setFocusedSkin(SkinTheme.createFocusSkin(this.factory));
                return;
            case 27:
                ((WeatherStatePanel) l).setSkin(this.factory.createRoundTabSkin());
                return;
            // Any kind outside 0 to 27 lands here: panel styling with the default skin made fully
            // transparent through an alpha of 0.
            default:
                final Button nextSectionBtn = (Button) l;
                this.factory.stylePanel(nextSectionBtn);
                final ColorTheme uiColorTheme = SkinTheme.createDefaultSkin();
                uiColorTheme.alpha = 0.0F;
                nextSectionBtn.setUpSkin(uiColorTheme);
                return;
        }
    }
}
