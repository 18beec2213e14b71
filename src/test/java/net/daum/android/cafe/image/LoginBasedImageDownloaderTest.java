/*
 * Checks that LoginBasedImageDownloader sends no login cookie when it fetches an image from a
 * loopback address. A local HttpServer saves the Cookie header of each request into a list and
 * answers with three bytes. The test fetches through getStream with a cookie string, reads the
 * stream to its end, then checks the first saved header.
 */
package net.daum.android.cafe.image;

import static org.junit.Assert.assertNull;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The image downloader of the older lists, which adds the login cookie to its requests. */
@RunWith(RobolectricTestRunner.class)
public class LoginBasedImageDownloaderTest {

    @Test
    public void anImageOnAnotherHostIsFetchedWithoutTheLoginCookie() throws Exception {
        List<String> cookies = new ArrayList<>();
        // Port 0 lets the system pick a free port, which is read back when the URL is built. A
        // backlog of 0 asks for the default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/image.png", exchange -> {
            // getFirst gives null when the request carried no Cookie header, and null is what the
            // final assertion expects.
            cookies.add(exchange.getRequestHeaders().getFirst("Cookie"));
            byte[] body = {1, 2, 3};
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/image.png";
            try (InputStream in = new LoginBasedImageDownloader(ApplicationProvider.getApplicationContext())
                    .getStream(url, "HM_CU=token")) {
                // Reading to the end makes sure the exchange has run, so the handler has added its
                // entry before the list is read.
                while (in.read() != -1) {
                }
            }

            assertNull(cookies.get(0));
        } finally {
            // Stopping with no delay in finally shuts the server down even when the assertion
            // fails.
            server.stop(0);
        }
    }
}
