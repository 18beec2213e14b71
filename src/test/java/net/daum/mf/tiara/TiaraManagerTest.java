package net.daum.mf.tiara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TiaraManagerTest {

    private HttpServer server;
    private final LinkedBlockingQueue<String> requests = new LinkedBlockingQueue<>();

    @Before
    public void startServerOnThisMachine() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty(TiaraInternalUtils.TIARA_URL_SETTING, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty(TiaraInternalUtils.TIARA_URL_SETTING);
        server.stop(0);
    }

    @Test
    public void anEventGoesToTheTrackingServerThatTheSettingNames() throws Exception {
        TiaraManager tiara = TiaraManager.getInstance();
        tiara.initializeEventTrack(ApplicationProvider.getApplicationContext(), "cafe");

        tiara.sendCustom("CUSTOM", TiaraParams.getDefaultTiaraParams());

        String request = requests.poll(10, TimeUnit.SECONDS);
        assertNotNull(request);
        Uri uri = Uri.parse(request);
        assertEquals("/queen/footsteps", uri.getPath());
        assertEquals("CUSTOM", uri.getQueryParameter("param3"));
    }
}
