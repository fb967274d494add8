/*
 * Describes ConnectionData to JavaBeans introspection as three String properties (driverName,
 * password, username), the two no-argument methods saveData and restoreData, and no event sets.
 * Each descriptor method looks up its accessor by exact signature and falls back to findMethod,
 * which matches by name and parameter count. Any exception is passed to the empty handleException,
 * so a lookup that fails leaves a null descriptor rather than an error. The Class objects for
 * ConnectionData and String are loaded lazily by classForName and cached in the static fields that
 * every descriptor method shares.
 */
package databeans2;

import java.lang.reflect.Method;

public class ConnectionDataBeanInfo extends java.beans.SimpleBeanInfo {
	/**
	 * Filled on first use by the conditional expressions in the descriptor methods and in
	 * getBeanClass, then reused.
	 */
	static Class stringClass;
	static Class connectionDataClass;
public ConnectionDataBeanInfo() {
	super();
}
public java.beans.PropertyDescriptor driverNamePropertyDescriptor() {

	java.beans.PropertyDescriptor pd = null;
	try {
		try {
			Method getter = null;
			try {
				Class[] args = new Class[0];
				// If the exact lookup throws, findMethod returns the first public method named
				// getDriverName that has zero parameters, or null if there is none.
				getter = getBeanClass().getMethod("getDriverName", args)
;
			}
			catch (Throwable exc) {
				handleException(exc);
				int numParms = 0;
				getter =
					findMethod(
						getBeanClass(),
						"getDriverName",
						numParms);
			}
			Method setter = null;
			try {
				Class[] args = new Class[1];
				// The setter must take exactly one String, matching
				// ConnectionData.setDriverName(String).
				args[0] = ( stringClass == null ? ( stringClass = classForName("java.lang.String")) : stringClass );
				setter = getBeanClass().getMethod("setDriverName", args)
;
			}
			catch (Throwable exc) {
				handleException(exc);
				int numParms = 1;
				setter =
					findMethod(
						getBeanClass(),
						"setDriverName",
						numParms);
			}
			// If this constructor rejects the getter/setter pair, the fallback below derives the
			// accessors from the bean class by the get/set naming convention for "driverName".
			pd = new java.beans.PropertyDescriptor("driverName", getter, setter);
		}
		catch (Throwable exc) {
			handleException(exc);
			pd = new java.beans.PropertyDescriptor("driverName", getBeanClass());
		}
	}
	catch (Throwable exc) {
		// If the fallback also fails, pd stays null and getPropertyDescriptors puts a null entry
		// in its array.
		handleException(exc);
	}
	return pd;
}/**
 * Finds a public method by name and number of parameters.
 * @return java.lang.reflect.Method
 * @param cls java.lang.Class
 * @param methodName java.lang.String
 * @param args int
 */
public static Method findMethod(Class cls, String methodName, int args) {

	try {
		// getMethods lists only public methods, inherited ones included, so a private or protected
		// method with the right name is never found.
		Method[] methods = cls.getMethods();
		for (int i = 0; i < methods.length; i++) {
			Method method = methods[i];
			Class[] parameterTypes;
			parameterTypes = method.getParameterTypes();
			// Methods are filtered by parameter count before name. When several overloads share
			// both, the first one in the array returned by getMethods is taken.
			if (parameterTypes.length != args)
				continue;
			if (method.getName().equals(methodName))
				return method;
		}
	} catch (Throwable t) {
		// A failure while scanning is reported as null, the same result as finding no match.
		return null;
	}
	return null;
}
public java.beans.BeanInfo[] getAdditionalBeanInfo() {

	Class superClass = null;
	java.beans.BeanInfo superBeanInfo = null;
	try {
		java.beans.BeanDescriptor bd = getBeanDescriptor();
		// ConnectionData declares no superclass, so this resolves to java.lang.Object. A null
		// descriptor makes getBeanClass throw here, which returns null.
		superClass = bd.getBeanClass().getSuperclass();
	}
	catch (Throwable exc) {
		return null;
	}
	try {
		superBeanInfo = java.beans.Introspector.getBeanInfo(superClass);
	}
	catch (java.beans.IntrospectionException exc) {
		superBeanInfo = null;
	}
	if (superBeanInfo != null) {
		java.beans.BeanInfo[] addBeanInfo = new java.beans.BeanInfo[1];
		addBeanInfo[0] = superBeanInfo;
		return addBeanInfo;
	} else {
		return null;
	}
}
public static Class getBeanClass() {
	return (  connectionDataClass == null ? ( connectionDataClass = classForName("databeans2.ConnectionData")) : connectionDataClass  );
}
public static String getBeanClassName() {
	return "databeans2.ConnectionData";
}
public java.beans.BeanDescriptor getBeanDescriptor() {

	java.beans.BeanDescriptor bd = null;
	try {
		// A NoClassDefFoundError from classForName is caught here, so a class that cannot be
		// loaded yields a null descriptor.
		bd = new java.beans.BeanDescriptor(
			(
				connectionDataClass == null
					? ( connectionDataClass = classForName("databeans2.ConnectionData"))
					: connectionDataClass
			)
);
	} catch (Throwable t) {}
	return bd;
}
public java.beans.EventSetDescriptor[] getEventSetDescriptors() {

	try {
		// An empty array declares that the bean has no event sets. Returning null from a BeanInfo
		// would instead let the Introspector find events by reflection.
		java.beans.EventSetDescriptor[] esd = {};
		return esd;
	}
	catch (Throwable exc) {
		handleException(exc);
		return null;
	}
}
public java.beans.MethodDescriptor[] getMethodDescriptors() {

	try {
		// Only these two methods are described to tools, and an entry is null if its lookup
		// failed.
		java.beans.MethodDescriptor[] md = {
			restoreDataMethodDescriptor(),
			saveDataMethodDescriptor()
		};
		return md;
	}
	catch (Throwable exc) {
		handleException(exc);
		return null;
	}
}
public java.beans.PropertyDescriptor[] getPropertyDescriptors() {

	try {
		// Because an explicit array is returned, introspection uses exactly these three properties
		// in this order and does not reflect over the bean's other getters.
		java.beans.PropertyDescriptor[] pd = {
			driverNamePropertyDescriptor(),
			passwordPropertyDescriptor(),
			usernamePropertyDescriptor()
		};
		return pd;
	}
	catch (Throwable exc) {
		handleException(exc);
		return null;
	}
}
/**
 * Called with exceptions raised while building the descriptors;
 * they are ignored.
 */
private void handleException(Throwable exc) {}
public java.beans.PropertyDescriptor passwordPropertyDescriptor() {

	java.beans.PropertyDescriptor pd = null;
	try {
		try {
			Method getter = null;
			try {
				Class[] args = new Class[0];
				getter = getBeanClass().getMethod("getPassword", args);
			}
			catch (Throwable exc) {
				handleException(exc);
				int numParms = 0;
				getter =
					findMethod(
						getBeanClass(),
						"getPassword",
						numParms);
			}
			Method setter = null;
			try {
				Class[] args = new Class[1];
				args[0] = (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
				setter = getBeanClass().getMethod("setPassword", args);
			}
			catch (Throwable exc) {
				handleException(exc);
				int numParms = 1;
				setter =
					findMethod(
						getBeanClass(),
						"setPassword",
						numParms);
			}
			pd = new java.beans.PropertyDescriptor("password", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			pd = new java.beans.PropertyDescriptor("password", getBeanClass());
		}
		// Sets the named attribute "preferred" to true. The username descriptor does the same, but
		// the driverName descriptor does not.
		pd.setValue("preferred", new Boolean(true));
	} catch (Throwable exc) {
		handleException(exc);
	}
	return pd;
}
public java.beans.MethodDescriptor restoreDataMethodDescriptor() {

	java.lang.reflect.Method meth = null;
	java.beans.MethodDescriptor md = null;
	try {
		try {
			int numParam = 0;
			Class[] params = new Class[numParam];
			String methodName = "restoreData";
			meth = getBeanClass().getMethod(methodName, params);
		} catch (Throwable exc) {
			handleException(exc);
			int numParams = 0;
			meth = findMethod(getBeanClass(), "restoreData", numParams);
		}
		try {
			// restoreData takes no arguments, so its parameter descriptor array is empty. The
			// catch below builds the descriptor from the Method alone.
			java.beans.ParameterDescriptor[] pd = new java.beans.ParameterDescriptor[] { };
			md = new java.beans.MethodDescriptor(meth, pd);
		} catch (Throwable exc) {
			handleException(exc);
			md = new java.beans.MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	return md;
}
public java.beans.MethodDescriptor saveDataMethodDescriptor() {

	java.lang.reflect.Method meth = null;
	java.beans.MethodDescriptor md = null;
	try {
		try {
			int numParam = 0;
			Class[] params = new Class[numParam];
			String methodName = "saveData";
			// Same lookup as restoreDataMethodDescriptor, with the same fallback to findMethod by
			// name and zero parameters.
			meth = getBeanClass().getMethod(methodName, params);
		} catch (Throwable exc) {
			handleException(exc);
			int numParams = 0;
			meth = findMethod(getBeanClass(), "saveData", numParams);
		}
		try {
			java.beans.ParameterDescriptor[] pd = new java.beans.ParameterDescriptor[] { };
			md = new java.beans.MethodDescriptor(meth, pd);
		} catch (Throwable exc) {
			handleException(exc);
			md = new java.beans.MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException(exc);
	}
	return md;
}
public java.beans.PropertyDescriptor usernamePropertyDescriptor() {

	java.beans.PropertyDescriptor pd = null;
	try {
		try {
			Method getter = null;
			try {
				Class[] args = new Class[0];
				getter = getBeanClass().getMethod("getUsername", args);
			}
			catch (Throwable exc) {
				handleException(exc);
				int numParms = 0;
				getter =
					findMethod(
						getBeanClass(),
						"getUsername",
						numParms);
			}
			Method setter = null;
			try {
				Class[] args = new Class[1];
				args[0] = (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
				setter = getBeanClass().getMethod("setUsername", args);
			}
			catch (Throwable exc) {
				handleException(exc);
				int numParms = 1;
				setter =
					findMethod(
						getBeanClass(),
						"setUsername",
						numParms);
			}
			// The fallback constructor expects getUsername and setUsername on the bean class,
			// which ConnectionData provides.
			pd = new java.beans.PropertyDescriptor("username", getter, setter);
		} catch (Throwable exc) {
			handleException(exc);
			pd = new java.beans.PropertyDescriptor("username", getBeanClass());
		}
		pd.setValue("preferred", new Boolean(true));
	} catch (Throwable exc) {
		handleException(exc);
	}
	return pd;
}
/**
 * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
 * need no throws clause. The descriptor methods catch it through their Throwable handlers.
 */
static Class classForName(String s) {
	try {
		return Class.forName(s);
	} catch (ClassNotFoundException x) {
		throw new NoClassDefFoundError(x.getMessage());
	}
}
}
