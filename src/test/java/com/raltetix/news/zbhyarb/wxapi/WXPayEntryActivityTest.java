/*
 * Starts WXPayEntryActivity from a bare action intent, as WeChat does, after setting the pay
 * result through a test hook on WXAPIFactory. The default UNPAID, 0 and -1 each take a different
 * path: a dialog, a stored flag plus the result screen, or a toast. The After method restores
 * UNPAID so a result set in one test does not reach the next.
 */
package com.raltetix.news.zbhyarb.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltetix.news.zbhyarb.R;
import com.raltetix.news.zbhyarb.test.RePayResAct;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** WeChat's pay result and the result screen, started as WeChat starts them. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @After
    public void resetStandIn() {
        WXAPIFactory.setPayResultForTest(WXAPIFactory.UNPAID);
    }

    private WXPayEntryActivity startFromWeChat() {
        // The intent carries only an action, so the activity receives no extras.
        return Robolectric.buildActivity(WXPayEntryActivity.class, new Intent("wechat.pay.result")).setup().get();
    }

    @Test
    public void unpaidShowsDialogWhoseSureButtonFinishes() {
        WXPayEntryActivity activity = startFromWeChat();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // The dialog's sure button is expected both to dismiss it and to finish the activity.
        dialog.findViewById(R.id.buttonsure).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paidStoresResultAndOpensResultScreen() {
        WXAPIFactory.setPayResultForTest(0);
        WXPayEntryActivity activity = startFromWeChat();

        // The flag goes into the same PrefsFile/isPay entry that RePayResAct reads.
        assertTrue(activity.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).getBoolean("isPay", false));
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RePayResAct.class.getName(), started.getComponent().getClassName());

        // RePayResAct built from the captured intent reads the flag just stored, so it shows 支付成功.
        RePayResAct result = Robolectric.buildActivity(RePayResAct.class, started).setup().get();
        ViewGroup content = result.findViewById(android.R.id.content);
        assertEquals("支付成功", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void cancelledShowsToastAndFinishes() {
        WXAPIFactory.setPayResultForTest(-1);
        WXPayEntryActivity activity = startFromWeChat();

        assertEquals("已取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsDialogAgain() {
        WXPayEntryActivity activity = startFromWeChat();
        Dialog first = ShadowDialog.getLatestDialog();
        first.dismiss();

        // Back is sent straight to onKeyDown. The dismissed dialog is replaced by a new one, not
        // shown again.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());
    }
}
