package databeans2;

/**
 * Plain holder for one column's metadata, filled in by DBResult from ResultSetMetaData. Each field
 * keeps its Java default until its setter is called.
 */
public class ColumnInformation {

	private String m_name;			//	name of column
	private int m_type;				//	type defined by java.sql.Types
	private int m_size;				//	size of column
	private boolean m_nullable;		//	specifies whether column can contain null values
	private String m_tableName;		//	name of the column's table
public ColumnInformation() {
	super();

}
public String getName() {
	return m_name;
}
public int getSize() {
	return m_size;
}
public String getTableName() {
	return m_tableName;
}
public int getType() {
	return m_type;
}
public boolean isNullable() {
	return m_nullable;
}
public void setName(String name) {
	m_name = name;
}
public void setNullable(boolean nullable) {
	m_nullable = nullable;
}
public void setSize(int size) {
	m_size = size;
}
public void setTableName(String tableName) {
	m_tableName = tableName;
}
public void setType(int type) {
	m_type = type;
}
}
