// Stand-in for the Unity Ads SDK, which no registry serves; it shows no ad.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public class UnityAds {
    static String gameId;

    public static void initialize(Activity activity, String id, Object listener) {
        gameId = id;
    }

    public static boolean isReady() {
        return gameId != null;
    }

    public static void show(Activity activity) {
        Log.i("UnityAds", "ad shown for " + gameId);
    }
}
