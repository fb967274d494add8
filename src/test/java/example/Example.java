/*
 * Runs one in-memory H2 database through DBConnection and JdbcDataModel. It creates and fills a
 * table, prints a select as plain text, as HTML and row by row through the DBResult cursor, then
 * counts the rows and lists the introspected DBConnection properties. Last, it reads the same
 * table cell by cell through the table model.
 */
package example;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;

import databeans2.ConnectionData;
import databeans2.DBConnection;
import databeans2.DBResult;
import databeans2.JdbcDataModel;

/**
 * A caller's part: runs queries on an in-memory H2 database through the beans.
 * Run with: mvn -q test-compile exec:java
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive across connections, so the model's
		// separate connection sees the table created through db.
		String url = "jdbc:h2:mem:example;DB_CLOSE_DELAY=-1";
		ConnectionData data = new ConnectionData("sa", "", "org.h2.Driver");

		DBConnection db = new DBConnection(url, data);
		db.executeQuery("create table pets (name varchar(20), age int)");
		db.executeQuery("insert into pets values ('Rex', 3), ('Tom', 5), ('Bob', 1)");
		db.executeQuery("select * from pets order by name");
		System.out.println(db.getQueryResults().toString());
		System.out.println(db.getQueryResults().toHtml());

		DBResult result = db.getDBResult();
		while (result.next())
			System.out.println(result.getString(0) + " is " + result.getString(1));

		System.out.println("rows: " + db.getRowCount("pets", null));
		for (PropertyDescriptor property : Introspector.getBeanInfo(DBConnection.class).getPropertyDescriptors())
			System.out.println("DBConnection property: " + property.getName());

		JdbcDataModel model = new JdbcDataModel();
		model.setUrl(url);
		model.setConnectionData(data);
		model.executeQuery("select * from pets order by age");
		for (int row = 0; row < model.getRowCount(); row++)
			for (int column = 0; column < model.getColumnCount(); column++)
				System.out.println(model.getColumnName(column) + " = " + model.getValueAt(row, column));
		model.close();
		db.disconnect();
	}
}
