/*
 * Animation callbacks for popup views, where animationType decides how target is cast and what
 * happens. On start, type 0 shows an AnimationItem's popup view, and type 1 shows a PopupItem and
 * updates its parent's layer; other types do nothing. On end, types 0 and 1 restore full alpha,
 * then detach and clear the animator holder. Other types treat target as a PopupOwner: they hide
 * the view, dismiss its window or refresh the parent's layer, reset the view, clear the holder and
 * update the container's layer.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class ViewAnimationListener extends MathUtil {
   public final int animationType;
   public final Object target;

   public ViewAnimationListener(Object target, int animationType){
      this.animationType = animationType;
      this.target = target;
   }

   @Override
   public void onAnimationStart(){
      int animationType = this.animationType;
      Object target = this.target;
      // target must match animationType: an AnimationItem for 0, a PopupItem for 1 and a
      // PopupOwner otherwise, or the casts throw ClassCastException.
      switch (animationType){
         case 0:
            ((AnimationItem) target).popup.view.setVisibility(View.VISIBLE);
            return;
         case 1: {
            PopupItem popup = (PopupItem) target;
            popup.view.setVisibility(View.VISIBLE);
            if (popup.view.getParent() instanceof View) {
               View parent = (View) popup.view.getParent();
               WeakHashMap tags = ViewTagCache.tags;
               ViewCompatHelper.updateLayer(parent);
            }
            return;
         }
         default:
            return;
      }
   }

   @Override
   public final void onAnimationEnd() {
      int animationType = this.animationType;
      Object target = this.target;
      switch (animationType) {
         case 0: {
            PopupItem popup = ((AnimationItem) target).popup;
            popup.view.setAlpha(1.0F);
            // animatorHolder must be non-null here; its listener is detached before the reference
            // is dropped.
            popup.animatorHolder.setListener(null);
            popup.animatorHolder = null;
            return;
         }
         case 1: {
            PopupItem popup = (PopupItem) target;
            popup.view.setAlpha(1.0F);
            popup.animatorHolder.setListener(null);
            popup.animatorHolder = null;
            return;
         }
         default: {
            PopupItem popup = (PopupItem) ((PopupOwner) target).popup;
            popup.view.setVisibility(View.GONE);
            PopupWindow window = popup.popupWindow;
            // A popup that has a window is dismissed; only a view without a window refreshes its
            // parent's layer.
            if (window != null) {
               window.dismiss();
            } else if (popup.view.getParent() instanceof View) {
               View parent = (View) popup.view.getParent();
               WeakHashMap tags = ViewTagCache.tags;
               ViewCompatHelper.updateLayer(parent);
            }

            popup.view.reset();
            popup.animatorHolder.setListener(null);
            popup.animatorHolder = null;
            ViewGroup container = popup.container;
            WeakHashMap tags = ViewTagCache.tags;
            ViewCompatHelper.updateLayer(container);
            return;
         }
      }
   }
}
