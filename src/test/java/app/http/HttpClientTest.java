/*
 * Starts a loopback HTTP server, points the client at it through a system property and issues one
 * GET with a token kept in preferences. The server records the request URI and token header and
 * sends a fixed JSON reply. The test checks two things: the JSON parameters arrived as a query
 * string, and ApiCallback split the reply into code and msg plus the data object. The finally
 * block clears the property and stops the server, so the last check sees the default base URL.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.sun.net.httpserver.HttpServer;
import config.ServerConfig;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpClientTest {

    @Test
    public void requestReachesServerAndCallbackGetsReply() throws Exception {
        List<String> seen = new ArrayList<>();
        // Port 0 lets the system choose a free port, read back later through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Runs on the server's thread; the list is only read after the polling loop below.
            seen.add(exchange.getRequestURI() + " token=" + exchange.getRequestHeaders().getFirst("token"));
            byte[] reply = "{\"code\":1,\"msg\":\"ok\",\"data\":{\"count\":2}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        Application app = ApplicationProvider.getApplicationContext();
        // commit writes synchronously, so the token is in place before the request is built.
        app.getSharedPreferences("spUtils", Context.MODE_PRIVATE).edit().putString("token", "t1").commit();
        System.setProperty("app.server.url", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            List<String> got = new ArrayList<>();
            HttpClient.getInstance().get(app, "/config/getStartPage", "{\"type\":1}", new ApiCallback(app) {
                @Override
                public void onResult(int code, String msg) {
                    got.add(code + " " + msg);
                }

                @Override
                public void onData(String data) {
                    got.add(data);
                }
            });
            // Waits up to 100 times 50 ms for both the onResult and onData entries, idling the
            // main looper so callbacks posted there run.
            for (int i = 0; i < 100 && got.size() < 2; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("[/config/getStartPage?type=1 token=t1]", seen.toString());
            assertEquals("[1 ok, {\"count\":2}]", got.toString());
        } finally {
            System.clearProperty("app.server.url");
            server.stop(0);
        }
        // Without the setting, the string resource server_url is the base.
        assertEquals("http://127.0.0.1:8080", ServerConfig.getBaseUrl());
    }
}
