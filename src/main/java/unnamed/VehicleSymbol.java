/*
 * Configures a landscape vehicle whose integer variant picks its symbol name, length, anchors and
 * horns, and then selects behaviour in every overridden method. Variants run from 0 to 3, and the
 * constructor treats any other value like 0. The isPolice flag drives the alternate look: beacon
 * light, logo, stripe and flasher for variants 0 and 2, hidden second-set parts for variant 1 when
 * false, and light and checkers for variant 3. setupSymbol picks colours and builds the beacon.
 * setDirection and updateColors keep the logo and lights in step with direction and lights, and
 * doRemoved disposes the beacon for variants 0 and 2.
 */
package unnamed;

public final class VehicleSymbol extends VehicleBase {
    /**
     * Candidate body colours; a non-police variant 0 picks one at random on each setupSymbol call.
     */
    public static final int[] BODY_COLORS = {3158064, 8947848, 15658734, 5580582, 2175566, 11704711};
    public final int variant;
    /**
     * Read by setupSymbol, setDirection, playReaction and updateColors, so it must be set before
     * those run for the police look to appear.
     */
    public boolean isPolice;

    public VehicleSymbol(Landscape landscape, int variant) {
        // symbolName is static and takes the argument, because the variant field is not assigned
        // until after the super call.
        super(landscape, symbolName(variant));
        this.variant = variant;
        switch (variant) {
            // Variant 0 and every unlisted value get the default length and anchor.
            default:
                setLength(194.0f);
                setAnchor(90.0f, -26.0f);
                break;
            case 1:
                setLength(380.0f);
                setGroundOffset(23.200001f);
                setScaleMargins(0.1f, 0.1f);
                setAnchor(189.0f, -32.0f);
                setSecondAnchor(35.0f, 25.0f);
                this.hornSounds = new String[]{VehicleSounds.horn(4)};
                break;
            case 2:
                setLength(130.0f);
                setAnchor(63.0f, -25.0f);
                break;
            case 3:
                setLength(174.0f);
                setGroundOffset(12.85f);
                setAnchor(85.0f, -34.0f);
                this.hornSounds = new String[]{VehicleSounds.horn(5)};
                break;
        }
    }

    private static String symbolName(int variant) {
        switch (variant) {
            case 0:
                return "FordCrownSymbol";
            case 1:
                return "BusSymbol";
            case 2:
                return "Fiat500Symbol";
            case 3:
                return "TaxiSymbol";
            default:
                return "FordCrownSymbol";
        }
    }

    /**
     * Hidden when not police. Otherwise it is mirrored: scaleX is 1 when the direction is 2 and -1
     * for any other direction.
     */
    public void updatePoliceLogo() {
        ActorRef policeLogo = getContainer().getChildByName("policeLogo");
        policeLogo.setVisible(isPolice);
        if (!isPolice) {
            return;
        }
        policeLogo.setScaleX(super.getDirection() == 2 ? 1.0f : -1.0f);
    }

    /**
     * Same steps as updatePoliceLogo; variant 0 calls this one and variant 2 calls the other.
     */
    public void applyPoliceLogoState() {
        ActorRef policeLogo = getContainer().getChildByName("policeLogo");
        policeLogo.setVisible(isPolice);
        if (!isPolice) {
            return;
        }
        policeLogo.setScaleX(super.getDirection() == 2 ? 1.0f : -1.0f);
    }

    @Override
    public void doRemoved() {
        // Variant 0 always drops the beacon reference. Variant 2 only disposes and clears the
        // beacon when it is not already disposed. Both then run the base removal.
        switch (variant) {
            case 0: {
                ActorRef actorRef = this.beaconLight;
                if (actorRef != null) {
                    actorRef.dispose();
                }
                this.beaconLight = null;
                break;
            }
            case 2: {
                ActorRef actorRef2 = this.beaconLight;
                if (actorRef2 != null && !actorRef2.isDisposed()) {
                    this.beaconLight.dispose();
                    this.beaconLight = null;
                    break;
                }
                break;
            }
        }
        super.doRemoved();
    }

