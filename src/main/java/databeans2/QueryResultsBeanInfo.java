package databeans2;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * BeanInfo for databeans2.QueryResults. Every descriptor is built by reflection on the loaded
 * class, and any Throwable raised on the way is discarded, so callers get null entries or null
 * arrays instead of exceptions.
 */
public class QueryResultsBeanInfo extends SimpleBeanInfo {
	public QueryResultsBeanInfo() {
		super();
	}

	public java.beans.PropertyDescriptor columnCountPropertyDescriptor() {
		PropertyDescriptor property = null;
		try {
			try
			{
				Method readMethod = null;
			try
			{
				Class type[] = {};
				readMethod = getBeanClass().getMethod("getColumnCount", type);
			}
			catch (Throwable exc)
			{ handleException(exc); 
				readMethod = findMethod(getBeanClass(), "getColumnCount", 0);
			}
				// A null write method makes columnCount read-only. If readMethod is null as well,
				// this constructor throws and the by-name fallback below runs.
				property = new PropertyDescriptor("columnCount", readMethod, null);
			}
			catch (Throwable exception)
			{ handleException(exception); 
				// The by-name constructor needs getColumnCount and also a setColumnCount, so for a
				// read-only bean it fails as well. That leaves property null, and the setValue
				// below throws, which the outer catch swallows.
				property = new PropertyDescriptor("columnCount", getBeanClass());
			}

			// Set the default value of the ivjDesignTimeProperty attribute on the feature.
			Boolean ivjAttributeDefaultValue = new Boolean(false);
			property.setValue("ivjDesignTimeProperty", ivjAttributeDefaultValue);

		} catch (Throwable exception) {
			handleException(exception);
		}
		return property;
	}

	public java.beans.PropertyDescriptor columnNamesPropertyDescriptor() {
		PropertyDescriptor property = null;
		try {
			try
			{
				Method readMethod = null;
			try
			{
				Class type[] = {};
				readMethod = getBeanClass().getMethod("getColumnNames", type);
			}
			catch (Throwable exc)
			{ handleException(exc); 
				readMethod = findMethod(getBeanClass(), "getColumnNames", 0);
			}
				// Read-only property, because no write method is passed.
				property = new PropertyDescriptor("columnNames", readMethod, null);
			}
			catch (Throwable exception)
			{ handleException(exception); 
				property = new PropertyDescriptor("columnNames", getBeanClass());
			}

			// Set the default value of the preferred attribute on the feature.
			Boolean ivjAttributeDefaultValue = new Boolean(true);
			property.setValue("preferred", ivjAttributeDefaultValue);

			// Set the default value of the ivjDesignTimeProperty attribute on the feature.
			ivjAttributeDefaultValue = new Boolean(false);
			property.setValue("ivjDesignTimeProperty", ivjAttributeDefaultValue);

		} catch (Throwable exception) {
			handleException(exception);
		}
		return property;
	}

	public java.beans.PropertyDescriptor dataFormatPropertyDescriptor() {
		PropertyDescriptor property = null;
		try {
			try
			{
				Method readMethod = null;
			try
			{
				Class type[] = {};
				readMethod = getBeanClass().getMethod("getDataFormat", type);
			}
			catch (Throwable exc)
			{ handleException(exc); 
				readMethod = findMethod(getBeanClass(), "getDataFormat", 0);
			}

			Method writeMethod = null;
			try
			{
				Class type[] = {int.class};
				// The write method must take a primitive int. A setter that takes an Integer would
				// not match here and would only be picked up by findMethod's count-based search.
				writeMethod = getBeanClass().getMethod("setDataFormat", type);
			}
			catch (Throwable exc)
			{ handleException(exc); 
				writeMethod = findMethod(getBeanClass(), "setDataFormat", 1);
			}
				property = new PropertyDescriptor("dataFormat", readMethod, writeMethod);
			}
			catch (Throwable exception)
			{ handleException(exception); 
				// The fallback expects getDataFormat and setDataFormat. If that constructor also
				// throws, the outer catch swallows it and the method returns null, and that null
				// ends up as an element of getPropertyDescriptors().
				property = new PropertyDescriptor("dataFormat", getBeanClass());
			}

			// Set the default value of the ivjDesignTimeProperty attribute on the feature.
			Boolean ivjAttributeDefaultValue = new Boolean(false);
			property.setValue("ivjDesignTimeProperty", ivjAttributeDefaultValue);

		} catch (Throwable exception) {
			handleException(exception);
		}
		return property;
	}

