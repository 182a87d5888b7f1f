/*
 * Drives one MainActivity per test, built afresh by start(), through the calls the game makes, and
 * checks the outcome in what the stubs write to the log, since they log where the real SDKs would
 * reach a service or the game. lastLog reads the newest message of a tag, and openPanel opens the
 * share panel and returns the dialog it showed. Each assertion that reads a log therefore depends
 * on the exact message format its stub writes.
 */
package com.jalnezo.ZombieMustDie;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.umeng.fb.FeedbackActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.common.SocializeConstants;
import com.umeng.socialize.controller.SocializeConfig;
import com.umeng.socialize.sso.UMSsoHandler;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Replaced before every test, so no test sees another's share settings or dialogs.
     */
    private MainActivity activity;

    @Before
    public void start() {
        // setup() runs create, start and resume, so everything onCreate registers is in place
        // before a test body runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Gives null when the tag has no messages yet, so a caller that chains endsWith or startsWith
     * fails with a NullPointerException rather than an assertion message.
     */
    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    /**
     * Takes the newest dialog shown anywhere, so it must be called right after openShare; a null
     * text is passed where a test keeps the text that initShare set.
     */
    private ShadowAlertDialog openPanel(String text) {
        activity.openShare(text);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void startsWithItsManifestAsTheGameHostAndChecksForUpdates() {
        assertEquals("com.jalnezo.ZombieMustDie", activity.getPackageName());
        // The stub engine's current activity must be this very instance, not another one built
        // along the way.
        assertSame(activity, UnityPlayer.currentActivity);
        assertTrue(lastLog("UmengUpdateAgent").endsWith("no newer version"));
    }

    @Test
    public void registersShareHandlersWithTheManifestCredentials() {
        SocializeConfig config = activity.mController.getConfig();
        for (SHARE_MEDIA platform : new SHARE_MEDIA[] {SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE}) {
            // Handlers are looked up by request code, 5650 plus the platform's ordinal, so one
            // registered under the wrong platform comes back null and the next line throws.
            UMSsoHandler handler = config.getSsoHandler(UMSsoHandler.requestCode(platform));
            assertEquals("100000001", handler.appId);
            assertEquals("qq-secret-placeholder", handler.appSecret);
        }
        for (SHARE_MEDIA platform : new SHARE_MEDIA[] {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE}) {
            UMSsoHandler handler = config.getSsoHandler(UMSsoHandler.requestCode(platform));
            // The WEIXIN_CIRCLE lookup only succeeds if setToCircle(true) moved the handler's
            // platform before it was registered, because registration keys on the platform it has
            // at that moment.
            assertEquals("wxplaceholder", handler.appId);
            assertEquals("weixin-secret-placeholder", handler.appSecret);
        }
        // Only presence is checked here, because the SINA handler carries null credentials.
        assertNotNull(config.getSsoHandler(UMSsoHandler.requestCode(SHARE_MEDIA.SINA)));
    }

    @Test
    public void initSharePanelListsTheChosenPlatformsInOrder() {
        // With the last flag false the panel shows four platforms; the array compared is the
        // dialog's item names, in the order of the config's platform list.
        activity.initShare("key", "Title", "Text", "https://example.org", true, true, false);
        assertEquals("key", SocializeConstants.APPKEY);
        assertArrayEquals(new CharSequence[] {"QQ", "QZONE", "WEIXIN", "WEIXIN_CIRCLE"}, openPanel(null).getItems());
    }

    @Test
    public void openShareSetsTheTextAndTellsTheGameAfterASharing() {
        activity.initShare("key", "Title", "Old text", "https://example.org", true, true, true);
        // Item 0 is QQ, so the logged text is the QQ content's title, text, link and image, not
        // the plain share content.
        openPanel(null).clickOnItem(0);
        assertEquals("com.umeng.share posts to QQ: Title: Old text, https://example.org, image 64x64",
                lastLog("UMSocialService"));
        assertEquals("EasySDK.ShareCallBack()", lastLog("Unity"));
        // Every message under this tag must be non-null, as the assertion's own message explains.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cjh")) {
            assertNotNull("a device's Log throws on a null message", item.msg);
        }
        // With all three flags true the panel lists six platforms and item 5 is SINA; only the
        // start of the post is compared, so the link and image are not checked again here.
        openPanel("New text").clickOnItem(5);
        assertTrue(lastLog("UMSocialService").startsWith("com.umeng.share posts to SINA: Title: New text,"));
    }

    @Test
    public void activityResultGoesToTheHandlerOfItsRequestCode() {
        // QZONE's request code is 5650 + 1 = 5651; request code 1 matches no registered handler,
        // so it writes nothing, and the tag ends up with exactly one entry.
        activity.onActivityResult(UMSsoHandler.requestCode(SHARE_MEDIA.QZONE), Activity.RESULT_OK, new Intent());
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent());
        assertEquals(1, ShadowLog.getLogsForTag("UMSsoHandler").size());
        // The -1 in the message is the value of Activity.RESULT_OK.
        assertEquals("QZONE sign-in result -1 for request 5651", lastLog("UMSsoHandler"));
    }

    @Test
    public void showFeedbackOpensTheFeedbackScreen() {
        activity.ShowFeedback();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), started.getComponent().getClassName());
        // A non-null resolution shows that the manifest Robolectric reads declares
        // FeedbackActivity.
        assertNotNull(activity.getPackageManager().resolveActivity(started, 0));
    }
}
