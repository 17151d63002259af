/*
 * Calls AdConfigClient.requestBanner directly with a 320 by 480 size and checks that an empty app
 * key and a refused connection both return null instead of throwing.
 */
package unnamed;

import static org.junit.Assert.assertNull;

import com.pelnovik.hezisdk.bean.SDKBean;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AdConfigClient.requestBanner's refusals, which give getBannerData its null. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigClientTest {

    @After
    public void clearProxy() {
        // Clears the proxy so that the closed port never reaches other tests.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void requestBannerIsNullForAnEmptyKeyOrAFailedRequest() throws Exception {
        SDKBean bean = new SDKBean();
        bean.setUserName("reader");
        bean.setPositionKey("news_top");
        assertNull(new AdConfigClient().requestBanner("", bean, 320, 480));

        int closedPort;
        // Binding and then closing a socket gives a port with nothing listening, so the proxied
        // request is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(closedPort));
        assertNull(new AdConfigClient().requestBanner("YOUR_HEZI_APP_KEY", bean, 320, 480));
    }
}
