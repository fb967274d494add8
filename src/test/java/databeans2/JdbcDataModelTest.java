/*
 * Drives JdbcDataModel over a fresh in-memory H2 table in each test. A select fills the model and
 * fires a structure change, while an update run through executeQuery leaves the held rows as they
 * were. Edits reach the database only when the model is not read-only, and a failed write leaves
 * both the cell and the table unchanged.
 */
package databeans2;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class JdbcDataModelTest {
	private static int databases;
	private JdbcDataModel model;

	@Before
	public void setUp() throws SQLException {
		model = new JdbcDataModel();
		model.setUrl("jdbc:h2:mem:model" + (++databases));
		model.setConnectionData(new ConnectionData("sa", "", "org.h2.Driver"));
		model.executeQuery("create table pets (name varchar(5), age int, tame boolean)");
		model.executeQuery("insert into pets values ('Rex', 3, true), ('Tom', null, false)");
	}

	@After
	public void tearDown() {
		model.close();
	}

	private void select() throws SQLException {
		model.executeQuery("select * from pets order by name");
	}

	@Test
	public void selectFillsTheModel() throws SQLException {
		assertEquals(0, model.getRowCount());
		assertEquals(0, model.getColumnCount());
		List<TableModelEvent> events = new ArrayList<TableModelEvent>();
		model.addTableModelListener(events::add);
		select();
		// A structure change arrives as an event whose first row is HEADER_ROW.
		assertEquals(TableModelEvent.HEADER_ROW, events.get(0).getFirstRow());
		assertEquals(2, model.getRowCount());
		assertEquals(3, model.getColumnCount());
		assertEquals("AGE", model.getColumnName(1));
		assertEquals("Tom", model.getValueAt(1, 0));
		assertEquals(Integer.valueOf(3), model.getValueAt(0, 1));
		assertNull(model.getValueAt(1, 1));
		assertNotNull(model.getResultSet());

		assertEquals(1, model.executeQuery("update pets set age = 4 where name = 'Rex'"));
		// The update returns its count but loads no new rows, so the cell shows the old age until
		// the next select.
		assertEquals(Integer.valueOf(3), model.getValueAt(0, 1));
	}

	@Test
	public void editReachesTheTableUnlessReadOnly() throws SQLException {
		select();
		model.setReadOnly(false);
		assertTrue(model.isCellEditable(1, 1));
		model.setValueAt("9", 1, 1);
		// The typed string is stored as a BigDecimal because AGE is an INTEGER column; after a new
		// select, H2 returns the value as Integer 9.
		assertEquals(new BigDecimal("9"), model.getValueAt(1, 1));

		model.setReadOnly(true);
		assertFalse(model.isCellEditable(0, 1));
		model.setValueAt("7", 0, 1);
		select();
		assertEquals(Integer.valueOf(3), model.getValueAt(0, 1));
		assertEquals(Integer.valueOf(9), model.getValueAt(1, 1));
	}

	@Test
	public void failedEditKeepsTheCell() throws SQLException {
		select();
		model.setReadOnly(false);
		// The text exceeds varchar(5), so the update fails, the error is logged, and the cell
		// keeps its old value.
		model.setValueAt("far too long", 0, 0);
		assertEquals("Rex", model.getValueAt(0, 0));
		select();
		assertEquals("Rex", model.getValueAt(0, 0));
	}

	@Test
	public void dbRepresentationFollowsColumnType() throws SQLException {
		select();
		assertEquals(new BigDecimal("9"), model.dbRepresentation(1, "9"));
		assertEquals(Boolean.TRUE, model.dbRepresentation(2, "true"));
		// Only strings in numeric or boolean columns are converted; any other value, null
		// included, comes back unchanged.
		assertEquals("9", model.dbRepresentation(0, "9"));
		assertEquals(Integer.valueOf(9), model.dbRepresentation(1, Integer.valueOf(9)));
		assertNull(model.dbRepresentation(1, null));
	}
}
