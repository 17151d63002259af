package com.pelnovik.hezisdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import adserver.AdServer;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

/** Runs the ad-server stand-in on an ephemeral port and points the SDK's http://api.example URLs at it. */
public class AdServerRule extends ExternalResource {

    public static final Path SAMPLE_DATA = Paths.get("stubs/adserver/data");

    private final Path dataDir;
    public AdServer server;

    public AdServerRule() {
        this(SAMPLE_DATA);
    }

    public AdServerRule(Path dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    protected void before() throws Throwable {
        server = new AdServer(0, dataDir);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Override
    protected void after() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
    }

    /** Runs the main looper until done holds: the SDK's requests run on its own threads and post back. */
    public static void awaitMain(BooleanSupplier done) {
        if (!idleUntil(done, 10_000)) {
            fail("timed out waiting for the main looper");
        }
    }

    /** Runs the main looper until done holds or millis have passed; tells whether done held. */
    public static boolean idleUntil(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return true;
    }
}
