/*
 * Receives WeChat payment results. The activity hands its launching intent to the WeChat API,
 * which calls back onResp. onResp maps the result code to a status of 1, 0 or -1, sends it both to
 * UniAppManager and as a PayResultMsg on the event bus, then closes. onResume and onPause report
 * page visibility to StatisticsManager under a fixed page name.
 */
package com.selvirel.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.manager.PayManager;
import com.commonlib.util.LogUtils;
import com.lsh.uniapp.UniAppManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.EventBusManager;
import com.waquan.manager.StatisticsManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The API is built with the app id held in PayManager. handleIntent routes the
            // intent's request or response to onReq or onResp on this activity.
            wxApi = WXAPIFactory.createWXAPI(this, PayManager.wxAppId);
            wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when the activity is reused
        // instead of recreated.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result = baseResp.errStr;
        LogUtils.d("jjjjjjjjjonResp==" + result + ",," + baseResp.transaction + ",," + baseResp.errCode);
        // Only payment responses are handled. Success and cancel replace the message with fixed
        // text, while a general error keeps errStr as the message. Each of these three cases
        // closes the activity.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    result = "支付成功";
                    UniAppManager.sendEvent("event_wx_pay", 1);
                    EventBusManager.getInstance().post(new PayResultMsg(1, result));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    UniAppManager.sendEvent("event_wx_pay", 0);
                    EventBusManager.getInstance().post(new PayResultMsg(0, result));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = "支付取消";
                    UniAppManager.sendEvent("event_wx_pay", -1);
                    EventBusManager.getInstance().post(new PayResultMsg(-1, result));
                    finish();
                    break;
                // Other codes send no event and leave the activity open.
                default:

                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onPageResume(WXPayEntryActivity.this, "WXPayEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPagePause(WXPayEntryActivity.this, "WXPayEntryActivity");
    }
}
