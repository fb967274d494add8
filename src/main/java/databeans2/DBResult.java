package databeans2;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * In-memory copy of a result set: rows are Object arrays in a Vector, read through a one-based row
 * cursor and zero-based column indexes.
 */
public class DBResult {

	//	contains the names of all colums
	private String[] m_columnNames;
	
	//	hashtable which contains information about all columns (values of this hashtable are of type ColumnInformation)
	private Hashtable m_columnInfos; 
	
	//	resultset converted to Vector. 
	private Vector m_data;
	
	//	current row
	private int m_currentRow;
	
	//	number of rows
	private int m_rowCount;
	
	
public DBResult() {
	super();
}
public DBResult(ResultSet rs) throws SQLException {
	this();
	convertFromResultSet(rs);
}
/**
 * Copies the column information and all rows of the given ResultSet and closes it.
 * @param rs java.sql.ResultSet
 */
private void convertFromResultSet(ResultSet rs) throws SQLException {

	//	check if given ResultSet object is not null
	if (rs ==null)
		throw new SQLException("Null resultSet object");
		
	try {
	ResultSetMetaData rsmd = rs.getMetaData();

	int cols = rsmd.getColumnCount();			//	get number of columns
	String columnNames[] = new String[cols];		//	array containing the names of all columns

	Hashtable ht = new Hashtable();		//	stores column information for each columns		
	ColumnInformation ci;

	//	extract all column information
	for (int i =1; i <=cols;i++) {
		//	enter columns label in columnNames array
		columnNames[i-1] = rsmd.getColumnName(i);
			
		//	create new ColumnInformation object
		ci = new ColumnInformation();
		// Column information is keyed by name, so a later column with the same name replaces the
		// earlier entry. Both names still stay in columnNames.
		ci.setName(rsmd.getColumnName(i));
		ci.setType(rsmd.getColumnType(i));
		ci.setSize(rsmd.getColumnDisplaySize(i));
		ci.setTableName(rsmd.getTableName(i));
		// Only columnNoNulls (0) marks a column as not nullable; columnNullableUnknown is treated
		// as nullable.
		if (rsmd.isNullable(i) ==0)
			ci.setNullable(false);
		else
			ci.setNullable(true);
		
		//	enter column information in hashtable
		ht.put(rsmd.getColumnName(i),ci);
	}
			
	//	now process the resultset and convert it to Vector (rows)
	this.setColumnNames(columnNames);
	this.setColumnInformation(ht);
	int rows = 0;
	Vector allRows = new Vector();
	while (rs.next()) {
		Object row[] = new Object[cols];		//	array containing data from one row		

		for (int i =1; i <=cols; i++)
			row[i-1] = rs.getObject(i);
		
		allRows.addElement(row);	//	add row to allRows vector
		rows++;
	}
	

				
	//	set all processed data as instance variables
	setData(allRows);
	setRowCount(rows);
	// Row 0 means before the first row, so next() must be called before any value is read.
	setCurrentRow(0);
	} finally {
	// The ResultSet is closed even on error, so the caller cannot read it again.
	rs.close();
	}
}
public String getClassName() {
	return this.getClass().getName();
}
/**
 * @return databeans2.ColumnInformation
 * @param columnName java.lang.String
 */
public ColumnInformation getColumnInformation(String columnName) {

	return (ColumnInformation) m_columnInfos.get(columnName);	
}
/**
 * @return java.lang.String[]
 */
public String[] getColumnNames() {
	return m_columnNames;
}
/**
 * @return int
 */
public int getCurrentRow() {
	return m_currentRow;
}
/**
 * @return java.util.Vector
 */
public java.util.Vector getData() {
	return m_data;
}
/**
 * A null or non-numeric value reads as 0, which cannot be told apart from a real zero. For
 * example, "3.5" gives 3.5.
 */
public double getDouble(int column) throws NumberFormatException {

	double d = 0;

	try {
		d = Double.valueOf(getString(column)).doubleValue();
	} catch (NullPointerException npe) {
		d = 0;
	} catch (NumberFormatException nfe) {
		d = 0;
	}
	return d;
}
/**
 * A null or non-integer value gives -1. Decimal text such as "2.0" also gives -1.
 */
public int getInt(int column) {

	int i = -1;

	try {
		i = Integer.parseInt(getString(column));
	} catch (NullPointerException npe) {
		i = -1;
	} catch (NumberFormatException nfe) {
		i = -1;
	}
	return i;
}
public Object getObject(int column) {
	return getValueAt(column);
}
/**
 * @return int
 */
public int getRowCount() {
		return m_rowCount;
}
/**
 * @return int
 */
public int getColumnCount() {

	return getColumnNames().length;
}
public String getString(int column) {

	String s = null;
	Object ob = getValueAt(column);

	if (ob == null)
		s = null;
	else			
		s = ob.toString();
	return s;
}
/**
 * Returns the value of the given zero-based column in the current row.
 * @return java.lang.Object
 * @param column int
 */
private Object getValueAt(int column) {

	// A column past the end gives null. With the cursor still at 0, elementAt(-1) throws, so
	// next() must come first.
	if (column >= this.getColumnNames().length)
		return null;
	Object row[] = (Object[]) this.getData().elementAt(this.getCurrentRow()-1);
	
	return row[column];
}
/**
 * Moves to the next row.
 * @return boolean false if there are no more rows
 */
public boolean next() {

	// With 3 rows the cursor goes 0, 1, 2, 3, and the fourth call returns false, leaving it at 3.
	if (this.getCurrentRow() > (this.getRowCount()-1))
		return false;
	else
		    this.setCurrentRow(getCurrentRow() + 1);

	return true;
}
public boolean rewind() {
	
	// The rows are kept, so after rewinding they can be read again from the first one via next().
	this.setCurrentRow(0);
	return true;
}
/**
 * @param newMColumnInfos java.util.Hashtable
 */
private void setColumnInformation(java.util.Hashtable newMColumnInfos) {
	m_columnInfos = newMColumnInfos;
}
/**
 * @param newColumnNames java.lang.String[]
 */
private void setColumnNames(String[] newColumnNames) {
	m_columnNames = newColumnNames;
}
/**
 * @param newCurrentRow int
 */
private void setCurrentRow(int newCurrentRow) {
	m_currentRow = newCurrentRow;
}
/**
 * @param newData java.util.Vector
 */
private void setData(java.util.Vector newData) {
	m_data = newData;
}
/**
 * @param newRowCount int
 */
private void setRowCount(int newRowCount) {
	m_rowCount = newRowCount;
}
}
