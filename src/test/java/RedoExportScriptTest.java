/*
 * Runs RedoExportScript end to end, reusing the fixtures of LogExportScriptTest and
 * DataDeletionScriptTest as plain objects. Before each test it records an earlier export and seeds
 * two logs, OLD and NEW, and afterwards it removes the history and closes the database. One test
 * checks a successful chain, and the other checks a run whose batch is missing.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.appresso.ds.script.runtime.RuntimeContext;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The whole chain: RedoExportScript, LogExportScript, RedoDataCleanupScript, DataDeletionScript. */
class RedoExportScriptTest {

    @TempDir
    Path dir;

    final LogExportScriptTest exports = new LogExportScriptTest();
    final DataDeletionScriptTest database = new DataDeletionScriptTest();

    @BeforeEach
    void earlierExportAndRedoRows() throws Exception {
        // This must come first, because earlierExport and exportFiles resolve their files in
        // exports.dir.
        exports.dir = dir;
        exports.removeHistory();
        exports.earlierExport(true);
        database.database();
        database.log("OLD", 10 * 24, 1, "200");
        database.log("NEW", 2 * 24, 1, "200");
    }

    @AfterEach
    void cleanUp() throws Exception {
        exports.removeHistory();
        database.dropDatabase();
    }

    private void run(String execDir) throws Exception {
        new RedoExportScript().run(new RuntimeContext(),
                Map.of("exec_dir", execDir, "data_dir", dir.toString(), "map_dir", dir.toString()));
    }

    @Test
    void exportsCleansUpTheEarlierExportAndPurgesTheExpiredRows() throws Exception {
        run(LogExportScriptTest.STUBS);

        List<String> history = LogExportScriptTest.history();
        assertEquals(1, history.size());
        LogExportScriptTest.assertAll(exports.exportFiles(history.get(0)), true);
        LogExportScriptTest.assertAll(exports.exportFiles(LogExportScriptTest.EARLIER), false);
        assertEquals(List.of("NEW"), database.redoRows());
    }

    @Test
    void aFailedExportEndsNormallyDeletesNothingAndPurgesNothing() throws Exception {
        // With no batch in the temp folder the export fails, yet unlike in LogExportScriptTest run
        // returns normally; the earlier files, the history and OLD's redo row all stay.
        run(dir.toString());

        assertEquals(List.of(LogExportScriptTest.EARLIER), LogExportScriptTest.history());
        LogExportScriptTest.assertAll(exports.exportFiles(LogExportScriptTest.EARLIER), true);
        assertEquals(List.of("NEW", "OLD"), database.redoRows());
    }
}
