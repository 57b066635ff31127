/*
 * Points RootShell at a scripted su through the solviren.su system property and keeps that
 * script's state in target/su-stub. Without a rooted file there, root and commands are refused;
 * with it, commands report success and are logged but not run. Each test starts from an empty
 * state directory and an absent marker file.
 */
package com.solviren.common.utils.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * Runs RootShell against the su stand-in (stubs/su/su), which never executes what it is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class RootShellTest {

    private final File state = new File("target/su-stub");
    private File marker;

    @Before
    public void useStandIn() throws Exception {
        // Set before each test so RootShell looks up su at this path.
        System.setProperty("solviren.su", new File("stubs/su/su").getAbsolutePath());
        // Clears state left by an earlier run and recreates the directory empty.
        deleteState();
        state.mkdirs();
        // Reserves a unique marker path, then deletes the file so it starts absent.
        marker = File.createTempFile("rootshell", ".marker");
        marker.delete();
    }

    @After
    public void deleteState() {
        File[] files = state.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
        state.delete();
    }

    @Test
    public void unrootedRefusesThenRootedRecordsWithoutRunning() throws Exception {
        RootShell shell = RootShell.getInstance();
        assertTrue(shell.isSupported());
        // With no rooted file the root request fails, execute fails and no command log is written.
        assertFalse(shell.requestRoot(true));
        assertFalse(shell.execute("touch " + marker).isSuccess());
        assertFalse(new File(state, "commands.log").exists());

        // Creating rooted in the state directory makes the next root request succeed.
        new File(state, "rooted").createNewFile();
        assertTrue(shell.requestRoot(true));
        List<ShellResult> results = shell.execute(Arrays.asList("touch " + marker));
        assertTrue(results.get(0).isSuccess());
        // The marker is still absent, so touch was reported successful but never run; the log
        // lists id before the command.
        assertFalse(marker.exists());
        assertEquals(Arrays.asList("id", "touch " + marker), Files.readAllLines(new File(state, "commands.log").toPath()));
    }
}
