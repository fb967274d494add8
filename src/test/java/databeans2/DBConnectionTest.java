/*
 * Exercises DBConnection against a fresh in-memory H2 database in each test, holding a small pets
 * table with one null age. The tests cover driver failure and logging, update counts, the
 * empty-query case, property-change events, row counting, cursor reads through DBResult, column
 * metadata, and reconnecting after a disconnect.
 */
package databeans2;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DBConnectionTest {
	private static int databases;
	private String url;
	private DBConnection db;

	@Before
	public void setUp() throws SQLException {
		// The static counter gives each test its own database name, so tables from earlier tests
		// never clash. DB_CLOSE_DELAY=-1 keeps the H2 database alive after its last connection
		// closes, so the data survives a disconnect and reconnect.
		url = "jdbc:h2:mem:connection" + (++databases) + ";DB_CLOSE_DELAY=-1";
		db = new DBConnection(url, new ConnectionData("sa", "", "org.h2.Driver"));
		db.executeQuery("create table pets (name varchar(20) not null, age int, weight double)");
		db.executeQuery("insert into pets values ('Rex', 3, 12.5), ('Tom', null, 4.25)");
	}

	@After
	public void tearDown() {
		db.disconnect();
	}

	@Test
	public void unknownDriverThrowsAndLogs() {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Same url, but with a driver class that cannot be loaded: the query must throw, leave the
		// bean unconnected, and write the class name to the given log.
		DBConnection bad = new DBConnection(url, new ConnectionData("sa", "", "no.such.Driver"));
		bad.setErrorLog(new PrintStream(log, true));
		try {
			bad.executeQuery("select * from pets");
			fail("no SQLException");
		} catch (SQLException e) {
		}
		assertFalse(bad.isConnected());
		assertTrue(log.toString().contains("no.such.Driver"));
	}

	@Test
	public void updateCountAndEmptyQuery() throws SQLException {
		assertEquals(1, db.executeQuery("insert into pets values ('Bob', 1, 2.0)"));
		db.executeQuery("select name from pets");
		QueryResults results = db.getQueryResults();
		// An empty query returns -1 and keeps the previous query and the same QueryResults object.
		// That object still holds three rows: the two from setUp plus Bob.
		assertEquals(-1, db.executeQuery(""));
		assertEquals("select name from pets", db.getQuery());
		assertSame(results, db.getQueryResults());
		assertEquals(3, results.toStringArray().length);
	}

	@Test
	public void selectFiresPropertyChanges() throws SQLException {
		List<String> names = new ArrayList<String>();
		db.addPropertyChangeListener(event -> names.add(event.getPropertyName()));
		db.executeQuery("select * from pets");
		assertTrue(names.contains("query"));
		assertTrue(names.contains("queryResults"));
	}

	@Test
	public void rowCount() throws SQLException {
		assertEquals(2, db.getRowCount("pets", null));
		assertEquals(1, db.getRowCount("pets", "age > 2"));
		// Without a table name the count is -1 rather than an exception.
		assertEquals(-1, db.getRowCount(null, null));
	}

	@Test
	public void dbResultHoldsEveryRow() throws SQLException {
		db.executeQuery("select name, age, weight from pets order by name");
		DBResult result = db.getDBResult();
		assertEquals(2, result.getRowCount());
		assertTrue(result.next());
		assertEquals("Rex", result.getString(0));
		assertEquals(3, result.getInt(1));
		assertEquals(12.5, result.getDouble(2), 0);
		assertEquals(Integer.valueOf(3), result.getObject(1));
		assertNull(result.getObject(3));
		assertTrue(result.next());
		assertNull(result.getString(1));
		// The null age reads as null through getString, -1 through getInt and 0 through getDouble.
		assertEquals(-1, result.getInt(1));
		assertEquals(0, result.getDouble(1), 0);
		assertFalse(result.next());

		// The lookup uses the upper-case name that H2 gives unquoted identifiers.
		ColumnInformation age = result.getColumnInformation("AGE");
		assertEquals(Types.INTEGER, age.getType());
		assertTrue(age.isNullable());
		assertFalse(result.getColumnInformation("NAME").isNullable());

		// rewind returns the cursor to before the first row, so the next call yields Rex again.
		assertTrue(result.rewind());
		assertTrue(result.next());
		assertEquals("Rex", result.getString(0));
	}

	@Test
	public void queryAfterDisconnectReconnects() throws SQLException {
		db.executeQuery("select * from pets");
		db.disconnect();
		assertFalse(db.isConnected());
		db.executeQuery("select * from pets");
		assertTrue(db.isConnected());
		assertEquals(2, db.getDBResult().getRowCount());
		assertEquals(2, db.getQueryResults().toStringArray().length);
	}
}
