package com.jalnezo.ZombieMustDie;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: MainActivity under Robolectric, called as the game's scripts call it, printing what
 * reaches the game. Left out of the test run; run it with mvn test -Dtest=GameExample.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.initShare("appkey", "Title", "Play with me", "https://example.org", true, true, true);
        activity.openShare("I made it to the last wave");
        // Picks the third platform on the panel, as a player's tap would; its post and the share
        // callback are written to the log.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        activity.ShowFeedback();
        MainActivity.smmPay.Unity_Init("300000001", "appkey", "Shop", "OnPaid", "Shop", "OnFailed");
        MainActivity.smmPay.Unity_Order("30000001");
        // Runs what the calls posted to the main thread, so the purchase answer is logged before
        // the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Messages sent to the game are logged under the Unity tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("The game receives " + item.msg);
        }
    }
}
