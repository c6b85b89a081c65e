/*
 * Drives UnitySDK's ad scheduling on Robolectric's paused main looper, moving fake time forward
 * and counting shown ads through the log lines UnityAds.show writes. The assertions pin the
 * schedule to exact millisecond boundaries.
 */
package com.tornevel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import java.time.Duration;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// loadFistAds leaves Unity Ads initialized, so the not-ready case runs first.
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class UnitySDKTest {
    Activity activity = Robolectric.buildActivity(Activity.class).get();

    void idle(long ms) {
        // Runs each main-looper task that falls due within the span, so delayed callbacks fire
        // without real waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    int ads() {
        return ShadowLog.getLogsForTag("UnityAds").size();
    }

    @Test
    public void beforeInitShowAdsRepeatShowsNoAdButReschedules() {
        UnitySDK.showAdsRepeat(activity);
        idle(180000);
        assertEquals(0, ads());
        // With no ad shown, two entries under UnitySDK.TAG across three minutes are read as the
        // not-ready path rescheduling itself.
        assertEquals(2, ShadowLog.getLogsForTag(UnitySDK.TAG).size());
    }

    @Test
    public void loadFistAdsShowsAdsEveryTwoToThreeMinutes() {
        var controller = Robolectric.buildActivity(Activity.class);
        UnitySDK.loadFistAds(controller.get());
        idle(9999);
        assertEquals(0, ads());
        // The first ad lands at exactly 10000 ms: 9999 ms gives none, and one more millisecond
        // gives one.
        idle(1);
        assertEquals(1, ads());
        idle(119999);
        assertEquals(1, ads());
        // At 129999 ms there is no second ad, and by 189999 ms there is one, so the gap after the
        // first ad falls between 120000 and 179999 ms.
        idle(60000);
        assertEquals(2, ads());
        // Once the activity is destroyed, three more minutes must add no ad.
        controller.destroy();
        idle(180000);
        assertEquals(2, ads());
    }
}
