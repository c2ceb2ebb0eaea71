/*
 * Dialog click listener that forwards the dialog and the pressed button to one of four
 * FirebaseAppDistributionImpl handlers, chosen by the kind.
 */
package com.google.firebase.appdistribution.impl;

import android.content.DialogInterface;

// The kind given at construction selects which dialog click handler runs
public final class o implements DialogInterface.OnClickListener {
  public final int a;
  public final FirebaseAppDistributionImpl b;

  public o(final FirebaseAppDistributionImpl impl, final int kind) {
    a = kind;
    b = impl;
  }

  // DialogInterface.OnClickListener
  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    // Kinds 0 to 2 map to n, H and l, and 3 or any other value goes to o; each handler receives
    // the impl with the dialog and the which code unchanged.
    switch (a) {
      case 0:
        FirebaseAppDistributionImpl.n(b, dialog, which);
        return;
      case 1:
        FirebaseAppDistributionImpl.H(b, dialog, which);
        return;
      case 2:
        FirebaseAppDistributionImpl.l(b, dialog, which);
        return;
      default:
        FirebaseAppDistributionImpl.o(b, dialog, which);
        return;
    }
  }
}
