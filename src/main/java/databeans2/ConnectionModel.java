package databeans2;

import java.sql.SQLException;

/**
 * Classes that implement this interface
 * are used as database connection models.
 */
public interface ConnectionModel {

	/**
	 * Opens connection to database.
	 */
	void connect() throws SQLException;

	/**
	 * Closes connection to database.
	 */
	void disconnect() throws SQLException;

	/**
	 * Executes the query.
	 * The query used is the current query set for this model
	 * and it is executed on the connection using the ConnectionData
	 * specified for this model.
	 */
	public int executeQuery() throws SQLException;

	/**
	 * Executes the given query.
	 * 
	 * @param query a valid query String
	 */
	public int executeQuery(String query) throws SQLException;

	/**
	 * Returns the model's connection data
	 */
	ConnectionData getConnectionData();
	
	/**
	 * Returns the model's current query string
	 */
	String getQuery();

	/**
	 * Returns the model's current url.
	 */
	String getUrl();

	/**
	 * Sets the model's current connection data.
	 */
	void setConnectionData(ConnectionData data);
	
	/**
	 * Sets the model's current query.
	 */
	void setQuery(String query);
	
	/**
	 * Sets the model's current URL.
	 */
	void setUrl(String url);
}
