// Stand-in for WeChat's SDK (a billing service, not rebuilt here): hands an intent from WeChat to a handler.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
    void handleIntent(Intent intent, IWXAPIEventHandler handler);
}
