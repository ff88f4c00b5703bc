/*
 * Tests DataDeletionScript against a new H2 in-memory database in DB2 mode, built from cvdb.sql
 * for each test. Before each test the database URL goes into the system property that the stub
 * RuntimeContext reads ahead of runtime.properties, so the script's update statements and the
 * test's own connection reach the same database. After each test the property is cleared and the
 * connection closed. Each test seeds logs with log and item, runs the script through purge, and
 * then compares the redo rows and the item flags that are left.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.appresso.ds.script.runtime.RuntimeContext;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DataDeletionScriptTest {

    static final String URL_KEY = "connection.CVDB 接続.url";

    private Connection db;

    /** Points the script's connection at a new in-memory database made from cvdb.sql. */
    @BeforeEach
    void database() throws Exception {
        // H2 keeps a named in-memory database only while a connection to it is open, so db holds
        // the seeded rows alive between the script's own connections; closing db in dropDatabase
        // drops the database.
        String url = "jdbc:h2:mem:cvdb;MODE=DB2;INIT=RUNSCRIPT FROM 'classpath:cvdb.sql'";
        System.setProperty(URL_KEY, url);
        db = DriverManager.getConnection(url, "dbadmin", "dbadmin");
    }

    @AfterEach
    void dropDatabase() throws Exception {
        System.clearProperty(URL_KEY);
        db.close();
    }

    /** A log, its one item ITEM1 and one redo row, all made the given hours ago. */
    void log(String execId, long hoursAgo, int itemDeletable, String status) throws Exception {
        // Ages are measured from now and the script's cutoff from its own run time, so rows an
        // hour either side of a cutoff stay on their side as long as the test runs quickly.
        Timestamp time = Timestamp.valueOf(LocalDateTime.now().minusHours(hoursAgo));
        // Positional VALUES: the arguments must follow the column order of ST_DD_LOG.
        update("INSERT INTO ST_DD_LOG VALUES (?, 1, 1, ?)", execId, time);
        item(execId, "ITEM1", time, itemDeletable, status);
    }

    /** An item of a log and its one redo row. */
    private void item(String execId, String itemId, Timestamp time, int deletable, String status) throws Exception {
        // The arguments are, in column order, exec id, item id, deletable flag, status, 1 and the
        // creation time.
        update("INSERT INTO ST_DD_LOG_ITEM VALUES (?, ?, ?, ?, 1, ?)", execId, itemId, deletable, status, time);
        update("INSERT INTO ST_DD_REDO_DATAS VALUES (?, ?)", execId, itemId);
    }

    private void update(String sql, Object... values) throws Exception {
        try (PreparedStatement statement = db.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                // JDBC parameters are numbered from 1.
                statement.setObject(i + 1, values[i]);
            }
            statement.executeUpdate();
        }
    }

    private List<String> query(String sql) throws Exception {
        List<String> rows = new ArrayList<>();
        try (ResultSet result = db.createStatement().executeQuery(sql)) {
            while (result.next()) {
                rows.add(result.getString(1));
            }
        }
        return rows;
    }

    List<String> redoRows() throws Exception {
        return query("SELECT DR_DL_EXECID FROM ST_DD_REDO_DATAS ORDER BY 1");
    }

    /** Each item as execid:DI_ITEM_REDO:DI_DELETABLE. */
    private List<String> itemFlags() throws Exception {
        // The concatenation yields text such as "NEW:1:1", and ORDER BY 1 sorts these strings, so
        // items of one log sit together.
        return query("SELECT DI_DL_EXECID||':'||DI_ITEM_REDO||':'||DI_DELETABLE FROM ST_DD_LOG_ITEM ORDER BY 1");
    }

    private void purge(Map<String, String> inputs) throws Exception {
        new DataDeletionScript().run(new RuntimeContext(), inputs);
    }

    @Test
    void purgesTheRedoRowsOlderThanSevenDaysAndClearsTheirItemsFlags() throws Exception {
        // 240 hours against 48 hours: only OLD is older than the default retention the script uses
        // when given no input.
        log("OLD", 10 * 24, 1, "200");
        log("NEW", 2 * 24, 1, "200");

        purge(Map.of());

        assertEquals(List.of("NEW"), redoRows());
        // The purged log's item keeps its row, but both of its flags become 0.
        assertEquals(List.of("NEW:1:1", "OLD:0:0"), itemFlags());
    }

    @Test
    void theRetentionInputSetsTheDeleteDateToTheHour() throws Exception {
        // 71 and 73 hours straddle the 72-hour cutoff that a retention of 3 days gives, so a
        // cutoff rounded to whole days would move one of them.
        log("JUST_NEWER", 3 * 24 - 1, 1, "200");
        log("JUST_OLDER", 3 * 24 + 1, 1, "200");

        purge(Map.of("保存期間（日）", "3"));

        assertEquals(List.of("JUST_NEWER"), redoRows());
        assertEquals(List.of("JUST_NEWER:1:1", "JUST_OLDER:0:0"), itemFlags());
    }

    @Test
    void keepsTheRedoRowsOfItemsNotDeletableOrNotEndedEvenBesideAPurgedItemButClearsAllOldFlags() throws Exception {
        log("ENDED_IN_ERROR", 10 * 24, 1, "500");
        log("NOT_DELETABLE", 10 * 24, 0, "200");
        log("RUNNING", 10 * 24, 1, "100");
        log("MIXED", 10 * 24, 1, "200");
        // MIXED gets a second, non-deletable item, so one log holds both a purgeable item and a
        // kept item.
        item("MIXED", "ITEM2", Timestamp.valueOf(LocalDateTime.now().minusDays(10)), 0, "200");

        purge(Map.of());

        // MIXED keeps a redo row only for ITEM2, as the next assertion checks; ENDED_IN_ERROR
        // alone loses its row.
        assertEquals(List.of("MIXED", "NOT_DELETABLE", "RUNNING"), redoRows());
        assertEquals(List.of("ITEM2"), query("SELECT DR_DI_ID FROM ST_DD_REDO_DATAS WHERE DR_DL_EXECID = 'MIXED'"));
        // Every item older than the cutoff has its flags cleared, whether or not its redo row was
        // deleted.
        assertEquals(List.of("ENDED_IN_ERROR:0:0", "MIXED:0:0", "MIXED:0:0", "NOT_DELETABLE:0:0", "RUNNING:0:0"), itemFlags());
    }
}
