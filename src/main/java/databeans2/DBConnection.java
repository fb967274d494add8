package databeans2;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;

/**
 *	JavaBean model for a JDBC database connection.
 */
 
public class DBConnection implements ConnectionModel {
	String fieldQuery = "";
	/**	
	 * The model's connection.
	 */
	private Connection con;
	String fieldUrl = "";
	/**	
	 * A support for firing property changes.
	 */
	protected transient PropertyChangeSupport propertyChange =
		new PropertyChangeSupport(this);

	/**
	 * Created on demand by getConnectionData with the default JDBC-ODBC driver and empty
	 * credentials.
	 */
	ConnectionData fieldConnectionData = null;

	public Statement stmt;
	/**
	 * A QueryResults object contains the data that is returned when
	 * a query is executed.
	 */
	private transient QueryResults queryResults = null;
	/**
	 * The DBResult object contains the data that is returned when
	 * a query is executed.
	 */
	 private transient DBResult dbResult = null;
	private QueryResults fieldQueryResults = new QueryResults();
	/**
	 * This text stream is used to log JDBC events and messages.
	 */
	private PrintStream log = null;
	/**
	 * This text stream is used to log errors and warnings.
	 */
	private PrintStream errorLog = System.err;
	/**
	 * This text stream is used to log messages.
	 */
	private PrintStream messageLog = System.out;
	/**
	 * The ResultSet of the last query run by executeQuery().
	 */
	private ResultSet resultSet = null;

	public DBConnection()
	{
	}

	public DBConnection(String url) {
		this(url, null, null);
	}

	public DBConnection(String url, ConnectionData data) {
		this(url, null, data);
	}

	public DBConnection(String url, String query) {
		this(url, query, null);
	}

	public DBConnection(String url, String query, ConnectionData data) {
		setUrl(url);
		setQuery(query);
		setConnectionData(data);
	}

