/*
 * Runnable that does one of two jobs for a TV fragment, chosen by mode. Mode 0 marks the fragment
 * started and turns on location handling for its landscape, either through the GL landscape or
 * through the landscape model's location layer. Any other mode shows the tv-res resource dialog
 * and reports a runtime error.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import yo.tv.TvFragment;

public final class TvFragmentTask implements Runnable {

	public final int mode;
	public final TvFragment fragment;
	public TvFragmentTask(TvFragment fragment, int mode) {
		super();
		this.mode = mode;
		this.fragment = fragment;
	}

	final public @Override
	void run() {
		switch (this.mode) {
			case 0:
			TvFragment fragment = this.fragment;
			// Nothing happens once the fragment is disposed; a missing win is reported through
			// throwUninitialized.
			if (!fragment.isDisposed) {
				fragment.isStarted = true;
				MainActivity win = fragment.win;
				if (win == null) {
					Objects2.throwUninitialized("win");
					throw null;
				}

				// When win.state is 2, the fragment is marked started but no landscape work is
				// done.
				if (win.state != 2) {
					LandscapeView landscape = (LandscapeView) ((LandscapeController) win.getController()).getLandscapeHost();
					MainActivity win2 = fragment.win;
					if (win2 == null) {
						Objects2.throwUninitialized("win");
						throw null;
					}

					// An expired sun-moon state takes the GL path; otherwise only the model's
					// location layer is activated.
					if (((SunMoonController) win2.getController().context.sunMoon).isExpired()) {
						GlLandscape glLandscape = landscape.glLandscape;
						if (glLandscape != null) {
							glLandscape.locationRequested = true;
							// The stage host is attached and the landscape reloaded only when a
							// stage already exists; activation happens either way.
							if (glLandscape.getStage() != null) {
								PanelHost host = glLandscape.host;
								((StageContainer) host).attach();
								glLandscape.reload();
							}

							glLandscape.setActive(true);
							MainActivity win3 = fragment.win;
							if (win3 == null) {
								Objects2.throwUninitialized("win");
								throw null;
							}

							DeviceInfo onChange = ((SunMoonController) win3.getController().context.sunMoon).onChange;
							// Subscribes the fragment's onGlInitialLocationChange method to the
							// sun-moon change event.
							BoundMethodRef listener = new BoundMethodRef(1, fragment, TvFragment.class, "onGlInitialLocationChange",
									"onGlInitialLocationChange(Lrs/core/event/Event;)V", 0, 20);
							onChange.addListener(listener);
						} else {
							// A null GL landscape goes to Preconditions2.fail.
							Preconditions2.fail("Required value was null.");
						}
					} else {
						landscape.getModel().getLocationLayer().setActive(true);
					}
				}
			}

				break;
		   default:

			// requireActivity throws IllegalStateException if the fragment is not attached; the
			// dialog is shown before the error is reported.
			FragmentActivity activity = this.fragment.requireActivity();
			Engine.createResourceDialog(activity, "tv-res").show();
			LogUtil.reportError(new RuntimeException("TV, Resource NOT found dialog shown"));
		}
	}
}
