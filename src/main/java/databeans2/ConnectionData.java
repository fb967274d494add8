package databeans2;

/**
 * This class is used as a model for components which require connection data.
 */
public class ConnectionData {
	String fieldPassword = "";

	String fieldUsername = "";
	/**	
	 * The old password
	 */
	private String oldPassword;
	/**	
	 * The old username
	 */
	private String oldUsername;
	/**
	 *	The name of JDBC to JDBC/ODBC Bridge.	
	 */
	public static final String JDBC_ODBC_BRIDGE =
		"sun.jdbc.odbc.JdbcOdbcDriver";
	/**	
	 * The name of Oracle JDBC driver.
	 */
	public static final String ORACLE_JDBC = "oracle.jdbc.driver.OracleDriver";
	/**	
	 * Default driver
	 */
	public static final String DEFAULT_DRIVER = JDBC_ODBC_BRIDGE;
	/**	
	 * The driver name
	 */
	public String driverName = JDBC_ODBC_BRIDGE;
public ConnectionData() {
	this("", "", JDBC_ODBC_BRIDGE);
} 
public ConnectionData(String user, String password) {
	this(user, password, JDBC_ODBC_BRIDGE);
}
/**
 * The setters store their argument as given, so passing null here replaces the empty-string
 * defaults with null.
 */
public ConnectionData(String user, String password, String driver) {
	setUsername(user);
	setPassword(password);
	setDriverName(driver);
}
/**
 * Returns the JDBC driver class name.
 * @return String
 */
public String getDriverName() {
	return driverName;
}
public String getPassword() { return fieldPassword; } 
public String getUsername() { return fieldUsername; } 

/**
 * Puts back only the values captured by the last saveData. Before any save both old fields are
 * null, so nothing changes.
 */
public void restoreData()
{
	if (oldPassword != null)
		setPassword(oldPassword);
	if (oldUsername != null)
		setUsername(oldUsername);
}

/**
 * Snapshots the current username and password for restoreData. A null value leaves the previous
 * snapshot in place rather than overwriting it.
 */
public void saveData()
{
	if (getPassword() != null)
		oldPassword = getPassword();
	if (getUsername() != null)
		oldUsername = getUsername();
}

/**
 * Sets the JDBC driver class name.
 * @param newDriverName String
 */
public void setDriverName(String newDriverName) {
	driverName = newDriverName;
}
public void setPassword(String newPassword) { fieldPassword = newPassword; }
public void setUsername(String newUsername) { fieldUsername = newUsername; }
}
