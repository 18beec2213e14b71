/*
 * Exercises the tracking manager against a local HTTP server, pointing it there through a system
 * property so no outside host is reached. Each test starts a fresh loopback server on a free port,
 * queues request URIs and clears the property afterwards. The send test waits on that queue, while
 * the campaign builder tests read only the URL they build. Two tests change process-wide state,
 * the phone-state permission and the default time zone, and restore it in finally blocks.
 */
package net.daum.mf.tiara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.telephony.TelephonyManager;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.TimeZone;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TiaraManagerTest {

    private HttpServer server;
    private final LinkedBlockingQueue<String> requests = new LinkedBlockingQueue<>();

    @Before
    public void startServerOnThisMachine() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Each request's path and query are queued; a length of -1 sends a 200 with no body, and
        // then the exchange is closed.
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // The port is read from the bound server so that the setting names the socket actually
        // listening.
        System.setProperty(TiaraInternalUtils.TIARA_URL_SETTING, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // Clearing the property keeps later tests from sending to a server that is stopped.
        System.clearProperty(TiaraInternalUtils.TIARA_URL_SETTING);
        server.stop(0);
    }

    @Test
    public void anEventGoesToTheTrackingServerThatTheSettingNames() throws Exception {
        TiaraManager tiara = TiaraManager.getInstance();
        tiara.initializeEventTrack(ApplicationProvider.getApplicationContext(), "cafe");

        tiara.sendCustom("CUSTOM", TiaraParams.getDefaultTiaraParams());

        // The request may arrive after sendCustom returns, so the test waits up to 10 s for it;
        // null here means nothing came.
        String request = requests.poll(10, TimeUnit.SECONDS);
        assertNotNull(request);
        Uri uri = Uri.parse(request);
        assertEquals("/queen/footsteps", uri.getPath());
        // The event name passed to sendCustom arrives as param3.
        assertEquals("CUSTOM", uri.getQueryParameter("param3"));
    }

    @Test
    public void aCampaignReferrerWithoutTe1IsSentAsACampaign() {
        TiaraManager.getInstance().initializeEventTrack(ApplicationProvider.getApplicationContext(), "cafe");
        TiaraCampaignTrackParamsBuilder builder = new TiaraCampaignTrackParamsBuilder();
        // The referrer has te2 and te3 but no te1, and the builder fills te1 with campaign.
        builder.resolveRefererParameters("te2=group&te3=name");

        Uri uri = Uri.parse(builder.build());
        assertEquals("campaign", uri.getQueryParameter("te1"));
        assertEquals("group", uri.getQueryParameter("te2"));
    }

    @Test
    public void aCampaignOffWifiIsBuiltWithoutThePhoneStatePermission() {
        Application app = ApplicationProvider.getApplicationContext();
        // Network-state access is granted but phone-state access is withheld, so both the builder
        // and the network parameters must manage without telephony data.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        TelephonyManager telephonyManager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephonyManager).setReadPhoneStatePermission(false);
        try {
            TiaraManager.getInstance().initializeEventTrack(app, "cafe");
            TiaraCampaignTrackParamsBuilder builder = new TiaraCampaignTrackParamsBuilder().setTe2("group").setTe3("name");
            // The campaign URL is still built and targets the touch path.
            assertEquals("/queen/touch", Uri.parse(builder.build()).getPath());

            Uri.Builder eventUri = new Uri.Builder();
            TiaraInternalUtils.appendNetworkParameters(app, eventUri);
            // The time zone is sent even without phone-state access.
            assertNotNull(eventUri.build().getQueryParameter("tz"));
        } finally {
            // Restoring the permission lets later tests start from the default shadow state.
            shadowOf(telephonyManager).setReadPhoneStatePermission(true);
        }
    }

    @Test
    public void aWholeHourZoneWestOfUtcIsSentAsItsOffset() {
        TimeZone saved = TimeZone.getDefault();
        // GMT-05:00 is a whole-hour zone west of UTC; its offset is sent as the bare string -5,
        // with no minutes.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00"));
        try {
            Uri.Builder eventUri = new Uri.Builder();
            TiaraInternalUtils.appendNetworkParameters(ApplicationProvider.getApplicationContext(), eventUri);
            assertEquals("-5", eventUri.build().getQueryParameter("tz"));

            TiaraManager.getInstance().initializeEventTrack(ApplicationProvider.getApplicationContext(), "cafe");
            TiaraCampaignTrackParamsBuilder builder = new TiaraCampaignTrackParamsBuilder().setTe2("group").setTe3("name");
            // The campaign builder sends the same tz value as the network parameters.
            assertEquals("-5", Uri.parse(builder.build()).getQueryParameter("tz"));
        } finally {
            // The default zone is process-wide, so it is restored whatever the assertions do.
            TimeZone.setDefault(saved);
        }
    }
}
