/*
 * Tests RedoDataCleanupScript, which takes a data_map_dir and a timestamp, on export files written
 * into a temp folder. exportFiles and writeExport are static so that LogExportScriptTest and
 * RedoExportScriptTest build the same four paths. One test checks that only the given timestamp's
 * files are deleted, and the other checks the four-line error that a missing file gives.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.appresso.ds.script.runtime.RuntimeContext;
import com.appresso.ds.script.runtime.UserDefinedException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RedoDataCleanupScriptTest {

    @TempDir
    Path dir;

    /** The four files one export leaves, in the order the script deletes them. */
    static List<Path> exportFiles(Path dir, String timestamp) {
        // Two of the files sit in the LobDatas and msg subfolders of dir.
        return List.of(dir.resolve("REDODATAS" + timestamp + ".ixf"),
                dir.resolve("LobDatas/lobdata" + timestamp + ".001"),
                dir.resolve("msg/REDODATAS" + timestamp + ".log"),
                dir.resolve("log" + timestamp + ".txt"));
    }

    /** Writes the four files of one export. */
    static List<Path> writeExport(Path dir, String timestamp) throws Exception {
        List<Path> files = exportFiles(dir, timestamp);
        for (Path file : files) {
            // The subfolders are created as needed; each file's content is its timestamp and is
            // never checked.
            Files.createDirectories(file.getParent());
            Files.writeString(file, timestamp);
        }
        return files;
    }

    private void cleanup(String timestamp) throws Exception {
        new RedoDataCleanupScript().run(new RuntimeContext(),
                Map.of("data_map_dir", dir.toString(), "timestamp", timestamp));
    }

    @Test
    void deletesTheFourFilesOfOneTimestampAndLeavesAnother() throws Exception {
        List<Path> old = writeExport(dir, "20240101000000");
        // A second export in the same folders, which the deletion of the first must not reach.
        List<Path> kept = writeExport(dir, "20240102000000");

        cleanup("20240101000000");

        LogExportScriptTest.assertAll(old, false);
        LogExportScriptTest.assertAll(kept, true);
    }

    @Test
    void aMissingFileFailsWithOneLinePerStepAndKeepsTheLaterFiles() throws Exception {
        List<Path> files = writeExport(dir, "20240101000000");
        // Removing the lobdata file makes the second step find nothing.
        Files.delete(files.get(1));

        UserDefinedException e = assertThrows(UserDefinedException.class, () -> cleanup("20240101000000"));

        // The message has one line per step, in step order, split on the same separator the stub
        // runtime uses.
        String[] lines = e.getMessage().split(System.lineSeparator());
        assertEquals(4, lines.length, e.getMessage());
        assertEquals("REDODATAS削除::null:null", lines[0]);
        // The failing step reports the exception type and a message naming the wildcard path it
        // looked for.
        assertEquals("LobDataファイル削除::java.io.FileNotFoundException:"
                + dir.resolve("LobDatas/lobdata20240101000000.*") + " (no such file)", lines[1]);
        assertEquals("MSGファイル削除::null:null", lines[2]);
        assertEquals("LOGファイル削除::null:null", lines[3]);
        assertFalse(Files.exists(files.get(0)));
        // The later files remain although their steps report null:null, so null:null does not show
        // that a step deleted anything.
        assertTrue(Files.exists(files.get(2)));
        assertTrue(Files.exists(files.get(3)));
    }
}
