// Stand-in for the Google Mobile Ads SDK's AdActivity: the activity the SDK shows full-screen ads
// in; the app only tests for it. The stand-in's full-screen ads show no activity.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
