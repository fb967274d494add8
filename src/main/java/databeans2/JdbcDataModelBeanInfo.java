/*
 * Supplies JavaBeans introspection metadata for databeans2.JdbcDataModel by extending
 * SimpleBeanInfo with hand-built descriptors. Each descriptor builder first resolves its accessor
 * by exact signature through getMethod, then falls back to findMethod, which matches only name and
 * parameter count. Nested catch blocks turn a lookup or construction failure into a reduced
 * descriptor or a null result instead of an exception. getPropertyDescriptors and
 * getMethodDescriptors assemble the builders' results into arrays, and getAdditionalBeanInfo adds
 * the superclass's metadata. The static Class fields cache classes resolved by name and are shared
 * across all calls.
 */
package databeans2;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IndexedPropertyDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/** Bean information for JdbcDataModel. */
public class JdbcDataModelBeanInfo extends SimpleBeanInfo {

    /** Method descriptor close() */
    public MethodDescriptor closeMethodDescriptor() {
        // Stays null, and is returned as null, when the outer catch absorbs a failure.
        MethodDescriptor methodDescriptor = null;

        try {
            Method method = null;

            try {
                Class[] argClasses = new Class[0];
                // An empty argument array selects the no-argument close overload exactly.
                method = getBeanClass().getMethod("close", argClasses);
            }
            catch (Throwable throwable) {
                handleException(throwable);
                // The fallback matches on name and arity only and returns null when no public
                // zero-parameter close exists. The MethodDescriptor constructors below then throw
                // on the null method, so the result stays null.
                method = findMethod(getBeanClass(), "close", 0);
            }

            try {
                // No parameter descriptors

                ParameterDescriptor[] parameterDescriptors =
                    new ParameterDescriptor[0];
                // The empty parameter array records that the method takes no arguments. If this
                // constructor throws, the catch retries with the single-argument form, which
                // carries no parameter metadata.
                methodDescriptor = new MethodDescriptor(
                                           method,
                                           parameterDescriptors);
            }
            catch (Throwable throwable) {
                // The retry uses the same method, so a null method fails here as well and control
                // reaches the outer catch.
                handleException(throwable);
                methodDescriptor = new MethodDescriptor(method);
            }
        }
        catch (Throwable throwable) {
            handleException(throwable);
        }

        return methodDescriptor;
    }

    /** Property descriptor columnCount */
    public PropertyDescriptor columnCountPropertyDescriptor() {
        PropertyDescriptor propertyDescriptor = null;

        try {
            try {
                Method readMethod = null;
                Method writeMethod = null;
                Method method = null;

                try {
                   Class[] argClasses = new Class[0];
                   method = getBeanClass().getMethod("getColumnCount", argClasses);
                }
                catch (Throwable throwable) {
                    handleException(throwable);
                    method = findMethod(getBeanClass(), "getColumnCount", 0);
                }
                // Only a reader is resolved, so writeMethod stays null and columnCount is
                // described without a setter.
                readMethod = method;

                // Building from explicit methods avoids the name-based search of the fallback
                // constructor below, which runs only if this one throws.
                propertyDescriptor = new PropertyDescriptor("columnCount", readMethod, writeMethod);
            }
            catch (Throwable throwable) {
                handleException(throwable);
                // Lets PropertyDescriptor search the bean class by naming convention; if this also
                // throws, propertyDescriptor remains null.
                propertyDescriptor = new PropertyDescriptor("columnCount", getBeanClass());
            }
            // Runs after either construction path. When both paths failed, the null descriptor
            // makes this call throw, and the outer catch turns that into a null return.
            propertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
        }
        catch (Throwable throwable) {
            handleException(throwable);
        }

        return propertyDescriptor;
    }

