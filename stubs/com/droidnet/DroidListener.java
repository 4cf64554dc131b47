// Stand-in for DroidNet's listener interface (not served).
package com.droidnet;

public interface DroidListener {
  void onInternetConnectivityChanged(boolean isConnected);
}
