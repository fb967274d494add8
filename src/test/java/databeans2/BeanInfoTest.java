/*
 * Checks that the JavaBeans Introspector picks up each hand-written BeanInfo class in the package.
 * The property and method names it reports for a bean must equal the names the BeanInfo lists plus
 * those the superclass already has. The JdbcDataModel descriptors are also pinned to fixed sets of
 * names.
 */
package databeans2;

import static org.junit.Assert.*;

import java.beans.BeanInfo;
import java.beans.FeatureDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class BeanInfoTest {

	/**
	 * Collects the names into a sorted set, so comparisons ignore order and collapse overloaded
	 * methods that share one name.
	 */
	private static Set<String> names(FeatureDescriptor[] descriptors) {
		Set<String> names = new TreeSet<String>();
		for (FeatureDescriptor descriptor : descriptors)
			names.add(descriptor.getName());
		return names;
	}

	/** Introspector gives the bean what its BeanInfo lists, beside what its superclass has. */
	private static void assertDescribed(Class<?> beanClass, BeanInfo listed) throws IntrospectionException {
		BeanInfo found = Introspector.getBeanInfo(beanClass);
		// The superclass's own features are added to the expected set, since the introspected bean
		// also reports what it inherits.
		BeanInfo parent = Introspector.getBeanInfo(beanClass.getSuperclass());
		Set<String> properties = names(listed.getPropertyDescriptors());
		properties.addAll(names(parent.getPropertyDescriptors()));
		assertEquals(properties, names(found.getPropertyDescriptors()));
		Set<String> methods = names(listed.getMethodDescriptors());
		methods.addAll(names(parent.getMethodDescriptors()));
		assertEquals(methods, names(found.getMethodDescriptors()));
	}

	@Test
	public void introspectorUsesEachBeanInfo() throws IntrospectionException {
		assertDescribed(ConnectionData.class, new ConnectionDataBeanInfo());
		assertDescribed(DBConnection.class, new DBConnectionBeanInfo());
		assertDescribed(QueryResults.class, new QueryResultsBeanInfo());
		assertDescribed(JdbcDataModel.class, new JdbcDataModelBeanInfo());

		// Pins the exact lists, so adding or dropping a descriptor in JdbcDataModelBeanInfo makes
		// this test fail.
		assertEquals(names(new JdbcDataModelBeanInfo().getPropertyDescriptors()), new TreeSet<String>(Arrays.asList(
			"columnCount", "columnName", "connectionData", "query", "readOnly", "resultSet", "rowCount", "url")));
		assertEquals(names(new JdbcDataModelBeanInfo().getMethodDescriptors()), new TreeSet<String>(Arrays.asList(
			"dbRepresentation", "executeQuery", "getValueAt")));
	}
}
