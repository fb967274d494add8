/*
 * Checks that restoreData brings back the username and password taken by saveData, even after both
 * were changed.
 */
package databeans2;

import static org.junit.Assert.*;

import org.junit.Test;

public class ConnectionDataTest {

	@Test
	public void restoreDataBringsBackSavedLogin() {
		ConnectionData data = new ConnectionData("sa", "secret", "org.h2.Driver");
		data.saveData();
		data.setUsername("other");
		data.setPassword("changed");
		data.restoreData();
		assertEquals("sa", data.getUsername());
		assertEquals("secret", data.getPassword());
	}
}
