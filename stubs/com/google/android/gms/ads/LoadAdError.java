// Stand-in for the Google Mobile Ads SDK's LoadAdError: the type the app's load-failure callbacks
// take. Loads in the stand-in always succeed.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
