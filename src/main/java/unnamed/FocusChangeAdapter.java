package unnamed;

import android.view.View;

import yo.weather.ui.mp.view.WeatherTypeView;

// Focus listener; kind 7 marks a weather type tile selected while it has focus.
public final class FocusChangeAdapter implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public FocusChangeAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Other kinds do nothing. The selector state follows hasFocus both when focus is gained
        // and when it is lost.
        if (kind == 7) WeatherTypeView.setSelectorState((WeatherTypeView) target, hasFocus);
    }
}
