// Stand-in for WeChat's SDK (a billing service, not rebuilt here). No payment is made: every intent is
// answered with onResp and errCode -2 (unpaid), unless a test's own call to setPayResultForTest set another.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {

    public static final int UNPAID = -2;
    private static volatile int payResult = UNPAID;

    public static void setPayResultForTest(int errCode) {
        payResult = errCode;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
                BaseResp resp = new BaseResp();
                resp.errCode = payResult;
                handler.onResp(resp);
            }
        };
    }
}
