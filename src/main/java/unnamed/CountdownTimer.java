/*
 * Runs a countdown on a Handler, calling onTick once per interval and onFinish when the deadline
 * measured with elapsedRealtime passes. start records the deadline and posts the first message.
 * Each message recomputes the remaining time, so late delivery does not build up drift. cancel
 * removes pending messages and sets a flag that the handler checks while holding the same lock as
 * start.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountdownTimer {

    private final long millisInFuture;
    private final long countdownInterval;
    private long stopTimeMillis;
    private boolean cancelled = false;

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
    }

    public final void cancel() {
    	handler.removeMessages(1);
        cancelled = true;
    }
    
    public final synchronized CountdownTimer start() {
        // A zero or negative duration calls onFinish immediately and on the caller's thread, with
        // no ticks.
        if (millisInFuture <= 0) {
            onFinish();
        } else {
        	stopTimeMillis = SystemClock.elapsedRealtime() + millisInFuture;
            handler.sendMessage(handler.obtainMessage(1));
            cancelled = false;
        }
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (CountdownTimer.this) {
                if (cancelled) {
                    return;
                }

                long millisLeft = stopTimeMillis - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < countdownInterval) {
                    sendMessageDelayed(obtainMessage(1), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // For example, with a 1000 ms interval and an onTick that takes 1300 ms, delay
                    // is -300; the loop raises it to 700, which skips the missed tick.
                    long delay = lastTickStart + countdownInterval - SystemClock.elapsedRealtime();

                    while (delay < 0) delay += countdownInterval;

                    if (!cancelled) {
                        sendMessageDelayed(obtainMessage(1), delay);
                    }
                }
            }
        }
    };

}
