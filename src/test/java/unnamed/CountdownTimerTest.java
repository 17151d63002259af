/*
 * Checks CountdownTimer on Robolectric's main looper. Each test builds timers whose onTick records
 * the remaining millis and whose onFinish counts calls, then moves the looper clock forward with
 * idleFor and compares what was recorded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The timer that dismisses the floating icon after icon_stay. */
@RunWith(RobolectricTestRunner.class)
public class CountdownTimerTest {

    private final List<Long> ticks = new ArrayList<>();
    private int finishes;

    /**
     * The tick interval is fixed at 1000 ms, so the expected ticks step down by 1000 from
     * millisInFuture.
     */
    private CountdownTimer timer(long millisInFuture) {
        return new CountdownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ticks.add(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                finishes++;
            }
        };
    }

    /**
     * Runs the main looper's messages that fall due within the given time, so delayed ticks fire
     * without real waiting.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void ticksEachIntervalThenFinishesOnce() {
        timer(3000).start();
        idleFor(5000);
        // Ticks come at 0, 1000 and 2000 ms and the finish at 3000 ms; idling to 5000 shows
        // nothing extra follows.
        assertEquals(List.of(3000L, 2000L, 1000L), ticks);
        assertEquals(1, finishes);

        timer(0).start();
        // No idling happens here, so a zero-length timer must call onFinish inside start itself.
        assertEquals("no time left finishes at once", 2, finishes);
    }

    @Test
    public void cancelStopsTicksAndFinish() {
        CountdownTimer timer = timer(3000).start();
        idleFor(1500);
        timer.cancel();
        idleFor(5000);
        // By 1500 ms the ticks due at 0 and 1000 have run; after cancel, neither the tick due at
        // 2000 nor the finish ever runs.
        assertEquals(List.of(3000L, 2000L), ticks);
        assertEquals(0, finishes);
    }
}
