/*
 * Robolectric tests that hand WeChat SDK responses to WXPayEntryActivity through the SDK's own
 * sender. They check whether the activity finishes, the PayResultMsg posted on the default
 * EventBus, and the uni-app event logged by the stub bridge, and they check page-stay timing
 * through the same logcat capture.
 */
package com.selvirel.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * Holds every PayResultMsg posted during a test, and tests that launch more than once clear it
     * between launches.
     */
    private final List<PayResultMsg> posted = new ArrayList<>();

    @Before
    public void setUp() {
        ShadowLog.stream = System.out;
        // Registers before any launch so that posts made while the activity starts reach
        // onPayResult, and because EventBus delivers on the posting thread by default, the list is
        // filled by the time launch returns.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Keeps this instance off the shared default bus in later tests.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted.add(msg);
    }

    /** Plays WeChat's part: sends the response through the SDK and returns the intent it started. */
    private Intent fromWeChat(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        // Robolectric only records the started intent, and the caller then builds the activity
        // from it.
        return shadowOf(app).getNextStartedActivity();
    }

    private static PayResp pay(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        return resp;
    }

    private WXPayEntryActivity launch(BaseResp resp) {
        return Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(resp)).setup().get();
    }

    private String lastUniAppEvent() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UniAppManager");
        // A null result means the stub bridge logged nothing, so no uni-app event was sent.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    private void assertPaid(int result, String msg) {
        assertEquals(1, posted.size());
        assertEquals(result, posted.get(0).getPayResult());
        assertEquals(msg, posted.get(0).getMsg());
        // The stub logs "sendEvent " + event + "=" + data, so this checks both the event name and
        // that the data passed was the same result code.
        assertEquals("sendEvent event_wx_pay=" + result, lastUniAppEvent());
    }

    @Test
    public void payResultsAreSentPostedAndFinish() {
        // Code 0 with no errStr gives result 1 and a fixed success message.
        assertTrue(launch(pay(0, null)).isFinishing());
        assertPaid(1, "支付成功");

        posted.clear();
        // For code -1 the message is the response's own errStr.
        assertTrue(launch(pay(-1, "签名错误")).isFinishing());
        assertPaid(0, "签名错误");

        posted.clear();
        // Code -2 becomes result -1 with a fixed cancel message.
        assertTrue(launch(pay(-2, null)).isFinishing());
        assertPaid(-1, "支付取消");
    }

    @Test
    public void otherCodesAndNonPayResponsesLeaveItOpen() {
        // Codes outside the handled set, such as -5, and non-pay responses, even successful ones,
        // post nothing and send nothing.
        assertFalse(launch(pay(-5, "unsupported")).isFinishing());
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = 0;
        assertFalse(launch(auth).isFinishing());
        assertTrue(posted.isEmpty());
        assertEquals(null, lastUniAppEvent());
    }

    @Test
    public void laterResultReachesOpenActivity() {
        // Code -5 keeps the activity open so that a second intent can reach it.
        ActivityController<WXPayEntryActivity> controller =
                Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(pay(-5, null))).setup();
        assertFalse(controller.get().isFinishing());

        // newIntent hands the new response to the running activity, which must then finish and
        // post exactly one message.
        controller.newIntent(fromWeChat(pay(-2, null)));
        assertTrue(controller.get().isFinishing());
        assertPaid(-1, "支付取消");
    }

    @Test
    public void pauseLogsPageStay() {
        ActivityController<WXPayEntryActivity> controller =
                Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(pay(-5, null))).create().start().resume();
        // Robolectric's clock moves only when advanced, so the logged stay is exactly 3000 ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        controller.pause();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("LogUtils");
        assertEquals("page WXPayEntryActivity stayed 3000 ms", logs.get(logs.size() - 1).msg);
    }
}
