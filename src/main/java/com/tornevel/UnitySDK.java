/*
 * Initializes Unity Ads, waits ten seconds, then shows an ad if one is ready and schedules itself
 * again, so ads keep appearing every two to three minutes. Each timer's onFinish calls
 * showAdsRepeat again until the given Activity is destroyed.
 */
package com.tornevel;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;

import com.unity3d.ads.UnityAds;

import java.util.Random;

public class UnitySDK {

    public static final String TAG = "UnitySDK";
    public static boolean First = true;

    public static void loadFistAds(final Activity activity){
        Log.e(TAG,"loadFistAds:");
        UnityAds.initialize(activity, "YOUR_UNITY_GAME_ID",null);

        // The interval equals the duration, so only onFinish matters and it fires once, after ten
        // seconds.
        CountDownTimer timer = new CountDownTimer(10000, 10000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                showAdsRepeat(activity);
            }
        };
        timer.start();

    }


    public static void showAdsRepeat(final Activity activity){
        if(activity.isDestroyed()) return;
        // When no ad is ready, this round shows nothing, but the next round is still scheduled
        // below.
        if(UnityAds.isReady()){
            UnityAds.show(activity);
            Log.e(TAG,"show repeat");
        }

        // Next ad is scheduled after a random delay of 2 to 3 minutes
        int sleep = new Random().nextInt(180000-120000)+120000;
        // The delay is logged in whole seconds, for example 150000 ms prints 150.
        Log.e(TAG,"showAdsRepeat__________________________________ " + sleep/1000);
        // nextInt(60000) yields 0 to 59999, so the delay runs from 120000 to 179999 ms.
        CountDownTimer timer = new CountDownTimer(sleep, sleep) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                showAdsRepeat(activity);
            }
        };
        timer.start();
    }


}