	// Cached class of the bean described by this BeanInfo.
	static Class queryResultsClass;

	/**
	 * Searches the public methods of a class for one with the given name and parameter count.
	 * 
	 * @return The first matching method, or null if none is found
	 */
	public static Method findMethod(Class targetClass, String methodName, int numParams) {
		try {
			// Only public methods are searched, inherited ones included. Only the name and the
			// parameter count are compared, so among overloads with the same count the one
			// returned is whichever getMethods() lists first.
			Method[] methodList = targetClass.getMethods();
			for (int i = 0; i < methodList.length; i++) {
				Method method = methodList[i];
				if (method.getParameterTypes().length == numParams) {
					if (method.getName().equals(methodName))
						return method;
				}
			}
			return null;
		}
		catch (Throwable exc) {
			// Any failure, including a null targetClass, is reported as "not found" rather than
			// thrown.
			return null;
		}
	}

	/**
	 * Return the BeanInfo for the superclass
	 * 
	 * @return BeanInfo for the parent class
	 */
	public BeanInfo[] getAdditionalBeanInfo() {
		// Obtain the beaninfo for the superclass.
		BeanInfo superBeanInfo = null;

		Class superClass;
		try {
			// getBeanDescriptor returns null if the bean class cannot be loaded. The resulting
			// NullPointerException is caught here, and the method returns null.
			superClass = getBeanDescriptor().getBeanClass().getSuperclass();
		} catch (Throwable exc) {
			return null;
		}

		try {
			// Introspects the superclass with the standard Introspector, so inherited features are
			// merged into this bean's descriptors. For a direct subclass of Object, that means
			// Object's features.
			superBeanInfo = Introspector.getBeanInfo(superClass);
		} catch (IntrospectionException introspection) {
			superBeanInfo = null;
		}

		if (superBeanInfo == null) {
			// There is no BeanInfo associated with this class
		} else {
			return new BeanInfo[] { superBeanInfo };
		}

		return null;

	}

	/**
	 * Return the class of the bean associated with this BeanInfo.
	 * 
	 * @return The bean Class
	 */
	public static Class getBeanClass() {
		// Lazy, unsynchronized cache. Concurrent first calls may each load the class, but they all
		// get the same Class object back.
		if (queryResultsClass == null) {
			// loadClass throws NoClassDefFoundError if QueryResults is missing. Callers inside the
			// try blocks swallow it, but a direct caller sees the error.
			queryResultsClass = loadClass("databeans2.QueryResults");
		}
		return queryResultsClass;
	}

	/**
	 * Return the name of the bean associated with this BeanInfo.
	 * 
	 * @return The bean's class name
	 */
	public static String getBeanClassName() {
		return "databeans2.QueryResults";
	}

	/**
	 * Return the class that is manually associated here. Descriptor information for this class will be extracted.
	 */
	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor beanDescriptor = null;

		try {
			// If the bean class cannot be loaded, this returns null instead of a descriptor.
			beanDescriptor = new BeanDescriptor(getBeanClass());

		} catch (Throwable beanException) {
			beanDescriptor = null;
		}

