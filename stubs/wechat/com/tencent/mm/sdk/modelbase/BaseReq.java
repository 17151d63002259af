// Stand-in for WeChat's SDK (a billing service, not rebuilt here): a request from WeChat.
package com.tencent.mm.sdk.modelbase;

public class BaseReq {
}
