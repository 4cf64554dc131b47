// Stand-in for the DroidNet connectivity library (not served): reports the device's connectivity,
// read from ConnectivityManager, to registered listeners on the main thread.
package com.droidnet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class DroidNet {
  private static DroidNet instance;

  private final Context context;
  private final ConnectivityManager connectivityManager;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  // Weak, so a listener that never unregisters (an activity) is not kept alive.
  private final Set<DroidListener> listeners =
      Collections.newSetFromMap(new WeakHashMap<DroidListener, Boolean>());
  private boolean connected;

  private DroidNet(Context context) {
    this.context = context;
    connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    connected = isConnectedNow();
    connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
      @Override
      public void onAvailable(Network network) {
        mainHandler.post(() -> report(true));
      }

      @Override
      public void onLost(Network network) {
        mainHandler.post(() -> report(false));
      }
    });
  }

  public static DroidNet init(Context context) {
    Context app = context.getApplicationContext();
    if (instance == null || instance.context != app) {
      instance = new DroidNet(app);
    }
    return instance;
  }

  public static DroidNet getInstance() {
    if (instance == null) {
      throw new IllegalStateException("DroidNet.init(context) has not been called");
    }
    return instance;
  }

  /** Registers the listener and tells it the current connectivity at once. */
  public void addInternetConnectivityListener(DroidListener listener) {
    listeners.add(listener);
    connected = isConnectedNow();
    listener.onInternetConnectivityChanged(connected);
  }

  public void removeInternetConnectivityChangeListener(DroidListener listener) {
    listeners.remove(listener);
  }

  private boolean isConnectedNow() {
    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
    return info != null && info.isConnected();
  }

  private void report(boolean isConnected) {
    if (isConnected == connected) {
      return;
    }
    connected = isConnected;
    for (DroidListener listener : new ArrayList<>(listeners)) {
      listener.onInternetConnectivityChanged(isConnected);
    }
  }
}