		return beanDescriptor;
	}

	public java.beans.MethodDescriptor getColumnCountMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try
			{
				Class params1[] = {};
				method = getBeanClass().getMethod("getColumnCount", params1);
			}
			catch (Throwable exc)
			{ handleException(exc); 
				// Note: The method could not be found by the BeanInfo introspector,
				//       so an extended search will be used to find this method.
				//       If the method can not be found, it will set to equal null
				method = findMethod(getBeanClass(), "getColumnCount", 0);
			}
			try
			{
				ParameterDescriptor paramDescriptorArray[] = {  };
				// An empty parameter array matches the zero-argument getter. If method is null,
				// this constructor throws and the one-argument fallback runs. That fallback throws
				// too, so null is returned.
				methodDescriptor = new MethodDescriptor(method,paramDescriptorArray);
			}
			catch (Throwable exception2)
			{ handleException(exception2); 
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return methodDescriptor;
	}

	public java.beans.MethodDescriptor getColumnNamesMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try
			{
				Class params1[] = {};
				method = getBeanClass().getMethod("getColumnNames", params1);
			}
			catch (Throwable exc)
			{ handleException(exc); 
				// Note: The method could not be found by the BeanInfo introspector,
				//       so an extended search will be used to find this method.
				//       If the method can not be found, it will set to equal null
				method = findMethod(getBeanClass(), "getColumnNames", 0);
			}
			try
			{
				ParameterDescriptor paramDescriptorArray[] = {  };
				methodDescriptor = new MethodDescriptor(method,paramDescriptorArray);
			}
			catch (Throwable exception2)
			{ handleException(exception2); 
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return methodDescriptor;
	}

	public java.beans.MethodDescriptor getDataFormatMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try
			{
				Class params1[] = {};
				method = getBeanClass().getMethod("getDataFormat", params1);
			}
			catch (Throwable exc)
			{ handleException(exc); 
				// Note: The method could not be found by the BeanInfo introspector,
				//       so an extended search will be used to find this method.
				//       If the method can not be found, it will set to equal null
				method = findMethod(getBeanClass(), "getDataFormat", 0);
			}
			try
			{
				ParameterDescriptor paramDescriptorArray[] = {  };
				methodDescriptor = new MethodDescriptor(method,paramDescriptorArray);
			}
			catch (Throwable exception2)
			{ handleException(exception2); 
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return methodDescriptor;
	}

	public java.beans.EventSetDescriptor[] getEventSetDescriptors() {
		EventSetDescriptor eventDescriptor[] = null;
		try {
			// Declares explicitly that there are no event sets. This stops the Introspector from
			// deriving listener registrations by reflection, even though several properties are
			// marked bound.
			eventDescriptor = new EventSetDescriptor[] {  };
		} catch (Throwable exception) {
			handleException(exception);
			return null;
		}
		return eventDescriptor;
	}

	public java.beans.MethodDescriptor[] getMethodDescriptors() {
		MethodDescriptor methodList[] = null;
		try {
			// The order here fixes the order tools show. Any entry may be null if its lookup
			// failed, because the individual builders swallow their errors.
			methodList = new MethodDescriptor[] { 
			getColumnCountMethodDescriptor(), 
			getColumnNamesMethodDescriptor(), 
			getDataFormatMethodDescriptor(), 
			setDataFormat_intMethodDescriptor(), 
			setResults_javautilVectorMethodDescriptor(), 
			storeResultSet_javasqlResultSetMethodDescriptor(), 
			toCellsMethodDescriptor(), 
			toStringArrayMethodDescriptor(), 
			toStringMethodDescriptor(), 
			toVectorMethodDescriptor() }; 
		} catch (Throwable exception) {
			handleException(exception);
			return null;
		}
		return methodList;
	}

	public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
		PropertyDescriptor propertyList[] = null;
		try {
			// Each entry may be null if building its descriptor failed.
			propertyList = new PropertyDescriptor[] { 
			columnCountPropertyDescriptor(), 
			columnNamesPropertyDescriptor(), 
			dataFormatPropertyDescriptor(), 
			resultsArrayPropertyDescriptor(), 
			resultsCellsPropertyDescriptor(), 
			resultsPropertyDescriptor(), 
			resultsStringPropertyDescriptor() }; 
		} catch (Throwable exception) {
			handleException(exception);
			return null;
		}
		return propertyList;
	}

	// Exceptions raised while building descriptors are ignored.
	private void handleException(Throwable exception) {
	}

	public java.beans.PropertyDescriptor resultsArrayPropertyDescriptor() {
		PropertyDescriptor property = null;
		try {
			try
			{
				Method readMethod = null;
			try
			{
				Class type[] = {};
				readMethod = getBeanClass().getMethod("toStringArray", type);
			}
			catch (Throwable exc)
			{ handleException(exc); 
				readMethod = findMethod(getBeanClass(), "toStringArray", 0);
			}
				// resultsArray is read through toStringArray and has no setter.
				property = new PropertyDescriptor("resultsArray", readMethod, null);
			}
			catch (Throwable exception)
			{ handleException(exception); 
				property = new PropertyDescriptor("resultsArray", getBeanClass());
			}

			// Set the default value of the bound attribute on the feature.
			property.setBound(true);

			// Set the default value of the ivjDesignTimeProperty attribute on the feature.
			Boolean ivjAttributeDefaultValue = new Boolean(false);
			property.setValue("ivjDesignTimeProperty", ivjAttributeDefaultValue);

		} catch (Throwable exception) {
			handleException(exception);
		}
		return property;
	}

	public java.beans.PropertyDescriptor resultsCellsPropertyDescriptor() {
		PropertyDescriptor property = null;
		try {
			try
			{
				Method readMethod = null;
			try
			{
				Class type[] = {};
				readMethod = getBeanClass().getMethod("toCells", type);
			}
			catch (Throwable exc)
			{ handleException(exc); 
				readMethod = findMethod(getBeanClass(), "toCells", 0);
			}
				// resultsCells is read through toCells and is read-only.
				property = new PropertyDescriptor("resultsCells", readMethod, null);
			}
			catch (Throwable exception)
			{ handleException(exception); 
				property = new PropertyDescriptor("resultsCells", getBeanClass());
			}

			// Set the default value of the bound attribute on the feature.
			property.setBound(true);

			// Set the default value of the ivjDesignTimeProperty attribute on the feature.
			Boolean ivjAttributeDefaultValue = new Boolean(false);
			property.setValue("ivjDesignTimeProperty", ivjAttributeDefaultValue);

		} catch (Throwable exception) {
			handleException(exception);
		}
		return property;
	}

	public java.beans.PropertyDescriptor resultsPropertyDescriptor() {
		PropertyDescriptor property = null;
		try {
			try
			{
				Method readMethod = null;
			try
			{
				Class type[] = {};
				// The results property reads through toVector and writes through
				// setResults(Vector), so its getter and setter names do not follow the
				// getResults/setResults pattern. If the explicit-method constructor fails, the
				// fallback below looks for getResults/isResults and setResults instead.
				readMethod = getBeanClass().getMethod("toVector", type);
			}
			catch (Throwable exc)
			{ handleException(exc); 
				readMethod = findMethod(getBeanClass(), "toVector", 0);
			}

			Method writeMethod = null;
			try
			{
				// Resolves java.util.Vector once and caches it in vectorClass. The same cache is
				// shared with setResults_javautilVectorMethodDescriptor, so whichever method runs
				// first fills it.
				Class type[] = {vectorClass == null ? (vectorClass = loadClass("java.util.Vector")) : vectorClass};
				writeMethod = getBeanClass().getMethod("setResults", type);
			}
			catch (Throwable exc)
			{ handleException(exc); 
				// Falls back to any public setResults that takes one argument, whatever its type.
				// If overloads exist, the first one returned by getMethods() wins, and that order
				// is not specified.
				writeMethod = findMethod(getBeanClass(), "setResults", 1);
			}
				property = new PropertyDescriptor("results", readMethod, writeMethod);
			}
			catch (Throwable exception)
			{ handleException(exception); 
				// Fallback constructor. It expects conventional getResults/isResults and
				// setResults accessors, and it throws if none exist. That throw is caught by the
				// outer handler, which leaves property null.
				property = new PropertyDescriptor("results", getBeanClass());
			}

			// Set the default value of the bound attribute on the feature.
			property.setBound(true);

			// Set the default value of the preferred attribute on the feature.
			Boolean ivjAttributeDefaultValue = new Boolean(true);
			property.setValue("preferred", ivjAttributeDefaultValue);

			// Set the default value of the ivjDesignTimeProperty attribute on the feature.
			ivjAttributeDefaultValue = new Boolean(false);
			property.setValue("ivjDesignTimeProperty", ivjAttributeDefaultValue);

		} catch (Throwable exception) {
			handleException(exception);
		}
		return property;
	}

	public java.beans.PropertyDescriptor resultsStringPropertyDescriptor() {
		PropertyDescriptor property = null;
		try {
			try
			{
				Method readMethod = null;
			try
			{
				Class type[] = {};
				// toString is exposed as the read-only resultsString property. toString is public
				// on every class, so this lookup finds at least the inherited Object method and
				// the findMethod fallback is rarely reached.
				readMethod = getBeanClass().getMethod("toString", type);
			}
			catch (Throwable exc)
			{ handleException(exc); 
				readMethod = findMethod(getBeanClass(), "toString", 0);
			}
				property = new PropertyDescriptor("resultsString", readMethod, null);
			}
			catch (Throwable exception)
			{ handleException(exception); 
				property = new PropertyDescriptor("resultsString", getBeanClass());
			}

			// Set the default value of the bound attribute on the feature.
			property.setBound(true);

			// Set the default value of the ivjDesignTimeProperty attribute on the feature.
			Boolean ivjAttributeDefaultValue = new Boolean(false);
			property.setValue("ivjDesignTimeProperty", ivjAttributeDefaultValue);

		} catch (Throwable exception) {
			handleException(exception);
		}
		return property;
	}

	public java.beans.MethodDescriptor setDataFormat_intMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try
			{
				Class params1[] = { int.class };
				method = getBeanClass().getMethod("setDataFormat", params1);
			}
			catch (Throwable exc)
			{ handleException(exc); 
				// Note: The method could not be found by the BeanInfo introspector,
				//       so an extended search will be used to find this method.
				//       If the method can not be found, it will set to equal null
				method = findMethod(getBeanClass(), "setDataFormat", 1);
			}
			try
			{
				// One descriptor per parameter. The display name gives tools a readable label in
				// place of the generic "arg1".
				ParameterDescriptor paramDescriptorArray[] = {  new ParameterDescriptor()  };
				paramDescriptorArray[0].setName("arg1");
				paramDescriptorArray[0].setDisplayName("dataFormat");
				methodDescriptor = new MethodDescriptor(method,paramDescriptorArray);
			}
			catch (Throwable exception2)
			{ handleException(exception2); 
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return methodDescriptor;
	}

	public java.beans.MethodDescriptor setResults_javautilVectorMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try
			{
				Class params1[] = {vectorClass == null ? (vectorClass = loadClass("java.util.Vector")) : vectorClass};
				method = getBeanClass().getMethod("setResults", params1);
			}
			catch (Throwable exc)
			{ handleException(exc); 
				// Note: The method could not be found by the BeanInfo introspector,
				//       so an extended search will be used to find this method.
				//       If the method can not be found, it will set to equal null
				method = findMethod(getBeanClass(), "setResults", 1);
			}
			try
			{
				ParameterDescriptor paramDescriptorArray[] = {  new ParameterDescriptor()  };
				paramDescriptorArray[0].setName("arg1");
				paramDescriptorArray[0].setDisplayName("newValue");
				methodDescriptor = new MethodDescriptor(method,paramDescriptorArray);
			}
			catch (Throwable exception2)
			{ handleException(exception2); 
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return methodDescriptor;
	}

	public java.beans.MethodDescriptor storeResultSet_javasqlResultSetMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try
			{
				// Resolves java.sql.ResultSet once and caches it in resultSetClass.
				Class params1[] = {resultSetClass == null ? (resultSetClass = loadClass("java.sql.ResultSet")) : resultSetClass};
				method = getBeanClass().getMethod("storeResultSet", params1);
			}
			catch (Throwable exc)
			{ handleException(exc); 
				// Note: The method could not be found by the BeanInfo introspector,
				//       so an extended search will be used to find this method.
				//       If the method can not be found, it will set to equal null
				method = findMethod(getBeanClass(), "storeResultSet", 1);
			}
			try
			{
				ParameterDescriptor paramDescriptorArray[] = {  new ParameterDescriptor()  };
				paramDescriptorArray[0].setName("arg1");
				paramDescriptorArray[0].setDisplayName("rs");
				methodDescriptor = new MethodDescriptor(method,paramDescriptorArray);
			}
			catch (Throwable exception2)
			{ handleException(exception2); 
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return methodDescriptor;
	}

	public java.beans.MethodDescriptor toCellsMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try
			{
				Class params1[] = {};
				method = getBeanClass().getMethod("toCells", params1);
			}
			catch (Throwable exc)
			{ handleException(exc); 
				// Note: The method could not be found by the BeanInfo introspector,
				//       so an extended search will be used to find this method.
				//       If the method can not be found, it will set to equal null
				method = findMethod(getBeanClass(), "toCells", 0);
			}
			try
			{
				ParameterDescriptor paramDescriptorArray[] = {  };
				methodDescriptor = new MethodDescriptor(method,paramDescriptorArray);
			}
			catch (Throwable exception2)
			{ handleException(exception2); 
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return methodDescriptor;
	}

	public java.beans.MethodDescriptor toStringArrayMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try
			{
				Class params1[] = {};
				method = getBeanClass().getMethod("toStringArray", params1);
			}
			catch (Throwable exc)
			{ handleException(exc); 
				// Note: The method could not be found by the BeanInfo introspector,
				//       so an extended search will be used to find this method.
				//       If the method can not be found, it will set to equal null
				method = findMethod(getBeanClass(), "toStringArray", 0);
			}
			try
			{
				ParameterDescriptor paramDescriptorArray[] = {  };
				methodDescriptor = new MethodDescriptor(method,paramDescriptorArray);
			}
			catch (Throwable exception2)
			{ handleException(exception2); 
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return methodDescriptor;
	}

	public java.beans.MethodDescriptor toStringMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try
			{
				Class params1[] = {};
				method = getBeanClass().getMethod("toString", params1);
			}
			catch (Throwable exc)
			{ handleException(exc); 
				// Note: The method could not be found by the BeanInfo introspector,
				//       so an extended search will be used to find this method.
				//       If the method can not be found, it will set to equal null
				method = findMethod(getBeanClass(), "toString", 0);
			}
			try
			{
				ParameterDescriptor paramDescriptorArray[] = {  };
				methodDescriptor = new MethodDescriptor(method,paramDescriptorArray);
			}
			catch (Throwable exception2)
			{ handleException(exception2); 
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return methodDescriptor;
	}

	public java.beans.MethodDescriptor toVectorMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		try {
			Method method = null;
			try
			{
				Class params1[] = {};
				method = getBeanClass().getMethod("toVector", params1);
			}
			catch (Throwable exc)
			{ handleException(exc); 
				// Note: The method could not be found by the BeanInfo introspector,
				//       so an extended search will be used to find this method.
				//       If the method can not be found, it will set to equal null
				method = findMethod(getBeanClass(), "toVector", 0);
			}
			try
			{
				ParameterDescriptor paramDescriptorArray[] = {  };
				methodDescriptor = new MethodDescriptor(method,paramDescriptorArray);
			}
			catch (Throwable exception2)
			{ handleException(exception2); 
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return methodDescriptor;
	}

	// Cached java.util.Vector class.
	static Class vectorClass;

	// Loads a class by name, turning a missing class into a NoClassDefFoundError.
	static Class loadClass(String className) {
		// Class.forName uses this class's own loader.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException exception) {
			// The ClassNotFoundException is converted to an Error, so catch blocks that only
			// handle Exception will not stop it. Every caller here catches Throwable.
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	// Cached java.sql.ResultSet class.
	static Class resultSetClass;

}
