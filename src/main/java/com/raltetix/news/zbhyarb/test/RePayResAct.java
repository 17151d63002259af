/*
 * Reads the isPay flag from the private PrefsFile preferences and shows it as a single TextView. A
 * missing flag reads as false and shows 未支付.
 */
package com.raltetix.news.zbhyarb.test;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 支付结果: shows the result that WXPayEntryActivity stored in PrefsFile/isPay.
 */
public class RePayResAct extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean isPay = getSharedPreferences("PrefsFile", MODE_PRIVATE).getBoolean("isPay", false);
		TextView result = new TextView(this);
		result.setText(isPay ? "支付成功" : "未支付");
		setContentView(result);
	}
}
