package com.solviren.kingmaster.network.updata;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.solviren.host.server.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerNoUpdateTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void checkAgainstNoNewerVersionFindsNone() throws Exception {
        Files.copy(new File("stubs/server/update.apk").toPath(), data.getRoot().toPath().resolve("update.apk"));
        Files.write(data.newFile("shark.properties").toPath(),
                "update.task=7\nupdate.file=update.apk\nupdate.buildno=0\nupdate.version=0.0.1\n".getBytes("UTF-8"));
        LocalServer server = LocalServer.start(0, data.getRoot());
        System.setProperty("solviren.server", "http://127.0.0.1:" + server.port());
        try {
            UpdateManagerTest.ResultCallback callback = new UpdateManagerTest.ResultCallback();
            UpdateManager.getInstance().checkUpdate(callback);
            assertNull(callback.await().mUpdateInfoList);
            assertFalse(UpdateManager.getInstance().hasPendingUpdate());
        } finally {
            System.clearProperty("solviren.server");
            server.stop();
        }
    }
}