	/**
	 * Attach a new property listener to this model.
	 */
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
		propertyChange.addPropertyChangeListener(listener);
	}
	/**
	 * Checks for any warnings and SQLExceptions on a Connection.
	 */
	protected static boolean checkForWarning(SQLWarning warn) throws SQLException {
		// Prints every chained warning to System.err, not to the configured error log. Returns
		// true if there was at least one warning.
		boolean rc = false;

		if (warn != null) {
			System.err.println("\n *** Warning ***\n");
			rc = true;
			while (warn != null) {
				System.err.println("SQLState: " + warn.getSQLState());
				System.err.println("Message:  " + warn.getMessage());
				System.err.println("Vendor:   " + warn.getErrorCode());
				System.err.println("");
				warn = warn.getNextWarning();
			}
		}
		return rc;
	}
	/**
	 * Opens connection to database.
	 */
	public void connect() throws SQLException {
		connect(getConnectionData());
	}

	/**
	 * Opens connection to database.
	 * Accepts the properties of the connection via a connection data object.
	 */
	public synchronized void connect(ConnectionData data) throws SQLException {
		// Does nothing if already connected. With null data it also returns quietly, and
		// isConnected stays false. Loading the driver class by name lets it register with
		// DriverManager, and a missing class is reported as SQLException.
		if (!isConnected()) {
			try {
				if (data != null) {
					try {
						Class.forName(data.getDriverName());
					} catch (ClassNotFoundException e) {
						errorLog("connect(): " + e);
						throw new SQLException(e.getMessage());
					}
					// JDBC driver logging goes to the log stream; the default null turns it off.
					DriverManager.setLogStream(getLog());
					// Connect to the database
					con = DriverManager.getConnection(getUrl(), data.getUsername(), data.getPassword());
					// A statement from an earlier connection cannot be used on the new one, so it
					// is cleared here and recreated by executeQuery.
					stmt = null;
					checkForWarning(con.getWarnings());
					// Print out some metadata
					DatabaseMetaData dbMetaData = con.getMetaData();
					messageLog("Connected to " + dbMetaData.getURL());
					messageLog("Driver:      " + dbMetaData.getDriverName());
				}
			} catch (SQLException e) {
				errorLog("connect(): " + e);
				throw e;
			}
		}
	}
	/**
	 * Closes connection to database.
	 */
	public synchronized void disconnect() {
		// Close any connection
		if (isConnected()) {
			// Errors are logged, not thrown. con stays non-null, and isConnected then reports
			// false through isClosed. stmt is left set until the next connect clears it.
			try {
				if (con != null) {
					con.close();
					messageLog("Disconnected from " + getUrl());
				}
				if (resultSet != null)
					resultSet.close();
			} catch (SQLException e) {
				getErrorLog().println("\n*** SQLException caught ***\n");
				while (e != null) {
					errorLog("SQLState: " + e.getSQLState());
					errorLog("Message:  " + e.getMessage());
					e = e.getNextException();
					errorLog("\n");
				}
			}
		}
	}
	public void errorLog(String msg) {
		if (getErrorLog() == null)
			return;
		getErrorLog().println(msg);
	}
	/**
	 * Executes the current query.
	 */
	public int executeQuery() throws SQLException {
		return executeQuery(getQuery());
	}

	/**
	 * Executes the given query.
	 * 
	 * @param query a valid query String
	 */
	public int executeQuery(String query) throws SQLException {
		// Connects on demand first. Returns the update count for statements without a result set,
		// and -1 for statements with results, for a null or empty query, or when no connection was
		// made.
		String oldQuery = getQuery();
		int result = -1;
		// Cleared first so that a failed or skipped query leaves no stale ResultSet.
		setResultSet(null);

		if (!isConnected()) {
			try {
				connect();
			} catch (SQLException e) {
				errorLog("executeQuery(): " + e);
				throw e;
			}
		}
		//Execute the query
		if (isConnected() && query != null && !query.equals("")) {
			try {
				// The query is stored before it runs so listeners see it. On failure the previous
				// query is restored below.
				setQuery(query);
				if (stmt == null)
					stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
				if (stmt.execute(query)) {
					setResultSet(stmt.getResultSet());
					if (getQueryResults() == null)
						setQueryResults(new QueryResults(getResultSet()));
					else
						getQueryResults().storeResultSet(getResultSet());
						
					// Resets the cursor so DBResult reads from the first row, whatever
					// QueryResults did with it. This needs the scrollable statement created above.
					// DBResult closes the ResultSet when it is done, so the stored one is closed
					// afterwards.
					getResultSet().beforeFirst();
					setDBResult(new DBResult(getResultSet()));
				} else {
					result = stmt.getUpdateCount();
				}
			} catch (SQLException e) {
				setQuery(oldQuery);
				// On failure the query results are cleared and listeners notified, but dbResult
				// keeps the previous query's data.
				setQueryResults(null);
				errorLog("executeQuery(): " + e);
				throw e;
			}
		}
		return result;
	}
	/**
	 * Support for firing property changes.
	 * As the method is public any object can fire changes in other ones.
	 */
	public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		// PropertyChangeSupport fires nothing when the old and new values are equal and non-null.
		propertyChange.firePropertyChange(propertyName, oldValue, newValue);
	}
	/**
	 * Returns the model's connection.
	 */
	public Connection getConnection() {
		return con;
	}
	/**
	 * Returns the model's current connection data.
	 */
	public ConnectionData getConnectionData() {
		if (fieldConnectionData == null) {
			try {
				fieldConnectionData = new ConnectionData();
			} catch (java.lang.Throwable ivjExc) {
				getErrorLog().println("Exception creating connectionData property.");
			};
		}
		return fieldConnectionData;
	}
	/**
	 * Returns the model's error log.
	 */
	public PrintStream getErrorLog() {
		return errorLog;
	}
	/**
	 * Returns the model's  jdbc log.
	 */
	public PrintStream getLog() {
		return log;
	}
	/**
	 * Returns the model's information log.
	 */
	public PrintStream getMessageLog() {
		return messageLog;
	}
	/**
	 * Returns the model's current query string.
	 */
	public String getQuery() {
		// A null query is replaced by an empty string stored back in the field, so callers never
		// get null.
		if (fieldQuery == null) {
			try {
				fieldQuery = new String();
			} catch (java.lang.Throwable ivjExc) {
				getErrorLog().println("Exception creating query property.");
			};
		}
		return fieldQuery;
	}
	/**
	 * Returns the model's current query results.
	 */
	public QueryResults getQueryResults() {
		return queryResults;
	}
		/**
	 * Returns the model's current result information.
	 */
	public DBResult getDBResult() {
		return dbResult;
	}
	/**
	 * Returns the model's current ResultSet.
	 */
	public ResultSet getResultSet() {
		return resultSet;
	}
	/**
	 * Gets the number of rows in a table, optionally restricted by a where clause.
	 * @return int the row count, or -1 if it cannot be determined
	 * @param table java.lang.String
	 * @param selection java.lang.String
	 * @throws java.sql.SQLException if the query fails
	 */
	public int getRowCount(String table, String selection) throws SQLException {
		// Relies on QueryResults.toString giving the bare count, e.g. "42" becomes 42. Any other
		// text makes parseInt fail, and -1 is returned.
		int result = -1;

		if (table == null)
			return result;
		// Get rowcount
		if (selection != null)
			executeQuery("select count(*) from " + table + " where " + selection);
		else
			executeQuery("select count(*) from " + table);
		try {
			result = Integer.parseInt(getQueryResults().toString());
		} catch (NumberFormatException e) {
		}
		return result;
	}
	/**
	 * Returns the model's current url.
	 */
	public String getUrl() {
		if (fieldUrl == null) {
			try {
				fieldUrl = new String();
			} catch (java.lang.Throwable ivjExc) {
				getErrorLog().println("Exception creating url property.");
			};
		}
		return fieldUrl;
	}
	/**
	 * Checks if database connection has been established.
	 */
	public boolean isConnected() {
		// A connection that reports itself closed, or whose state cannot be read, counts as not
		// connected.
		if (con != null)
			try {
				return !con.isClosed();
			} catch (SQLException e) {
				return false;
			}
		return false;
	}
	/**
	 * Logs the specified string to the models logger stream if one has been specified.
	 */
	public void messageLog(String msg) {
		if (getMessageLog() == null)
			return;
		getMessageLog().println(msg);
	}

	/**
	 * Detach a property listener attached to this model.
	 */
	public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
		propertyChange.removePropertyChangeListener(listener);
	}
	/**
	 * Sets a new (JDBC) connection data to this model.
	 */
	public void setConnectionData(ConnectionData newValue) {
		this.fieldConnectionData = newValue;
	}
	/**
	 * Sets a new (error) log to this model.
	 */
	public void setErrorLog(PrintStream newPrintStream) {
		this.errorLog = newPrintStream;
	}
	/**
	 * Sets a new (jdbc) log to this model.
	 */
	public void setLog(PrintStream newPrintStream) {
		this.log = newPrintStream;
	}
	/**
	 * Sets a new (information) log to this model.
	 */
	public void setMessageLog(PrintStream newPrintStream) {
		this.messageLog = newPrintStream;
	}
	/**
	 * Sets a new query to this model.
	 */
	public void setQuery(String newValue) {
		// Only query, queryResults and dbResult fire change events; setUrl and setConnectionData
		// do not.
		String oldValue = this.fieldQuery;
		this.fieldQuery = newValue;
		firePropertyChange("query", oldValue, newValue);
	}
	/**
	 * Sets a new query results to this model.
	 */
	public void setQueryResults(QueryResults newValue) {
		QueryResults oldValue = queryResults;
		this.queryResults = newValue;
		firePropertyChange("queryResults", oldValue, newValue);
	}	
	public void setDBResult(DBResult newValue) {
		DBResult oldValue = this.dbResult;
		this.dbResult = newValue;
		firePropertyChange("dbResult", oldValue, newValue);
	}
	/**
	 * Stores the ResultSet of the last query run by executeQuery().
	 */
	private void setResultSet(ResultSet result) {
		this.resultSet = result;
	}
	/**
	 * Sets a new (JDBC) connection url to this model.
	 */
	public void setUrl(String newValue) {
		this.fieldUrl = newValue;
	}	
}
