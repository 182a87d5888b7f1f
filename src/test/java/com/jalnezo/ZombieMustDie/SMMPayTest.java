/*
 * Checks the payment bridge in MainActivity.smmPay against the purchase stub and reads what
 * reaches the game from the log tag "Unity". Unity_Init must come before Unity_Order, and the main
 * looper is idled before the log is read. Purchase is one shared instance, so its paid flag is
 * reset after every test.
 */
package com.jalnezo.ZombieMustDie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SMMPayTest {
    private MainActivity activity;

    @Before
    public void start() {
        // Each test stands for a new process, with a new bridge.
        MainActivity.smmPay = new SMMPay();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void unpaid() {
        // The Purchase instance outlives the test, so a paid flag left set would make the next
        // test's orders succeed.
        Purchase.getInstance().setPaid(false);
    }

    private static void init() {
        MainActivity.smmPay.Unity_Init("300000001", "appkey", "Shop", "OnPaid", "Shop", "OnFailed");
    }

    private static List<String> orderAndReceive(String paycode) {
        MainActivity.smmPay.Unity_Order(paycode);
        // Idling runs whatever is queued on the main looper, so results that are posted rather
        // than delivered at once reach the log before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> received = new ArrayList<>();
        // Collects every game message of the test so far, not only this order's, so a second
        // order's answer comes after the first's.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            received.add(item.msg);
        }
        return received;
    }

    @Test
    public void initEnablesOrdersWithTheCurrentActivity() {
        init();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivity.smmPay.mOrderable);
        assertSame(activity, MainActivity.smmPay.mContext);
    }

    @Test
    public void orderSendsUnpaidToTheFailTargetAndPaidToTheSuccessTarget() {
        init();
        // Unpaid, the stub answers code 401, which reaches the fail target as Shop.OnFailed(401).
        assertEquals(List.of("Shop.OnFailed(401)"), orderAndReceive("30000001"));
        Purchase.getInstance().setPaid(true);
        // Index 1, because index 0 still holds the earlier failure; a paid order reports its
        // paycode to the success target.
        assertEquals("Shop.OnPaid(30000001)", orderAndReceive("30000001").get(1));
    }

    @Test
    public void orderBeforeInitReachesNoTarget() {
        // Without Unity_Init no target is known, so not a single message reaches the game.
        assertEquals(List.of(), orderAndReceive("30000001"));
    }
}