    @Override
    public final void setupSymbol() {
        switch (variant) {
            case 0: {
                AssetLibrary assets = this.landscape.getAssets();
                // With a landscape vector scale of 2.0 this is 1.7, giving a ray length of 255, a
                // lamp radius of 34 and an offset of -15.3, -100.3.
                float scale = getLandscapeVectorScale() * 0.85f;
                if (isPolice) {
                    this.bodyColor = 16777215;
                    // The beacon colour depends on whether the direction is 1 or any other value.
                    beaconColor = super.getDirection() == 1 ? 7382783 : 16731722;
                }
                else {
                    // Unlike the non-police branches of the other variants, this picks a new
                    // colour on every call and overwrites any earlier one.
                    this.bodyColor = ArrayUtils.pick(BODY_COLORS);
                }
                this.hornSounds = VehicleSounds.DEFAULT;

                // Update police logo after color settings
                applyPoliceLogoState();

                if (isPolice) {
                    // Flashing light
                    Image lamp = (Image)assets.findAsset("BeaconLight_Lamp");
                    Image ray = (Image)assets.findAsset("BeaconLight_Ray");
                    BeaconLight light = new BeaconLight(lamp, ray);
                    this.beaconLight = light;
                    getContainer().addChild(light);
                    light.setName("beaconLight_mc");
                    // Variant 0 doubles the whole light and multiplies the lamp radius by scale.
                    // Variant 2 instead passes scale to the rays and keeps the radius at 20.
                    light.setScaleX(2.0f);
                    light.setScaleY(2.0f);
                    light.rays.rayLength = (150.0f) * scale;
                    light.rays.update();
                    light.lampRadius = 20.0f * scale;
                    light.setX(-9.0f * scale);
                    light.setY(-59.0f * scale);
                }
                break;
            }
            case 1: {
                // Non-police buses hide four second-set parts. Nothing here shows them again, so a
                // police bus keeps whatever visibility those parts already had.
                if (!this.isPolice) {
                    ((ActorContainer)getContainer().getChildByName("body")).getChildByName("body2").setVisible(false);
                    ((ActorContainer)getContainer().getChildByName("body")).getChildByName("backOverlay2").setVisible(false);
                    ((ActorContainer)getContainer().getChildByName("body")).getChildByName("roof2").setVisible(false);
                    ((ActorContainer)getContainer().getChildByName("cabin")).getChildByName("cabin2").setVisible(false);
                }
                break;
            }
            case 2: {
                // -1 marks an unset colour; a colour already chosen is kept across calls.
                if (this.bodyColor == -1) {
                    this.bodyColor = isPolice ? 2706050 : ArrayUtils.pick(VehicleColors.FIAT_COLORS);
                }
                this.hornSounds = VehicleSounds.DEFAULT;

                // Update police logo after color settings
                updatePoliceLogo();

                AssetLibrary assets = this.landscape.getAssets();
                float scale = getLandscapeVectorScale() * 0.85f;
                if (isPolice) {
                    Image lamp = (Image)assets.getAsset("BeaconLight_Lamp");
                    Image ray = (Image)assets.getAsset("BeaconLight_Ray");
                    BeaconLight light = new BeaconLight(lamp, ray);
                    this.beaconLight = light;
                    getContainer().addChild(light);
                    light.setName("beaconLight_mc");
                    light.rays.scale = scale;
                    light.rays.rayLength = (150.0f) * scale;
                    light.rays.update();
                    light.lampRadius = 20.0f;
                    light.setX(-5.0f * scale);
                    light.setY(-65.0f * scale);
                }
                break;
            }
            // Reached by variant 3 and by any variant outside 0 to 2. A police car gets a fixed
            // colour and driver sounds. Otherwise a random taxi colour is chosen, but only when
            // none is set.
            default: {
                if (isPolice) {
                    this.bodyColor = 16760832;
                    this.driverSounds = new String[]{VehicleSounds.horn(5), "taxi_driver-01", "taxi_driver-02", "taxi_driver-03"};
                }
                else {
                    if (this.bodyColor == -1) {
                        this.bodyColor = ArrayUtils.pick(VehicleColors.TAXI_COLORS);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void setDirection(int direction) {
        switch (variant) {
            case 0: {
                if (super.getDirection() != direction) {
                    super.setDirection(direction);
                    if (isPolice) applyPoliceLogoState();
                }
                break;
            }
            case 2: {
                if (super.getDirection() != direction) {
                    super.setDirection(direction);
                    if (isPolice) updatePoliceLogo();
                }
                break;
            }
            default: {
                super.setDirection(direction);
                break;
            }
        }
    }

    @Override
    public void playReaction() {
        switch (variant) {
            case 0: {
                if (!isPolice) {
                    super.playReaction();
                }
                else {
                    if (this.reactionType == 1) {
                        playSound("police_radio-01");
                    }
                    else {
                        playSound("police_siren");
                    }
                }
                break;
            }
            case 1: {
                if (this.reactionType == 1) {
                    playSoundWithVolume("bus_applause", 1.0f);
                }
                else {
                    playSoundWithVolume("bus_ouch", 1.0f);
                }
                break;
            }
            case 2: {
                if (!isPolice) {
                    super.playReaction();
                }
                else {
                    if (this.reactionType == 1) {
                        playSound("police_radio-01");
                    }
                    else {
                        playSound("police_siren");
                    }
                }
                break;
            }
            default: {
                super.playReaction();
                break;
            }
        }
    }

    @Override
    public void updateColors() {
        float[] transform = this.colorTransform;

        switch (variant) {
            case 0: {
                // The flasher's visibility is set before the base colour update. Variant 2 sets it
                // afterwards and tolerates a missing flasher.
                getContainer().getChildByName("flasher").setVisible(isPolice);
                super.updateColors();

                // Lights on or off choose between two beacon colours, and direction 1 swaps in a
                // second pair. For example, direction 1 with lights off gives 11063549.
                int color = this.lightsOn ? 16731722 : 16624296;
                if (super.getDirection() == 1) color = this.lightsOn ? 7382783 : 11063549;

                if (this.beaconLight != null) {
                    this.beaconLight.setColorLight(color);
                }

                Object childByName = getContainer().getChildByNameOrNull("policeStripe");
                if (childByName != null) {
                    ((ActorRef)childByName).setVisible(isPolice);
                    ((ActorRef)childByName).setColorTransform(transform);
                }

                Object policeLogo = getContainer().getChildByNameOrNull("policeLogo");
                if (policeLogo != null) {
                    ((ActorRef)policeLogo).setVisible(isPolice);
                    ((ActorRef)policeLogo).setColorTransform(transform);
                }

                // refreshDecor runs last, after all police parts have their visibility and
                // transform set.
                refreshDecor();
                break;
            }
            case 2: {
                super.updateColors();

                boolean police = isPolice;

                Object childByName = getContainer().getChildByNameOrNull("flasher");
                if (childByName != null) {
                    ((ActorRef)childByName).setVisible(police);
                    ((ActorRef)childByName).setColorTransform(transform);
                }

                childByName = getContainer().getChildByNameOrNull("policeStripe");
                if (childByName != null) {
                    ((ActorRef)childByName).setVisible(police);
                    ((ActorRef)childByName).setColorTransform(transform);
                }

                childByName = getContainer().getChildByNameOrNull("policeLogo");
                if (childByName != null) {
                    ((ActorRef)childByName).setVisible(police);
                    ((ActorRef)childByName).setColorTransform(transform);
                }
                break;
            }
            case 3: {
                super.updateColors();

                ActorRef taxiLight = getContainer().getChildByName("taxi_light");
                taxiLight.setVisible(isPolice);
                // The visibility check means a transform is only applied to parts shown for police
                // cars. taxi_light takes lightTransform, while checkers take the body transform.
                if (taxiLight.isVisible()) {
                    taxiLight.setColorTransform(this.lightTransform);
                }

                ActorRef taxiChecks = getContainer().getChildByName("checkers");
                taxiChecks.setVisible(isPolice);
                if (taxiChecks.isVisible()) {
                    taxiChecks.setColorTransform(transform);
                }
                break;
            }
            default: {
                super.updateColors();
                break;
            }
        }
    }
}
