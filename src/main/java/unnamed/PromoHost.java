package unnamed;

import java.util.ArrayList;

// Where promo cards are shown; a promo asks it to open what it offers (onOpen gets the promo).
public class PromoHost {
    public final ArrayList<LandscapePromoBase> promos = new ArrayList<>();
    public final Signal onOpen = new Signal();

    public void open(LandscapePromoBase promo) {
        // Only dispatches the promo; what actually opens is up to onOpen's listeners.
        onOpen.dispatch(promo);
    }
}
