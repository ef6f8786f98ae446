/*
 * Starts the main screen against a local HTTP server that serves stubs/update-server/www and logs
 * statistics queries, then checks the version check's outcome. The app reaches the server as its
 * HTTP proxy: serve puts the server's port into http.proxyPort. tearDown stops the server and puts
 * back the earlier port. Casin.awaitVersionCheck() comes before any assertion on the check's
 * result.
 */
package org.selvolia.poolshotcasin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.selvolia.poolshotcasin.Casin.sharedData;
import static org.selvolia.poolshotcasin.Casin.tap;

import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import updateserver.UpdateServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The update check at start, against the update server's stand-in on a loopback port. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class UpdateCheckTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    HttpServer server;
    /**
     * Read when the test instance is made, before serve changes the property, so tearDown can put
     * it back.
     */
    String proxyPort = System.getProperty("http.proxyPort");
    Path log;

    /**
     * Port 0 lets the system pick a free loopback port, which is read back from the server's
     * address. The log sits in the rule's temporary folder, so each test starts with none.
     */
    private void serve(Path root) throws Exception {
        log = folder.getRoot().toPath().resolve("userstat.log");
        server = UpdateServer.start(root.toAbsolutePath(), 0, log);
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.setProperty("http.proxyPort", proxyPort);
    }

    private static TextView aboutVersion(MainActivity main) {
        tap(main.findViewById(R.id.buttonSettings));
        return (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textViewVersion);
    }

    /**
     * When the served version equals the app's, no dialog appears and About shows the version in
     * greendark. The first start counts launch 1 and logs one query with nblaunch=1. A second
     * start raises the counter to 2 but adds no line.
     */
    @Test
    public void theSameVersionShowsGreenAndEachStartIsCountedWithOneStatisticsRequestADay() throws Exception {
        serve(Paths.get("stubs/update-server/www"));
        MainActivity main = Casin.start().get();
        Casin.awaitVersionCheck();

        assertNull(ShadowDialog.getLatestDialog());
        TextView version = aboutVersion(main);
        assertEquals("Version 2024.07.04", version.getText().toString());
        assertEquals(main.getResources().getColor(R.color.greendark), version.getCurrentTextColor());
        assertEquals(1, sharedData().getInt("USER_NB_LAUNCH", 0));
        assertEquals(Arrays.asList("name=SelvoLiaCasin&key=yes&version=2024.07.04&nblaunch=1"), Files.readAllLines(log));

        Casin.start();
        Casin.awaitVersionCheck();
        assertEquals(2, sharedData().getInt("USER_NB_LAUNCH", 0));
        assertEquals(1, Files.readAllLines(log).size());
    }

    /**
     * HttpServer picks the longest matching context path, so this handler replaces only the
     * version file. It holds its answer on the latch for up to five seconds. Start returns with no
     * dialog shown in the meantime, so the check does not block it. Once released, the newer
     * version opens the dialog holding textViewHowTo, and About marks the update.
     */
    @Test
    public void aNewerVersionOpensTheHowToWithoutHoldingUpTheStartAndMarksTheUpdateInAbout() throws Exception {
        serve(Paths.get("stubs/update-server/www"));
        // The server holds the newer version back until the scoreboard has started
        CountDownLatch release = new CountDownLatch(1);
        server.createContext("/android/version_pcs.htm", exchange -> {
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
            }
            byte[] newer = "2099.01.01".getBytes();
            exchange.sendResponseHeaders(200, newer.length);
            exchange.getResponseBody().write(newer);
            exchange.close();
        });
        MainActivity main = Casin.start().get();

        assertNull(ShadowDialog.getLatestDialog());
        release.countDown();
        Casin.awaitVersionCheck();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.textViewHowTo) != null);
        assertEquals("Version 2024.07.04 (Update available)", aboutVersion(main).getText().toString());
    }
}
