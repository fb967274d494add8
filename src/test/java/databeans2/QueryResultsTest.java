/*
 * Checks how QueryResults turns the rows of the last select into text: separated strings, arrays,
 * vectors, cell grids and an HTML table with escaped values. setUp seeds empty strings and markup
 * characters to test these edge cases. An empty result makes toVector, toHtml and getResultsString
 * return null.
 */
package databeans2;

import static org.junit.Assert.*;

import java.sql.SQLException;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class QueryResultsTest {
	private static int databases;
	private DBConnection db;

	@Before
	public void setUp() throws SQLException {
		db = new DBConnection("jdbc:h2:mem:results" + (++databases), new ConnectionData("sa", "", "org.h2.Driver"));
		db.executeQuery("create table items (name varchar(20), note varchar(20), n int)");
		db.executeQuery("insert into items values ('', 'red', 1), ('ink', '', 2), ('<b>', 'a&\"b', 3)");
	}

	@After
	public void tearDown() {
		db.disconnect();
	}

	private QueryResults select(String where) throws SQLException {
		db.executeQuery("select * from items where " + where + " order by n");
		return db.getQueryResults();
	}

	@Test
	public void rowsAsTextArraysAndCells() throws SQLException {
		QueryResults results = select("n < 3");
		// Values are joined by ';' and each row ends with a newline, so an empty value leaves two
		// separators side by side.
		assertEquals(";red;1\nink;;2\n", results.toString());
		assertArrayEquals(new String[] { ";red;1", "ink;;2" }, results.toStringArray());
		assertEquals(Arrays.asList(";red;1", "ink;;2"), results.toVector());
		assertArrayEquals(new String[] { "NAME", "NOTE", "N" }, results.getColumnNames());
		assertEquals(3, results.getColumnCount());
		assertArrayEquals(new Object[][] { { "", "red", "1" }, { "ink", "", "2" } }, results.toCells());
		assertEquals(Arrays.asList(Arrays.asList("", "red", "1"), Arrays.asList("ink", "", "2")), results.toVectorCells());

		// A single row comes without the trailing newline.
		assertEquals("ink;;2", select("n = 2").toString());
		assertNull(select("n = 0").toVector());
	}

	@Test
	public void htmlEscapesValues() throws SQLException {
		String html = select("n = 3").toHtml();
		// Markup in cell text is HTML-escaped, so it shows as text.
		assertTrue(html.contains("<tr><td>&lt;b&gt;</td><td>a&amp;&quot;b</td><td>3</td></tr>"));
		assertTrue(html.contains("<th>NAME</th><th>NOTE</th><th>N</th>"));
		assertNull(select("n = 0").toHtml());
	}

	@Test
	public void dataFormatChangesSeparator() throws SQLException {
		QueryResults results = select("n < 3");
		assertEquals(results.toString(), results.getResultsString());
		// Format 5 uses a tab separator; the next select refills this same object, which keeps
		// that format.
		results.setDataFormat(5);
		assertEquals("\tred\t1\nink\t\t2\n", results.getResultsString());
		assertSame(results, select("n = 2"));
		assertEquals("ink\t\t2", results.getResultsString());

		// setUserChar changes the shared separator table, so the change through a new DataFormat
		// reaches format 0 here. The finally block sets it to '-' so that later tests do not see
		// '|'.
		new DataFormat().setUserChar('|');
		try {
			results.setDataFormat(0);
			assertEquals("ink||2", results.getResultsString());
			assertEquals('|', DataFormat.SEPARATORS[DataFormat.USER_SEP]);
		} finally {
			new DataFormat().setUserChar('-');
		}
		// Format 4 gives the same text as toString.
		results.setDataFormat(4);
		assertEquals(results.toString(), results.getResultsString());
		select("n = 0");
		assertNull(results.getResultsString());
	}
}
