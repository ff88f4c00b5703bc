/*
 * Tests LogExportScript with a temp folder as both data and map folder, and with the history file
 * at a fixed absolute path that is deleted before and after each test. Each test writes an earlier
 * export's four files, optionally recording its timestamp in the history. It then runs the script
 * with exec_dir set to the stubs folder, which holds the batch, or to the temp folder, which has
 * none, and checks the history lines and which files exist. The file layout comes from
 * RedoDataCleanupScriptTest, so the tests agree on the names.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.appresso.ds.script.runtime.ComponentFailedException;
import com.appresso.ds.script.runtime.RuntimeContext;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LogExportScriptTest {

    /** The history file, at the fixed path the script names. */
    static final Path HISTORY = Path.of("/home/root/exporthistory.txt");
    /**
     * Fourteen digits, the same form as a run's timestamp in the history.
     */
    static final String EARLIER = "20000101000000";
    /**
     * Resolved against the JVM's working directory when the class loads.
     */
    static final String STUBS = Path.of("stubs").toAbsolutePath().toString();

    @TempDir
    Path dir;

    /**
     * Running before and after keeps a history left by one test, or by a failed run, from reaching
     * the next.
     */
    @BeforeEach
    @AfterEach
    void removeHistory() throws Exception {
        Files.deleteIfExists(HISTORY);
    }

    List<Path> exportFiles(String timestamp) {
        return RedoDataCleanupScriptTest.exportFiles(dir, timestamp);
    }

    /** An earlier run: its four files and, when recorded, its line in the history. */
    List<Path> earlierExport(boolean recorded) throws Exception {
        if (recorded) {
            Files.createDirectories(HISTORY.getParent());
            // One line ending in a separator, so readAllLines gives exactly [EARLIER].
            Files.writeString(HISTORY, EARLIER + System.lineSeparator());
        }
        return RedoDataCleanupScriptTest.writeExport(dir, EARLIER);
    }

    void export(String execDir, String... inputs) throws Exception {
        // Copied into a HashMap because Map.of is immutable and the extra inputs are added below.
        Map<String, String> input = new HashMap<>(Map.of("exec_dir", execDir, "data_dir", dir.toString(),
                "map_dir", dir.toString()));
        // The extra inputs alternate key, value; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < inputs.length; i += 2) {
            input.put(inputs[i], inputs[i + 1]);
        }
        new LogExportScript().run(new RuntimeContext(), input);
    }

    static List<String> history() throws Exception {
        return Files.readAllLines(HISTORY);
    }

    static void assertAll(List<Path> files, boolean exist) {
        files.forEach(file -> assertEquals(exist, Files.exists(file), file.toString()));
    }

    @Test
    void exportsDeletesTheRecordedExportAndReplacesTheHistory() throws Exception {
        List<Path> earlier = earlierExport(true);

        export(STUBS);

        List<String> history = history();
        assertEquals(1, history.size());
        // The history now holds only the new run, whose files exist while the recorded run's files
        // are gone.
        assertNotEquals(EARLIER, history.get(0));
        assertAll(earlier, false);
        assertAll(exportFiles(history.get(0)), true);
    }

    @Test
    void withoutHistoryItIsCreatedWithThisRunAndNothingIsDeleted() throws Exception {
        List<Path> earlier = earlierExport(false);

        export(STUBS);

        List<String> history = history();
        assertEquals(1, history.size());
        // The new line is a 14-digit timestamp; with no earlier line there is nothing to delete.
        assertTrue(history.get(0).matches("\\d{14}"), history.get(0));
        assertAll(earlier, true);
    }

    @Test
    void withoutDataCleanTheHistoryGainsThisRun() throws Exception {
        List<Path> earlier = earlierExport(true);

        // With data_clean false the new timestamp is appended after EARLIER instead of replacing
        // it.
        export(STUBS, "data_clean", "false");

        List<String> history = history();
        assertEquals(2, history.size());
        assertEquals(EARLIER, history.get(0));
        assertAll(earlier, true);
        assertAll(exportFiles(history.get(1)), true);
    }

    @Test
    void anExecDirWithoutTheBatchFailsAndLeavesTheHistory() throws Exception {
        List<Path> earlier = earlierExport(true);

        // The temp folder has no batch to launch, so the run throws before the history or any file
        // is touched.
        assertThrows(ComponentFailedException.class, () -> export(dir.toString()));

        assertEquals(List.of(EARLIER), history());
        assertAll(earlier, true);
    }
}
