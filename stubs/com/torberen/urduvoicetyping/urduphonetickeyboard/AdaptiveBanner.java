// Stand-in for the ad service's adaptive banner, which is not rebuilt here: no banner loads and
// the frame stays empty.
package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdaptiveBanner {

    public AdaptiveBanner(Activity activity, FrameLayout container, String adUnitId) {
    }
}