    /** Property descriptor columnName */
    public IndexedPropertyDescriptor columnNamePropertyDescriptor() {
        IndexedPropertyDescriptor indexedPropertyDescriptor = null;

        try {
            try {
                Method readMethod = null;
                Method writeMethod = null;
                Method indexedReadMethod = null;

                try {
                   // A one-element array holding int.class is needed to match the indexed getter
                   // getColumnName(int).
                   Class[] argClasses = new Class[1];
                   argClasses[0] = int.class;
                   indexedReadMethod = getBeanClass().getMethod("getColumnName", argClasses);
                }
                catch (Throwable throwable) {
                    handleException(throwable);
                    indexedReadMethod = findMethod(getBeanClass(), "getColumnName", 1);
                }

                // Passing null for the array getter and both setters describes a property that can
                // be read only element by element, through the indexed reader.
                indexedPropertyDescriptor = new IndexedPropertyDescriptor("columnName", readMethod, writeMethod, indexedReadMethod, null);
            }
            catch (Throwable throwable) {
                handleException(throwable);
                indexedPropertyDescriptor = new IndexedPropertyDescriptor("columnName", getBeanClass());
            }
            // As with columnCount, a null descriptor makes this call throw, and the outer catch
            // absorbs it, so the method returns null.
            indexedPropertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
        }
        catch (Throwable throwable) {
            handleException(throwable);
        }

        return indexedPropertyDescriptor;
    }

    /** Property descriptor connectionData */
    public PropertyDescriptor connectionDataPropertyDescriptor() {
        PropertyDescriptor propertyDescriptor = null;

        try {
            try {
                Method readMethod = null;
                Method writeMethod = null;
                Method method = null;

                try {
                   Class[] argClasses = new Class[0];
                   method = getBeanClass().getMethod("getConnectionData", argClasses);
                }
                catch (Throwable throwable) {
                    handleException(throwable);
                    method = findMethod(getBeanClass(), "getConnectionData", 0);
                }
                readMethod = method;

                try {
                   Class[] argClasses = new Class[1];
                   // The class is resolved lazily and cached in the static field, so later calls
                   // skip Class.forName. If it cannot be loaded, classForName throws
                   // NoClassDefFoundError, which the catch absorbs before falling back to
                   // findMethod.
                   argClasses[0] = connectionDataClass == null
                               ? (connectionDataClass = classForName("databeans2.ConnectionData"))
                               : connectionDataClass;
                   method = getBeanClass().getMethod("setConnectionData", argClasses);
                }
                catch (Throwable throwable) {
                    handleException(throwable);
                    // With arity as the only filter, any public one-argument setConnectionData
                    // overload may be chosen here, for example one taking Object instead of
                    // ConnectionData.
                    method = findMethod(getBeanClass(), "setConnectionData", 1);
                }
                writeMethod = method;

                // Having both reader and writer makes connectionData read-write; unlike most
                // builders here, this one adds no attribute values.
                propertyDescriptor = new PropertyDescriptor("connectionData", readMethod, writeMethod);
            }
            catch (Throwable throwable) {
                handleException(throwable);
                propertyDescriptor = new PropertyDescriptor("connectionData", getBeanClass());
            }
        }
        catch (Throwable throwable) {
            handleException(throwable);
        }

        return propertyDescriptor;
    }

    /** Method descriptor dbRepresentation(int, java.lang.Object) */
    public MethodDescriptor dbRepresentation_int_javalangObjectMethodDescriptor() {
        MethodDescriptor methodDescriptor = null;

        try {
            Method method = null;

            try {
                Class[] argClasses = new Class[2];
                argClasses[0] = int.class;
                // The types must match dbRepresentation(int, Object) exactly. A declaration with a
                // narrower second parameter type would be missed by getMethod and found only
                // through the arity-based fallback.
                argClasses[1] = objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass;
                method = getBeanClass().getMethod("dbRepresentation", argClasses);
            }
            catch (Throwable throwable) {
                handleException(throwable);
                // Arity 2 alone picks the first two-parameter dbRepresentation in the order
                // getMethods returns.
                method = findMethod(getBeanClass(), "dbRepresentation", 2);
            }

            try {
                // Parameter descriptors

                ParameterDescriptor parameterDescriptor0 = new ParameterDescriptor();
                // Parameter descriptors are matched by position, so parameterDescriptor0 labels
                // the int argument and parameterDescriptor1 the Object argument.
                parameterDescriptor0.setName("arg1");
                parameterDescriptor0.setDisplayName("column");
                ParameterDescriptor parameterDescriptor1 = new ParameterDescriptor();
                parameterDescriptor1.setName("arg2");
                parameterDescriptor1.setDisplayName("value");
                ParameterDescriptor[] parameterDescriptors = { parameterDescriptor0, parameterDescriptor1 };                                        
                
                methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
            }
            catch (Throwable throwable) {
                handleException(throwable);
                methodDescriptor = new MethodDescriptor(method);
            }
        }
        catch (Throwable throwable) {
            handleException(throwable);
        }

        return methodDescriptor;
    }

