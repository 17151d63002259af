/*
 * Receives payment results through the WeChat SDK. onCreate and onNewIntent hand the delivered
 * intent to IWXAPI.handleIntent, which calls back onResp. Code 0 stores an isPay flag in private
 * preferences and opens RePayResAct; -1 shows a toast and closes; -2 opens a dialog whose button
 * closes the activity. The back key also opens that dialog.
 */
package com.raltetix.news.zbhyarb.wxapi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.raltetix.news.zbhyarb.R;
import com.raltetix.news.zbhyarb.test.RePayResAct;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.obdedex.lib.util.LogHelper;

public class WXPayEntryActivity extends Activity implements
		IWXAPIEventHandler {

	private static final String TAG = "WXPayEntryActivity";

	private IWXAPI api;
	private Dialog payDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the latest delivered result before it is handled.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		LogHelper.d(TAG, "onPayFinish, errCode = " + resp.errCode);

		// Any error code other than 0, -1 or -2 is only logged and leaves the activity open.
		if (resp.errCode == 0) {
			SharedPreferences settings = getSharedPreferences("PrefsFile",
					MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("isPay", true);
			// commit writes synchronously, so the flag is stored before the next activity starts.
			editor.commit();
			Intent it = new Intent(WXPayEntryActivity.this, RePayResAct.class);
			startActivity(it);
			finish();
		} else if (resp.errCode == -1) {
			Toast.makeText(this, "已取消支付", Toast.LENGTH_SHORT).show();
			finish();
		} else if (resp.errCode == -2) {
			dialog();
		}
	}

	/**
	 * Sizes the dialog to 80% of the display width and 27% of its height; for example, 1080x1920
	 * gives 864x518 pixels.
	 */
	private void dialog() {
		payDialog = new Dialog(this, R.style.dia);
		payDialog.setContentView(R.layout.cellpay_layout);
		// Back can dismiss the dialog without finishing the activity; only the button does both.
		payDialog.setCancelable(true);
		WindowManager m = getWindowManager();
		Display d = m.getDefaultDisplay();
		android.view.WindowManager.LayoutParams p = payDialog.getWindow()
				.getAttributes();
		p.height = (int) (d.getHeight() * 0.27);
		p.width = (int) (d.getWidth() * 0.8);
		payDialog.getWindow().setAttributes(p);
		payDialog.show();
		Button sure = payDialog.findViewById(R.id.buttonsure);
		sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				payDialog.dismiss();
				finish();
			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the dialog, and the event is still passed on to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
		    dialog();
		}
		return super.onKeyDown(keyCode, event);
	}
}
