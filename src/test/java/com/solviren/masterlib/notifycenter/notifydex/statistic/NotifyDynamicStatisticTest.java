/*
 * Checks that dex operation results saved for event 180305 are later uploaded together and then
 * removed from the local record store. The test points uploads at a LocalServer through the
 * "solviren.server" system property, saves two identical results, and waits until the record store
 * holds them. It then triggers checkReportQuickResult and waits for the store to empty. Finally it
 * decodes the one request the server got on "/shark" and checks its function name and first
 * feature.
 */
package com.solviren.masterlib.notifycenter.notifydex.statistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import JceStruct.Feature.CSFeature;
import JceStruct.Feature.FeatureInfo;

import com.qq.jce.wup.UniPacket;
import com.solviren.common.filesystem.storage.stat.RecordStoreHolder;
import com.solviren.host.server.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotifyDynamicStatisticTest {

    @Test
    public void storedDexResultsAreUploadedInOneBatchAndCleared() throws Exception {
        LocalServer server = LocalServer.start(0, new File("stubs/server"));
        // The URL uses server.port() rather than the 0 passed to start(). The property is
        // JVM-wide, so the finally block clears it to keep it from leaking into later tests.
        System.setProperty("solviren.server", "http://127.0.0.1:" + server.port());
        try {
            NotifyDynamicStatistic.saveDexOperationResult("wifi", 1, 0, "ok");
            NotifyDynamicStatistic.saveDexOperationResult("wifi", 1, 0, "ok");
            // Polls for up to 300 × 100 ms, about 30 s, because the test does not assume the save
            // has finished when the call returns. On timeout the loop just ends and the later
            // assertions fail instead.
            for (int i = 0; i < 300 && RecordStoreHolder.getInstance().loadByEventId(180305).isEmpty(); i++) {
                Thread.sleep(100);
            }
            NotifyDynamicStatistic.checkReportQuickResult();
            // Waits up to 400 × 100 ms, about 40 s, for the store to drain. The assertTrue below
            // is what reports a timeout.
            for (int i = 0; i < 400 && !RecordStoreHolder.getInstance().loadByEventId(180305).isEmpty(); i++) {
                Thread.sleep(100);
            }
            assertTrue(RecordStoreHolder.getInstance().loadByEventId(180305).isEmpty());

            List<byte[]> received = server.received("/shark");
            // Both saved results must arrive in a single request; two requests would fail here.
            assertEquals(1, received.size());
            UniPacket packet = new UniPacket();
            packet.decode(received.get(0));
            assertEquals("3651", packet.getFuncName());
            FeatureInfo feature = ((CSFeature) packet.get("req")).vecFeature.get(0);
            assertEquals(180305, feature.featureId);
            assertTrue(feature.values.contains("wifi"));
        } finally {
            System.clearProperty("solviren.server");
            server.stop();
        }
    }
}
