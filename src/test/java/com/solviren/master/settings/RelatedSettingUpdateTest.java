package com.solviren.master.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.solviren.host.server.LocalServer;
import com.solviren.master.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class RelatedSettingUpdateTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void updateCheckWithNoNewerVersionSaysTheVersionIsLatest() throws Exception {
        Files.write(data.newFile("shark.properties").toPath(),
                "update.task=7\nupdate.file=update.apk\nupdate.buildno=0\nupdate.version=0.0.1\n".getBytes("UTF-8"));
        LocalServer server = LocalServer.start(0, data.getRoot());
        System.setProperty("solviren.server", "http://127.0.0.1:" + server.port());
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), KmSwRelatedActivity.class)
                    .putExtra("UPDATE", "com.solviren.master.UPDATE_ACTION");
            KmSwRelatedActivity activity = Robolectric.buildActivity(KmSwRelatedActivity.class, intent).setup().get();
            String latest = activity.getString(R.string.setting_version_latest);
            for (long end = System.currentTimeMillis() + 10000; !latest.equals(ShadowToast.getTextOfLatestToast())
                    && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(latest, ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("solviren.server");
            server.stop();
        }
    }
}