    /** Method descriptor executeQuery(java.lang.String) */
    public MethodDescriptor executeQuery_javalangStringMethodDescriptor() {
        MethodDescriptor methodDescriptor = null;

        try {
            Method method = null;

            try {
                Class[] argClasses = new Class[1];
                // stringClass is the same cache used by the query and url setter lookups;
                // whichever runs first loads it.
                argClasses[0] = stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass;
                method = getBeanClass().getMethod("executeQuery", argClasses);
            }
            catch (Throwable throwable) {
                handleException(throwable);
                method = findMethod(getBeanClass(), "executeQuery", 1);
            }

            try {
                // Parameter descriptors

                ParameterDescriptor parameterDescriptor0 = new ParameterDescriptor();
                parameterDescriptor0.setName("arg1");
                parameterDescriptor0.setDisplayName("query");
                ParameterDescriptor[] parameterDescriptors = { parameterDescriptor0 };                                        
                
                methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
            }
            catch (Throwable throwable) {
                handleException(throwable);
                methodDescriptor = new MethodDescriptor(method);
            }
            // Applied after either construction path as a named attribute with a Boolean value. If
            // both paths failed, this call throws on null and the method returns null.
            methodDescriptor.setValue("preferred", new Boolean(true));
        }
        catch (Throwable throwable) {
            handleException(throwable);
        }

        return methodDescriptor;
    }

    /** Method descriptor getValueAt(int, int) */
    public MethodDescriptor getValueAt_int_intMethodDescriptor() {
        MethodDescriptor methodDescriptor = null;

        try {
            Method method = null;

            try {
                Class[] argClasses = new Class[2];
                argClasses[0] = int.class;
                argClasses[1] = int.class;
                method = getBeanClass().getMethod("getValueAt", argClasses);
            }
            catch (Throwable throwable) {
                handleException(throwable);
                method = findMethod(getBeanClass(), "getValueAt", 2);
            }

            try {
                // Parameter descriptors

                ParameterDescriptor parameterDescriptor0 = new ParameterDescriptor();
                // The display names repeat the generic names, so tools show arg1 and arg2 for both
                // int arguments of getValueAt.
                parameterDescriptor0.setName("arg1");
                parameterDescriptor0.setDisplayName("arg1");
                ParameterDescriptor parameterDescriptor1 = new ParameterDescriptor();
                parameterDescriptor1.setName("arg2");
                parameterDescriptor1.setDisplayName("arg2");
                ParameterDescriptor[] parameterDescriptors = { parameterDescriptor0, parameterDescriptor1 };                                        
                
                methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
            }
            catch (Throwable throwable) {
                handleException(throwable);
                methodDescriptor = new MethodDescriptor(method);
            }
        }
        catch (Throwable throwable) {
            handleException(throwable);
        }

        return methodDescriptor;
    }

