/*
 * Checks that two calls in a row to PureModeStatReporter.reportIfDue send one report to the
 * server, and that the report carries the expected feature ids. Accessibility is switched on and
 * the ball tapped first, which enables the report on an unrooted phone. A LocalServer serving
 * stubs/server receives the request, and the solviren.server property points the app at it. The
 * received body is decoded as a UniPacket and the feature ids of its "req" CSFeature are
 * collected.
 */
package com.solviren.master.main.puremode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import JceStruct.Feature.CSFeature;
import JceStruct.Feature.FeatureInfo;

import com.qq.jce.wup.UniPacket;
import com.solviren.host.server.LocalServer;
import com.solviren.master.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PureModeStatReporterTest {

    @Test
    public void dueReportReachesTheChannelOncePerPeriod() throws Exception {
        // Not rooted, the report needs the accessibility clean on: the user turns it on from the main page.
        StartApp.switchAccessibilityOn();
        StartApp.tapBallButton(StartApp.launch());
        // Port 0 lets the system pick a free port, which is read back through server.port().
        LocalServer server = LocalServer.start(0, new File("stubs/server"));
        System.setProperty("solviren.server", "http://127.0.0.1:" + server.port());
        try {
            PureModeStatReporter.reportIfDue();
            // The second call falls in the same period and must send nothing, which the count of 1
            // below checks.
            PureModeStatReporter.reportIfDue();

            List<byte[]> received = server.received("/shark");
            assertEquals(1, received.size());
            UniPacket packet = new UniPacket();
            packet.decode(received.get(0));
            assertEquals("3651", packet.getFuncName());
            List<Integer> ids = new ArrayList<>();
            for (FeatureInfo feature : ((CSFeature) packet.get("req")).vecFeature)
                ids.add(feature.featureId);
            // Not rooted, and the entry added on every report.
            assertTrue(ids.toString(), ids.contains(180140));
            assertTrue(ids.toString(), ids.contains(180329));
        } finally {
            // Done in finally, so the property is cleared and the server stopped even when an
            // assertion fails.
            System.clearProperty("solviren.server");
            server.stop();
        }
    }
}
