// Stand-in for the Google Mobile Ads SDK's AdError: the type the app's failure callbacks take. The
// stand-in never fails, so it never creates one.
package com.google.android.gms.ads;

public class AdError {
}