    /** Property descriptor query */
    public PropertyDescriptor queryPropertyDescriptor() {
        PropertyDescriptor propertyDescriptor = null;

        try {
            try {
                Method readMethod = null;
                Method writeMethod = null;
                Method method = null;

                try {
                   Class[] argClasses = new Class[0];
                   method = getBeanClass().getMethod("getQuery", argClasses);
                }
                catch (Throwable throwable) {
                    handleException(throwable);
                    method = findMethod(getBeanClass(), "getQuery", 0);
                }
                readMethod = method;

                try {
                   Class[] argClasses = new Class[1];
                   argClasses[0] = stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass;
                   // PropertyDescriptor throws IntrospectionException when the reader's return
                   // type and the writer's parameter type differ. That sends control to the
                   // convention-based fallback.
                   method = getBeanClass().getMethod("setQuery", argClasses);
                }
                catch (Throwable throwable) {
                    handleException(throwable);
                    method = findMethod(getBeanClass(), "setQuery", 1);
                }
                writeMethod = method;

                propertyDescriptor = new PropertyDescriptor("query", readMethod, writeMethod);
            }
            catch (Throwable throwable) {
                handleException(throwable);
                propertyDescriptor = new PropertyDescriptor("query", getBeanClass());
            }
            // Applied on either path; within this class, only query, executeQuery, rowCount and
            // url receive the preferred attribute.
            propertyDescriptor.setValue("preferred", new Boolean(true));
        }
        catch (Throwable throwable) {
            handleException(throwable);
        }

        return propertyDescriptor;
    }

    /** Property descriptor readOnly */
    public PropertyDescriptor readOnlyPropertyDescriptor() {
        PropertyDescriptor propertyDescriptor = null;

        try {
            try {
                Method readMethod = null;
                Method writeMethod = null;
                Method method = null;

                try {
                   Class[] argClasses = new Class[0];
                   method = getBeanClass().getMethod("getReadOnly", argClasses);
                }
                catch (Throwable throwable) {
                    handleException(throwable);
                    method = findMethod(getBeanClass(), "getReadOnly", 0);
                }
                readMethod = method;

                try {
                   Class[] argClasses = new Class[1];
                   // The primitive boolean.class is required, because Boolean.class would not
                   // match a setReadOnly(boolean) signature.
                   argClasses[0] = boolean.class;
                   method = getBeanClass().getMethod("setReadOnly", argClasses);
                }
                catch (Throwable throwable) {
                    handleException(throwable);
                    method = findMethod(getBeanClass(), "setReadOnly", 1);
                }
                writeMethod = method;

                propertyDescriptor = new PropertyDescriptor("readOnly", readMethod, writeMethod);
            }
            catch (Throwable throwable) {
                handleException(throwable);
                propertyDescriptor = new PropertyDescriptor("readOnly", getBeanClass());
            }
        }
        catch (Throwable throwable) {
            handleException(throwable);
        }

        return propertyDescriptor;
    }

    /** Property descriptor resultSet */
    public PropertyDescriptor resultSetPropertyDescriptor() {
        PropertyDescriptor propertyDescriptor = null;

        try {
            try {
                Method readMethod = null;
                Method writeMethod = null;
                Method method = null;

                try {
                   Class[] argClasses = new Class[0];
                   method = getBeanClass().getMethod("getResultSet", argClasses);
                }
                catch (Throwable throwable) {
                    handleException(throwable);
                    method = findMethod(getBeanClass(), "getResultSet", 0);
                }
                // No writer is looked up, so resultSet is exposed without a setter, like
                // columnCount and rowCount.
                readMethod = method;

                propertyDescriptor = new PropertyDescriptor("resultSet", readMethod, writeMethod);
            }
            catch (Throwable throwable) {
                handleException(throwable);
                propertyDescriptor = new PropertyDescriptor("resultSet", getBeanClass());
            }
            propertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
        }
        catch (Throwable throwable) {
            handleException(throwable);
        }

        return propertyDescriptor;
    }

