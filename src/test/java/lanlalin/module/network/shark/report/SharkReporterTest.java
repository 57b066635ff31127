/*
 * Exercises SharkReporter against a LocalServer reached through the "solviren.server" system
 * property. Each test decodes the captured "/shark" bodies as UniPackets and checks the function
 * name and "req" struct. One test checks a synchronous feature upload and one checks the failure
 * path with no server. The last sends three reports, two with callbacks and one synchronous, and
 * matches each request by function name.
 */
package lanlalin.module.network.shark.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import JceStruct.Feature.CSFeature;
import JceStruct.Feature.FeatureInfo;
import JceStruct.MMGRReport.CSReportChannel;
import JceStruct.MMGRReport.CSReportSoftList;
import QQPIM.CSReportProfile;
import QQPIM.ReqSoftReportInfo;
import QQPIM.SUI;

import com.qq.jce.wup.UniPacket;
import com.solviren.host.server.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SharkReporterTest {

    @Test
    public void uploadedFeaturesReachTheServer() throws Exception {
        LocalServer server = LocalServer.start(0, new File("stubs/server"));
        System.setProperty("solviren.server", "http://127.0.0.1:" + server.port());
        try {
            SUI sui = new SUI();
            sui.id = 180171;
            sui.time = 1700000000;
            // The expected values list below is this string split at '|', so "com.example.app|3"
            // becomes ["com.example.app", "3"]. id and time carry over as featureId and timestamp.
            sui.paramvalues = "com.example.app|3";
            assertTrue(SharkReporter.getInstance().uploadFeaturesSync(Collections.singletonList(sui)));

            List<byte[]> received = server.received("/shark");
            assertEquals(1, received.size());
            UniPacket packet = new UniPacket();
            packet.decode(received.get(0));
            assertEquals("3651", packet.getFuncName());
            FeatureInfo feature = ((CSFeature) packet.get("req")).vecFeature.get(0);
            assertEquals(180171, feature.featureId);
            assertEquals(1700000000, feature.timestamp);
            assertEquals(Arrays.asList("com.example.app", "3"), feature.values);
        } finally {
            System.clearProperty("solviren.server");
            server.stop();
        }
    }

    @Test
    public void uploadWithNoServerFails() throws Exception {
        // Starts and stops a server only to get a port with nothing listening, so the upload has
        // no server to reach and must return false.
        LocalServer server = LocalServer.start(0, new File("stubs/server"));
        server.stop();
        System.setProperty("solviren.server", "http://127.0.0.1:" + server.port());
        try {
            SUI sui = new SUI();
            sui.id = 1;
            assertEquals(false, SharkReporter.getInstance().uploadFeaturesSync(Collections.singletonList(sui)));
        } finally {
            // The server is already stopped, so only the property needs clearing here.
            System.clearProperty("solviren.server");
        }
    }

    @Test
    public void channelSoftListAndProfileReportsReachTheServer() throws Exception {
        LocalServer server = LocalServer.start(0, new File("stubs/server"));
        System.setProperty("solviren.server", "http://127.0.0.1:" + server.port());
        try {
            // Counts down once for each of the two callback calls, reportChannel and
            // reportSoftList. reportProfile returns its result directly.
            final CountDownLatch answered = new CountDownLatch(2);
            // Synchronized because callbacks may arrive on other threads while the test thread
            // reads the list.
            final List<Boolean> results = Collections.synchronizedList(new ArrayList<Boolean>());
            ResultCallback callback = new ResultCallback() {
                @Override
                public void onResult(boolean result) {
                    results.add(result);
                    answered.countDown();
                }
            };
            SharkReporter reporter = SharkReporter.getInstance();
            reporter.reportChannel(ReportInfoFactory.createChannelInfo(RuntimeEnvironment.getApplication()), callback);
            reporter.reportSoftList(new ReqSoftReportInfo(), ReportInfoFactory.createPhoneType(),
                    ReportInfoFactory.createUserInfo(RuntimeEnvironment.getApplication()), callback);
            assertTrue(reporter.reportProfile(new CSReportProfile()));
            // A false here means a callback did not arrive within 30 s. The order check below
            // expects both results to be true.
            assertTrue(answered.await(30, TimeUnit.SECONDS));
            assertEquals(Arrays.asList(true, true), results);

            Map<String, Object> requests = new HashMap<String, Object>();
            // A later request with the same function name would replace an earlier one in the map.
            for (byte[] body : server.received("/shark")) {
                UniPacket packet = new UniPacket();
                packet.decode(body);
                requests.put(packet.getFuncName(), packet.get("req"));
            }
            // The test does not set product or subplatform, so these values must come from
            // ReportInfoFactory.
            assertEquals(37, ((CSReportChannel) requests.get("553")).channelInfo.product);
            assertEquals(201, ((CSReportSoftList) requests.get("554")).phoneType.subplatform);
            assertTrue(requests.get("1053") instanceof CSReportProfile);
        } finally {
            System.clearProperty("solviren.server");
            server.stop();
        }
    }
}
