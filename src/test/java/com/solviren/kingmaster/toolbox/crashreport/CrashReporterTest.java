/*
 * Drives the crash path end to end under Robolectric. The test calls the process's default
 * uncaught-exception handler and checks that exactly one record lands in the app's private "crash"
 * directory: its exception type cannot be read in the raw bytes, yet ObjectHelper recovers it. It
 * then calls CrashReporter.initReporting and waits for a local stub server to receive the upload.
 * The body is unpacked in this order: UniPacket, the RequestPackage under "detail", decryption and
 * decompression chosen by the package's own fields, then a JCE read of the crash list. The finally
 * block clears the server property and stops the server, so later tests see neither.
 */
package com.solviren.kingmaster.toolbox.crashreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.king.uranus.daemon.crash.ICrashReportItem;
import com.king.uranus.daemon.storage.ObjectHelper;
import com.qq.jce.wup.UniPacket;
import com.qq.taf.jce.JceInputStream;
import com.solviren.host.server.LocalServer;

import common.RequestPackage;
import mqq.sdet.server.compress.CompressFactory;
import mqq.sdet.server.encry.EncryFactory;
import mqq.sdet.server.encry.EncryInterface;
import soltador.SoltaDor;
import soltador.SoltaDorPackage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {

    /** An uncaught exception is kept encrypted, read back at the next start, uploaded to the server setting and dropped once taken. */
    @Test
    public void uncaughtCrashIsStoredEncryptedThenUploaded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Port 0 lets the stub server pick a free port; server.port() gives the bound one, which
        // the next line puts into the solviren.server base address.
        LocalServer server = LocalServer.start(0, new File("stubs/server"));
        System.setProperty("solviren.server", "http://127.0.0.1:" + server.port());
        try {
            // The app's start set up the crash module as the process's handler.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                    new IllegalStateException("disk gone"));

            // Exactly one file is expected, since one uncaught exception was raised into a fresh
            // Robolectric app sandbox.
            File[] records = context.getDir("crash", Context.MODE_PRIVATE).listFiles();
            assertEquals(1, records.length);
            // ISO-8859-1 maps every byte to one char, so any byte sequence becomes a string; the
            // missing class name shows the record is not kept as plain text.
            String stored = new String(Files.readAllBytes(records[0].toPath()), "ISO-8859-1");
            assertFalse(stored.contains("IllegalStateException"));
            ICrashReportItem item = (ICrashReportItem) ObjectHelper.loadObject(records[0].getPath());
            assertEquals("java.lang.IllegalStateException", item.getExcepitonType());

            // The next start reads the record back and uploads it.
            CrashReporter.initReporting(context, false);
            List<byte[]> bodies = server.received("/analytics/upload");
            // Polls up to 600 × 50 ms, about 30 s, because the upload finishes on another thread
            // after initReporting returns.
            for (int i = 0; i < 600 && bodies.isEmpty(); i++) {
                Thread.sleep(50);
                bodies = server.received("/analytics/upload");
            }
            assertFalse(bodies.isEmpty());
            UniPacket packet = new UniPacket();
            packet.decode(bodies.get(0));
            RequestPackage request = (RequestPackage) packet.get("detail");
            assertEquals(206, request.cmd);
            // The cipher and compressor come from the request's own encryType and zipType;
            // decryption runs before unZip, undoing the compressed-then-encrypted body.
            EncryInterface cipher = EncryFactory.getEncryInterface(request.encryType);
            cipher.setEncryKey("<ENCRYPT_KEY>");
            byte[] data = CompressFactory.getCompress(request.zipType).unZip(cipher.decode(request.sBuffer));
            SoltaDorPackage crashes = new SoltaDorPackage();
            crashes.readFrom(new JceInputStream(data));
            SoltaDor crash = crashes.list.get(0);
            assertEquals("java.lang.IllegalStateException", crash.exceptionType);
            assertEquals("disk gone", crash.crashDetail);
            assertEquals("100", crash.type);
            // The stack contains this test class because the exception was created inside this
            // method.
            assertTrue(crash.callStack.contains("CrashReporterTest"));

            // The server took it in one post, so the kept record is dropped.
            File dir = context.getDir("crash", Context.MODE_PRIVATE);
            // Deleting the kept record also happens off the calling thread, so it is polled with
            // the same 30 s bound.
            for (int i = 0; i < 600 && dir.listFiles().length > 0; i++) {
                Thread.sleep(50);
            }
            assertEquals(0, dir.listFiles().length);
            // A single received body shows the record was posted once and not sent again.
            assertEquals(1, server.received("/analytics/upload").size());
        } finally {
            System.clearProperty("solviren.server");
            server.stop();
        }
    }
}
