// Stand-in for WeChat's SDK (a billing service, not rebuilt here): WeChat's answer, errCode 0 paid,
// -1 cancelled, -2 unpaid.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public int errCode;
}
