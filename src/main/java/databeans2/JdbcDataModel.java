package databeans2;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import javax.swing.table.AbstractTableModel;

/**
 *	Swing table model over the result of a JDBC query.
 */

public class JdbcDataModel extends AbstractTableModel implements ConnectionModel {
	/**
	 * The connection that runs the model's queries.
	 */
	private DBConnection dbConnection = new DBConnection();
	/**
	 * Whether the cells can be edited.
	 */
	boolean fieldReadOnly = true;

	/**
	 * Closes connection to database.
	 */
	public void close() {
		disconnect();
	}
	/**
	 * Opens connection to database.
	 */
	public void connect() throws SQLException {
		dbConnection.connect();
	}
	/**
	 * Returns the value as the column's JDBC type takes it.
	 */
	public Object dbRepresentation(int column, Object value) {
		if (value instanceof String) {
			// The column's JDBC type is looked up by the column's name. Only String values are
			// converted: any other value, or null, is returned unchanged, and so is a string for a
			// type not listed.
			switch (dbConnection.getDBResult().getColumnInformation(getColumnName(column)).getType()) {
				case Types.TINYINT:
				case Types.SMALLINT:
				case Types.INTEGER:
				case Types.BIGINT:
				case Types.REAL:
				case Types.FLOAT:
				case Types.DOUBLE:
				case Types.NUMERIC:
				case Types.DECIMAL:
					// A string that is not a number makes the BigDecimal constructor throw
					// NumberFormatException.
					return new BigDecimal((String) value);
				case Types.BOOLEAN:
				case Types.BIT:
					// Boolean.valueOf gives true only for "true", in any case; every other string
					// gives false.
					return Boolean.valueOf((String) value);
			}
		}
		return value;
	}
	/**
	 * Closes connection to database.
	 */
	public void disconnect() {
		dbConnection.disconnect();
	}
	/**
	 * Executes the current query.
	 */
	public int executeQuery() throws SQLException {
		return executeQuery(getQuery());
	}
	/**
	 * Executes the given query; after a select the model holds its rows.
	 * 
	 * @param query a valid query String
	 */
	public int executeQuery(String query) throws SQLException {
		int result = dbConnection.executeQuery(query);
		// Only a query with a ResultSet rebuilds the table. After an update the model keeps its
		// old rows and fires no event.
		if (getResultSet() != null)
			fireTableStructureChanged();
		return result;
	}
	public int getColumnCount() {
		// Before the first select there is no result, so the table is empty rather than failing.
		if (dbConnection.getDBResult() == null)
			return 0;
		return dbConnection.getDBResult().getColumnCount();
	}
	public String getColumnName(int column) {
		return dbConnection.getDBResult().getColumnNames()[column];
	}
	/**
	 * Returns the model's current connection data.
	 */
	public ConnectionData getConnectionData() {
		return dbConnection.getConnectionData();
	}
	/**
	 * Returns the model's current query string.
	 */
	public String getQuery() {
		return dbConnection.getQuery();
	}
	public boolean getReadOnly() {
		return fieldReadOnly;
	}
	/**
	 * Returns the ResultSet of the last query.
	 */
	public ResultSet getResultSet() {
		return dbConnection.getResultSet();
	}
	public int getRowCount() {
		if (dbConnection.getDBResult() == null)
			return 0;
		return dbConnection.getDBResult().getRowCount();
	}
	/**
	 * Returns the model's current url.
	 */
	public String getUrl() {
		return dbConnection.getUrl();
	}
	public Object getValueAt(int row, int column) {
		// Each row is stored as an Object[] indexed by column.
		return ((Object[]) dbConnection.getDBResult().getData().elementAt(row))[column];
	}
	public boolean isCellEditable(int row, int column) {
		return !getReadOnly();
	}
	/**
	 * Sets a new (JDBC) connection data to this model.
	 */
	public void setConnectionData(ConnectionData newValue) {
		dbConnection.setConnectionData(newValue);
	}
	/**
	 * Sets a new query to this model.
	 */
	public void setQuery(String newValue) {
		dbConnection.setQuery(newValue);
	}
	public void setReadOnly(boolean newValue) {
		fieldReadOnly = newValue;
	}
	/**
	 * Sets a new (JDBC) connection url to this model.
	 */
	public void setUrl(String newValue) {
		dbConnection.setUrl(newValue);
	}
	/**
	 * Writes the value to the database row of the cell, then keeps it in the model.
	 */
	public void setValueAt(Object value, int row, int column) {
		// Edits to a read-only model, which is the default, are dropped silently.
		if (!isCellEditable(row, column))
			return;
		Object[] cells = (Object[]) dbConnection.getDBResult().getData().elementAt(row);
		Object newValue = dbRepresentation(column, value);
		// The row is found by the old values of all its columns
		StringBuffer sql = new StringBuffer("update "
			+ dbConnection.getDBResult().getColumnInformation(getColumnName(column)).getTableName()
			+ " set " + getColumnName(column) + " = ? where ");
		// Null cells match with "is null" and take no parameter. For example, editing AGE in the
		// row {Tom, null, false} builds "set AGE = ? where NAME = ? and AGE is null and TAME = ?".
		for (int i = 0; i < cells.length; i++) {
			if (i > 0)
				sql.append(" and ");
			sql.append(getColumnName(i) + (cells[i] == null ? " is null" : " = ?"));
		}
		try {
			PreparedStatement update = dbConnection.getConnection().prepareStatement(sql.toString());
			int parameter = 1;
			update.setObject(parameter++, newValue);
			// Parameters must be bound in the same order as the where clause, skipping null cells.
			for (int i = 0; i < cells.length; i++)
				if (cells[i] != null)
					update.setObject(parameter++, cells[i]);
			update.executeUpdate();
			update.close();
			// The model changes only after the update succeeded. On SQLException the error is
			// logged and the cell keeps its old value.
			cells[column] = newValue;
			fireTableCellUpdated(row, column);
		} catch (SQLException e) {
			dbConnection.errorLog("setValueAt(): " + e);
		}
	}
}