    /** Property descriptor rowCount */
    public PropertyDescriptor rowCountPropertyDescriptor() {
        PropertyDescriptor propertyDescriptor = null;

        try {
            try {
                Method readMethod = null;
                Method writeMethod = null;
                Method method = null;

                try {
                   Class[] argClasses = new Class[0];
                   method = getBeanClass().getMethod("getRowCount", argClasses);
                }
                catch (Throwable throwable) {
                    handleException(throwable);
                    method = findMethod(getBeanClass(), "getRowCount", 0);
                }
                readMethod = method;

                propertyDescriptor = new PropertyDescriptor("rowCount", readMethod, writeMethod);
            }
            catch (Throwable throwable) {
                handleException(throwable);
                propertyDescriptor = new PropertyDescriptor("rowCount", getBeanClass());
            }
            // Two attribute values are set on the same descriptor. With a null descriptor, the
            // first call already throws, so neither value is applied and the method returns null.
            propertyDescriptor.setValue("preferred", new Boolean(true));
            propertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
        }
        catch (Throwable throwable) {
            handleException(throwable);
        }

        return propertyDescriptor;
    }

    /** Property descriptor url */
    public PropertyDescriptor urlPropertyDescriptor() {
        PropertyDescriptor propertyDescriptor = null;

        try {
            try {
                Method readMethod = null;
                Method writeMethod = null;
                Method method = null;

                try {
                   Class[] argClasses = new Class[0];
                   method = getBeanClass().getMethod("getUrl", argClasses);
                }
                catch (Throwable throwable) {
                    handleException(throwable);
                    method = findMethod(getBeanClass(), "getUrl", 0);
                }
                readMethod = method;

                try {
                   Class[] argClasses = new Class[1];
                   argClasses[0] = stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass;
                   method = getBeanClass().getMethod("setUrl", argClasses);
                }
                catch (Throwable throwable) {
                    handleException(throwable);
                    method = findMethod(getBeanClass(), "setUrl", 1);
                }
                writeMethod = method;

                propertyDescriptor = new PropertyDescriptor("url", readMethod, writeMethod);
            }
            catch (Throwable throwable) {
                handleException(throwable);
                propertyDescriptor = new PropertyDescriptor("url", getBeanClass());
            }
            // The short description is set before the attribute, so a null descriptor fails at
            // this first call and neither value is applied.
            propertyDescriptor.setShortDescription("Database url");
            propertyDescriptor.setValue("preferred", new Boolean(true));
        }
        catch (Throwable throwable) {
            handleException(throwable);
        }

        return propertyDescriptor;
    }

    /** Finds a public method by name and number of parameters. */
    public static Method findMethod(Class cls, String methodName, int parWant) {
        try {
            // getMethods returns only public methods, including those inherited from superclasses
            // and interfaces. Its order is unspecified, so among equal-arity overloads the one
            // chosen is not fixed.
            Method[] methods = cls.getMethods();
            for (int i = 0; i < methods.length; i++) {
                Method method = methods[i];
                int parHave = method.getParameterTypes().length;
                // For example, findMethod(cls, "getValueAt", 2) skips a getValueAt(int), because
                // parHave is 1, and returns the first two-parameter getValueAt it meets.
                if (parHave == parWant && method.getName().equals(methodName)) {
                    return method;
                }
            }
            // No match yields null, which callers pass on into descriptor construction.
            return null;
        }
        catch (Throwable throwable) {
            // Any failure, including a null cls, is reported as no match rather than propagated.
            return null;
        }
    }

    /** Specify the superclass's bean information */
    public BeanInfo[] getAdditionalBeanInfo() {
        BeanInfo bi = null;

        Class beanClass = null;
        try {
            BeanDescriptor descriptor = getBeanDescriptor();
            // If getBeanDescriptor returned null, this call throws, and the catch returns null, so
            // no additional BeanInfo is offered.
            beanClass = descriptor.getBeanClass();
            // The superclass is introspected, not the bean class itself, so inherited features
            // come from there while this class's own descriptors take precedence.
            beanClass = beanClass.getSuperclass();
        }
        catch (Throwable throwable) {
             return null;
        }

        // An IntrospectionException is dropped and leaves bi null, which leads to the null return
        // below.
        try { bi = Introspector.getBeanInfo(beanClass); } catch (IntrospectionException ex) {}

        if (bi != null) {
            // A one-element array suffices, because Introspector.getBeanInfo on the superclass
            // already folds in that class's own ancestors.
            BeanInfo[] result = new BeanInfo[1];
            result[0] = bi;
            return result;
       }

       return null;
    }

