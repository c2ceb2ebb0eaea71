/*
 * Reacts to events for a location panel in one of two ways chosen by opcode. Opcode 0 shows the
 * pending location's name on the panel's label while the stage's scene is not yet loaded, then
 * updates the location state. Any other opcode expects a timer event and hides the label.
 */
package unnamed;

public final class LocationHandler implements EventListener {
    public final int opcode;
    public final LocationPanel panel;

    public LocationHandler(LocationPanel locationPanel, int i) {
        this.opcode = i;
        this.panel = locationPanel;
    }

    @Override
    public final void onEvent(Object obj) {
        int opcode = this.opcode;
        LocationPanel panel = this.panel;
        switch (opcode) {
            case 0: {
                NamedPlaceholder namedPlaceholder = (NamedPlaceholder) obj;
                LocationState locationState = panel.state;
                ListAdapter2 listAdapter2 = panel.label;
                SunMoonController sunMoonController = (SunMoonController) locationState.source.holder.value;
                sunMoonController.getNextId();
                // Runs only while the scene is not loaded. If no pending entry exists, it throws
                // with both the next and the latest id.
                if (!panel.getStage().scene.isLoaded()) {
                    if (sunMoonController.getPendingEntry() == null) {
                        throw new RuntimeException("locataion.getInfo() is null, id=" + sunMoonController.getNextId() + ", resolvedId="
                                + sunMoonController.getLatestId());
                    }
                    String name = sunMoonController.getPendingEntry().getName();
                    // Restyling, refresh and animation happen only when the name changes. The
                    // location state is updated on every event that reaches this point.
                    if (!Objects2.areEqual(listAdapter2.text, name)) {
                        listAdapter2.setText(name);
                        listAdapter2.setVisible(true);
                        if (panel.getStage() != null) {
                            PropertyHolder properties = panel.getStage().getProperties();
                            // The label takes its color and alpha from the stage's properties.
                            int color = properties.getInt("color");
                            float alpha = properties.getFloat("alpha");
                            listAdapter2.setColor(color);
                            listAdapter2.setAlpha(alpha);
                        }
                        panel.refresh();
                        panel.animator.start();
                    }
                    locationState.update();
                }
                return;
            }
            default: {
                // The event must be an RsTimer, or the cast throws; its contents are not read.
                RsTimer rsTimer = (RsTimer) obj;
                panel.label.setVisible(false);
                return;
            }
        }
    }
}
