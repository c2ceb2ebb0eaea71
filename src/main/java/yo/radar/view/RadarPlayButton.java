/*
 * Image button whose icon and spoken description follow the action a tap will do, set through
 * setActionState; it starts in the play state.
 */
package yo.radar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import unnamed.Localizer;
import unnamed.PlayButtonState;

// Play / pause button of the radar; shows the action a tap will do.
public final class RadarPlayButton extends ImageButton {
    public PlayButtonState actionState;

    public RadarPlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setActionState(PlayButtonState.ACTION_PLAY);
    }

    public void setActionState(PlayButtonState state) {
        actionState = state;
        // Any state other than ACTION_PLAY shows the pause icon and the localized "Pause"
        // description.
        boolean play = state == PlayButtonState.ACTION_PLAY;
        setImageResource(play ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
        setContentDescription(Localizer.localize(play ? "Play" : "Pause"));
    }
}