    /** Cached classes */
    static Class objectClass;
    /**
     * Shared by the executeQuery, query and url lookups; each assigns it on first use through the
     * conditional in its argument setup.
     */
    static Class stringClass;
    /**
     * Assigned only by getBeanClass, on its first call.
     */
    static Class jdbcDataModelClass;
    /**
     * Assigned on first use by connectionDataPropertyDescriptor.
     */
    static Class connectionDataClass;

    /** Ignores exceptions raised while resolving descriptors. */
    private void handleException(Throwable throwable) {
    }

    /** Returns an array of EventSetDescriptor */
    public EventSetDescriptor[] getEventSetDescriptors() {
        try {
            // An empty array, unlike null, states that the bean has no event sets, so the
            // Introspector does not search for listener registration methods on its own.
            EventSetDescriptor[] result = new EventSetDescriptor[0];

            return result;
        }
        catch (Throwable throwable) {
            handleException(throwable);

            return null;
        }
    }

    /** Returns an array of MethodDescriptor */
    public MethodDescriptor[] getMethodDescriptors() {
        try {
            // The elements come straight from the builder methods, so a builder that returned null
            // leaves a null element at its position.
            MethodDescriptor[] methodDescriptors = {
                dbRepresentation_int_javalangObjectMethodDescriptor(),
                executeQuery_javalangStringMethodDescriptor(),
                getValueAt_int_intMethodDescriptor()
            };

            return methodDescriptors;

        }
        catch (Throwable throwable) {
            handleException(throwable);

            return null;
        }
    }

    /** Returns an array of PropertyDescriptor */
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            // Each call rebuilds every descriptor, with no caching. A builder that failed leaves a
            // null entry rather than shortening the array.
            PropertyDescriptor[] propertyDescriptors = {
                columnCountPropertyDescriptor(),
                columnNamePropertyDescriptor(),
                connectionDataPropertyDescriptor(),
                queryPropertyDescriptor(),
                readOnlyPropertyDescriptor(),
                resultSetPropertyDescriptor(),
                rowCountPropertyDescriptor(),
                urlPropertyDescriptor()
            };

            return propertyDescriptors;
        }
        catch (Throwable throwable) {
            handleException(throwable);

            return null;
        }
    }

    /** Returns the described bean class, loading it on first use. */
    public static Class getBeanClass() {
        // The first call loads the class by name and stores it, and later calls return the cached
        // Class. A missing class surfaces as NoClassDefFoundError from classForName.
        if (null == jdbcDataModelClass)
            jdbcDataModelClass = classForName(getBeanClassName());
        return jdbcDataModelClass;
    }

    /** Returns the name of the model class. */
    public static String getBeanClassName() {
        // This literal is resolved with Class.forName, so it must stay in step with the model
        // class's real package and name.
        return "databeans2.JdbcDataModel";
    }

    /** Returns the BeanDescriptor providing overall naming and documentation for the bean. */
    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor beanDescriptor = null;

        try {
            // Any failure, including NoClassDefFoundError while loading the class, is swallowed
            // and null is returned; getAdditionalBeanInfo then returns null too.
            beanDescriptor = new BeanDescriptor(getBeanClass());
        }
        catch (Throwable throwable) {
        }

        return beanDescriptor;
    }

    static Class classForName (String classname) {
        try {
            // The single-argument form loads through this class's own class loader and initializes
            // the loaded class.
            return Class.forName(classname);
        }
        catch (ClassNotFoundException ex) {
            // The checked exception becomes an Error, so no throws clause is needed. Each call
            // site shown sits inside a catch of Throwable, except getBeanClass, which passes the
            // Error on to its callers.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
