/*
 * Describes the bean databeans2.DBConnection to the Java Beans Introspector by hand: four
 * properties, fifteen listed method descriptors, no event sets, and the superclass's BeanInfo as
 * additional info. Each descriptor builder resolves its Method against getBeanClass() in two
 * steps. It tries an exact getMethod lookup with the parameter types first, and if that throws it
 * falls back to findMethod, which matches on name and parameter count. It then wraps the Method
 * with parameter display names and attributes. Parameter types are loaded once through loadClass
 * and kept in the static Class fields that all builders share. handleException has an empty body,
 * so a failure in any builder is swallowed and shows up only as a null descriptor, or as a null
 * slot in the arrays returned by getPropertyDescriptors and getMethodDescriptors.
 */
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
 * Extends SimpleBeanInfo, so every BeanInfo query not overridden here, such as icons and default
 * indices, keeps that class's null or -1 answers, which tell the Introspector to work those out
 * itself.
 */
public class DBConnectionBeanInfo extends java.beans.SimpleBeanInfo {
    /**
     * Lazily filled caches of parameter-type Class objects, each set the first time a builder
     * needs it through loadClass; null only means not yet loaded. They are static and
     * unsynchronized, so two threads may both load a class, but Class.forName through the same
     * loader yields the same Class, so either store leaves the same value.
     */
    static Class propertyChangeListenerClass;
    static Class connectionDataClass;
    static Class stringClass;
    static Class objectClass;
    /**
     * Cache for the bean class itself, filled only by getBeanClass.
     */
    static Class dbConnectionClass;
    static Class queryResultsClass;


    /**
     * Builds a fresh array on each call from the four property builders. Each builder catches its
     * own failures and returns null, so a broken property appears as a null element rather than an
     * exception; the outer catch matters only if building the array itself throws.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            PropertyDescriptor rv[] = {
                    connectionDataPropertyDescriptor(),
                    queryPropertyDescriptor(),
                    queryResultsPropertyDescriptor(),
                    urlPropertyDescriptor(),
            };
            return rv;
        } catch (Throwable exception) {
            handleException(exception);
        }
        // Per the BeanInfo contract, returning null tells the Introspector to discover properties
        // by reflection instead of using this list.
        return null;
    }

    /**
     * Same shape as getPropertyDescriptors, for fifteen method descriptors ordered by bean method
     * name. The overloads connect() and connect(ConnectionData), and executeQuery() and
     * executeQuery(String), each get their own entry.
     */
    public MethodDescriptor[] getMethodDescriptors() {
        try {
            MethodDescriptor rv[] = {
                    addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(),
                    connect_databeans2ConnectionDataMethodDescriptor(),
                    connectMethodDescriptor(),
                    disconnectMethodDescriptor(),
                    executeQuery_javalangStringMethodDescriptor(),
                    executeQueryMethodDescriptor(),
                    firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor(),
                    getConnectionDataMethodDescriptor(),
                    getQueryMethodDescriptor(),
                    getUrlMethodDescriptor(),
                    isConnectedMethodDescriptor(),
                    removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor(),
                    setConnectionData_databeans2ConnectionDataMethodDescriptor(),
                    setQuery_javalangStringMethodDescriptor(),
                    setUrl_javalangStringMethodDescriptor(),
            };
            return rv;
        } catch (Throwable exception) {
            handleException(exception);
        }
        return null;
    }

    /**
     * Has an empty body, so every catch block that calls it drops the Throwable and only the
     * fallback code after the call runs. Adding logging here would report every failed lookup in
     * the class at once.
     */
    private void handleException(java.lang.Throwable exception) {
    }

    /**
     * Builds the connectionData property from getConnectionData() and
     * setConnectionData(ConnectionData). Unlike query, queryResults and url, it sets neither the
     * bound flag nor the preferred attribute, so it keeps the PropertyDescriptor defaults.
     */
    public PropertyDescriptor connectionDataPropertyDescriptor() {
        PropertyDescriptor propertyDescriptor = null;
        try {
            try {
                Method readMethod = null;
                try {
                    // A zero-length parameter array makes getMethod match only the public
                    // no-argument overload.
                    java.lang.Class parameterList[] = new java.lang.Class[0];
                    readMethod = getBeanClass().getMethod("getConnectionData",parameterList);
                } catch (java.lang.Throwable exception) {
                    handleException(exception);
                    // Runs when the exact lookup throws. findMethod returns the first public
                    // getConnectionData with zero parameters, or null if there is none.
                    readMethod = findMethod(getBeanClass(),"getConnectionData",0);
                }
                Method writeMethod = null;
                try {
                    java.lang.Class parameterList[] = new java.lang.Class[1];
                    // Loads databeans2.ConnectionData on first use and keeps it in the shared
                    // field. If the class cannot be found, loadClass throws NoClassDefFoundError,
                    // which the catch below turns into the by-count lookup.
                    parameterList[0] = connectionDataClass != null ? connectionDataClass : (connectionDataClass = loadClass("databeans2.ConnectionData"));
                    writeMethod = getBeanClass().getMethod("setConnectionData",parameterList);
                } catch (java.lang.Throwable exception) {
                    handleException(exception);
                    writeMethod = findMethod(getBeanClass(),"setConnectionData",1);
                }
                // This constructor throws IntrospectionException when the accessors don't form a
                // valid pair, for example when the getter's return type differs from the setter's
                // parameter type; that lands in the catch below.
                propertyDescriptor = new PropertyDescriptor("connectionData",readMethod,writeMethod);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                // Second attempt: this constructor looks up getConnectionData or isConnectionData
                // and setConnectionData on the bean class by naming convention. If it also throws,
                // the outer catch leaves the result null.
                propertyDescriptor = new PropertyDescriptor("connectionData",getBeanClass());
            }
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return propertyDescriptor;
    }

    /**
     * Describes the no-argument connect() with an empty parameter list and the preferred
     * attribute. Any exception from the lookups, the constructors or setValue ends in a catch, so
     * the caller may get null rather than an error.
     */
    public MethodDescriptor connectMethodDescriptor() {
        MethodDescriptor methodDescriptor = null;
        try {
            Method method = null;
            try {
                java.lang.Class parameterList[] = new java.lang.Class[0];
                method = getBeanClass().getMethod("connect",parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                // A count of 0 keeps connect(ConnectionData) out of this match.
                method = findMethod(getBeanClass(),"connect",0);
            }
            try {
                ParameterDescriptor parameterList[] = new ParameterDescriptor[0];
                // An empty ParameterDescriptor array states there are no parameters; the
                // one-argument constructor below is the fallback if this call throws.
                methodDescriptor = new MethodDescriptor(method,parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                methodDescriptor = new MethodDescriptor(method);
            }
            // Stores Boolean true under the key preferred, which tools read back with
            // getValue("preferred"). This runs outside the inner catches, so if both constructors
            // failed, methodDescriptor is null here; the resulting NullPointerException is
            // swallowed by the outer catch and null is returned.
            methodDescriptor.setValue("preferred",new Boolean(true));
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return methodDescriptor;
    }

    /**
     * Same steps as connectMethodDescriptor, applied to disconnect(), including the preferred
     * attribute.
     */
    public MethodDescriptor disconnectMethodDescriptor() {
        MethodDescriptor methodDescriptor = null;
        try {
            Method method = null;
            try {
                java.lang.Class parameterList[] = new java.lang.Class[0];
                method = getBeanClass().getMethod("disconnect",parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                method = findMethod(getBeanClass(),"disconnect",0);
            }
            try {
                ParameterDescriptor parameterList[] = new ParameterDescriptor[0];
                methodDescriptor = new MethodDescriptor(method,parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                methodDescriptor = new MethodDescriptor(method);
            }
            methodDescriptor.setValue("preferred",new Boolean(true));
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return methodDescriptor;
    }

    /**
     * Describes the executeQuery overload that takes one String, separate from the no-argument
     * overload built by executeQueryMethodDescriptor. Both are marked preferred.
     */
    public MethodDescriptor executeQuery_javalangStringMethodDescriptor() {
        MethodDescriptor methodDescriptor = null;
        try {
            Method method = null;
            try {
                java.lang.Class parameterList[] = new java.lang.Class[1];
                parameterList[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
                method = getBeanClass().getMethod("executeQuery",parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                // With a count of 1, this fallback matches only one-argument public executeQuery
                // methods, so it cannot pick the no-argument overload. If several one-argument
                // overloads exist, the first in getMethods order wins, and that order is
                // unspecified.
                method = findMethod(getBeanClass(),"executeQuery",1);
            }
            try {
                ParameterDescriptor parameterList[] = new ParameterDescriptor[1];
                parameterList[0] = new ParameterDescriptor();
                // The display name is what tools show for the argument; the programmatic name
                // stays the positional arg1.
                parameterList[0].setDisplayName("query");
                parameterList[0].setName("arg1");
                methodDescriptor = new MethodDescriptor(method,parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                methodDescriptor = new MethodDescriptor(method);
            }
            methodDescriptor.setValue("preferred",new Boolean(true));
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return methodDescriptor;
    }

    /**
     * The no-argument executeQuery, built with the same exact-then-by-count lookup as the String
     * overload.
     */
    public MethodDescriptor executeQueryMethodDescriptor() {
        MethodDescriptor methodDescriptor = null;
        try {
            Method method = null;
            try {
                java.lang.Class parameterList[] = new java.lang.Class[0];
                method = getBeanClass().getMethod("executeQuery",parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                // A count of 0 keeps executeQuery(String) out of this match.
                method = findMethod(getBeanClass(),"executeQuery",0);
            }
            try {
                ParameterDescriptor parameterList[] = new ParameterDescriptor[0];
                methodDescriptor = new MethodDescriptor(method,parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                methodDescriptor = new MethodDescriptor(method);
            }
            methodDescriptor.setValue("preferred",new Boolean(true));
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return methodDescriptor;
    }

    /**
     * Describes formatResultSet() with the same two-step lookup but without the preferred
     * attribute.
     */
    public MethodDescriptor formatResultSetMethodDescriptor() {
        MethodDescriptor methodDescriptor = null;
        try {
            Method method = null;
            try {
                java.lang.Class parameterList[] = new java.lang.Class[0];
                method = getBeanClass().getMethod("formatResultSet",parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                method = findMethod(getBeanClass(),"formatResultSet",0);
            }
            try {
                ParameterDescriptor parameterList[] = new ParameterDescriptor[0];
                methodDescriptor = new MethodDescriptor(method,parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                methodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return methodDescriptor;
    }

    /**
     * Builds the query property from getQuery() and setQuery(String), then marks it bound, which
     * tells tools to expect a PropertyChangeEvent when it changes, and preferred.
     */
    public PropertyDescriptor queryPropertyDescriptor() {
        PropertyDescriptor propertyDescriptor = null;
        try {
            try {
                Method readMethod = null;
                try {
                    java.lang.Class parameterList[] = new java.lang.Class[0];
                    readMethod = getBeanClass().getMethod("getQuery",parameterList);
                } catch (java.lang.Throwable exception) {
                    handleException(exception);
                    readMethod = findMethod(getBeanClass(),"getQuery",0);
                }
                Method writeMethod = null;
                try {
                    java.lang.Class parameterList[] = new java.lang.Class[1];
                    // Shares the cached String class with every other String-typed lookup in this
                    // class.
                    parameterList[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
                    writeMethod = getBeanClass().getMethod("setQuery",parameterList);
                } catch (java.lang.Throwable exception) {
                    handleException(exception);
                    writeMethod = findMethod(getBeanClass(),"setQuery",1);
                }
                propertyDescriptor = new PropertyDescriptor("query",readMethod,writeMethod);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                propertyDescriptor = new PropertyDescriptor("query",getBeanClass());
            }
            // setBound runs after both construction attempts, so it applies to whichever
            // constructor succeeded. If both failed, the null descriptor throws here and the outer
            // catch returns null.
            propertyDescriptor.setBound(true);
            propertyDescriptor.setValue("preferred",new Boolean(true));
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return propertyDescriptor;
    }

    /**
     * Describes addPropertyChangeListener(PropertyChangeListener), the registration call that goes
     * with the bound query and queryResults properties. It carries no preferred attribute.
     */
    public MethodDescriptor addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
        MethodDescriptor methodDescriptor = null;
        try {
            Method method = null;
            try {
                java.lang.Class parameterList[] = new java.lang.Class[1];
                // Cached in propertyChangeListenerClass and shared with the remove descriptor
                // below.
                parameterList[0] = propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener"));
                method = getBeanClass().getMethod("addPropertyChangeListener",parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                method = findMethod(getBeanClass(),"addPropertyChangeListener",1);
            }
            try {
                ParameterDescriptor parameterList[] = new ParameterDescriptor[1];
                parameterList[0] = new ParameterDescriptor();
                parameterList[0].setDisplayName("listener");
                parameterList[0].setName("arg1");
                methodDescriptor = new MethodDescriptor(method,parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                methodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return methodDescriptor;
    }

    /**
     * Builds queryResults from getQueryResults() and setQueryResults(QueryResults). It is bound
     * and preferred, and it also stores false under the key ivjDesignTimeProperty.
     */
    public PropertyDescriptor queryResultsPropertyDescriptor() {
        PropertyDescriptor propertyDescriptor = null;
        try {
            try {
                Method readMethod = null;
                try {
                    java.lang.Class parameterList[] = new java.lang.Class[0];
                    readMethod = getBeanClass().getMethod("getQueryResults",parameterList);
                } catch (java.lang.Throwable exception) {
                    handleException(exception);
                    readMethod = findMethod(getBeanClass(),"getQueryResults",0);
                }
                Method writeMethod = null;
                try {
                    java.lang.Class parameterList[] = new java.lang.Class[1];
                    // Loads databeans2.QueryResults once; if that fails, the by-count lookup below
                    // takes any public one-argument setQueryResults.
                    parameterList[0] = queryResultsClass != null ? queryResultsClass : (queryResultsClass = loadClass("databeans2.QueryResults"));
                    writeMethod = getBeanClass().getMethod("setQueryResults",parameterList);
                } catch (java.lang.Throwable exception) {
                    handleException(exception);
                    writeMethod = findMethod(getBeanClass(),"setQueryResults",1);
                }
                propertyDescriptor = new PropertyDescriptor("queryResults",readMethod,writeMethod);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                propertyDescriptor = new PropertyDescriptor("queryResults",getBeanClass());
            }
            propertyDescriptor.setBound(true);
            propertyDescriptor.setValue( "preferred", new Boolean( true ) );
            // Stored as a plain named attribute; only code that calls getValue with this key sees
            // it.
            propertyDescriptor.setValue( "ivjDesignTimeProperty", new Boolean( false ) );
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return propertyDescriptor;
    }

    /**
     * Mirror of the add descriptor for removePropertyChangeListener, reusing the cached listener
     * class and the same listener display name.
     */
    public MethodDescriptor removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
        MethodDescriptor methodDescriptor = null;
        try {
            Method method = null;
            try {
                java.lang.Class parameterList[] = new java.lang.Class[1];
                parameterList[0] = propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener"));
                method = getBeanClass().getMethod("removePropertyChangeListener",parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                method = findMethod(getBeanClass(),"removePropertyChangeListener",1);
            }
            try {
                ParameterDescriptor parameterList[] = new ParameterDescriptor[1];
                parameterList[0] = new ParameterDescriptor();
                parameterList[0].setDisplayName("listener");
                parameterList[0].setName("arg1");
                methodDescriptor = new MethodDescriptor(method,parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                methodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return methodDescriptor;
    }

    /**
     * Describes isConnected(). No property descriptor is built for it, so tools see it only as a
     * method.
     */
    public MethodDescriptor isConnectedMethodDescriptor() {
        MethodDescriptor methodDescriptor = null;
        try {
            Method method = null;
            try {
                java.lang.Class parameterList[] = new java.lang.Class[0];
                method = getBeanClass().getMethod("isConnected",parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                method = findMethod(getBeanClass(),"isConnected",0);
            }
            try {
                ParameterDescriptor parameterList[] = new ParameterDescriptor[0];
                methodDescriptor = new MethodDescriptor(method,parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                methodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return methodDescriptor;
    }

    /**
     * Describes the connect overload that takes a ConnectionData. Its parameter display name is
     * arg1, the same as its programmatic name; the other one-argument descriptors here use
     * descriptive display names such as query or listener.
     */
    public MethodDescriptor connect_databeans2ConnectionDataMethodDescriptor() {
        MethodDescriptor methodDescriptor = null;
        try {
            Method method = null;
            try {
                java.lang.Class parameterList[] = new java.lang.Class[1];
                parameterList[0] = connectionDataClass != null ? connectionDataClass : (connectionDataClass = loadClass("databeans2.ConnectionData"));
                method = getBeanClass().getMethod("connect",parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                // If ConnectionData fails to load, this search matches only one-parameter connect
                // methods, so the no-argument connect is never chosen.
                method = findMethod(getBeanClass(),"connect",1);
            }
            try {
                ParameterDescriptor parameterList[] = new ParameterDescriptor[1];
                parameterList[0] = new ParameterDescriptor();
                parameterList[0].setDisplayName("arg1");
                parameterList[0].setName("arg1");
                methodDescriptor = new MethodDescriptor(method,parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                methodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return methodDescriptor;
    }

    /**
     * Describes firePropertyChange(String, Object, Object), with display names propertyName,
     * oldValue and newValue for the positions arg1 to arg3.
     */
    public MethodDescriptor firePropertyChange_javalangString_javalangObject_javalangObjectMethodDescriptor() {
        MethodDescriptor methodDescriptor = null;
        try {
            Method method = null;
            try {
                java.lang.Class parameterList[] = new java.lang.Class[3];
                parameterList[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
                parameterList[1] = objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"));
                // When this line runs, the line above has already set objectClass, so the third
                // slot always reads the cache.
                parameterList[2] = objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"));
                method = getBeanClass().getMethod("firePropertyChange",parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                // Any three-argument public firePropertyChange matches here, for example one
                // taking int old and new values, and whichever getMethods lists first is chosen.
                method = findMethod(getBeanClass(),"firePropertyChange",3);
            }
            try {
                ParameterDescriptor parameterList[] = new ParameterDescriptor[3];
                parameterList[0] = new ParameterDescriptor();
                parameterList[0].setDisplayName("propertyName");
                parameterList[0].setName("arg1");
                parameterList[1] = new ParameterDescriptor();
                parameterList[1].setDisplayName("oldValue");
                parameterList[1].setName("arg2");
                parameterList[2] = new ParameterDescriptor();
                parameterList[2].setDisplayName("newValue");
                parameterList[2].setName("arg3");
                methodDescriptor = new MethodDescriptor(method,parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                methodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return methodDescriptor;
    }

    /**
     * Describes getConnectionData() as a plain method, besides its role as the read method of the
     * connectionData property. The two lookups are independent, and each makes its own reflection
     * calls.
     */
    public MethodDescriptor getConnectionDataMethodDescriptor() {
        MethodDescriptor methodDescriptor = null;
        try {
            Method method = null;
            try {
                java.lang.Class parameterList[] = new java.lang.Class[0];
                method = getBeanClass().getMethod("getConnectionData",parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                method = findMethod(getBeanClass(),"getConnectionData",0);
            }
            try {
                ParameterDescriptor parameterList[] = new ParameterDescriptor[0];
                methodDescriptor = new MethodDescriptor(method,parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                methodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return methodDescriptor;
    }

    /**
     * Plain method descriptor for getQuery(), with no preferred attribute even though the query
     * property is marked preferred.
     */
    public MethodDescriptor getQueryMethodDescriptor() {
        MethodDescriptor methodDescriptor = null;
        try {
            Method method = null;
            try {
                java.lang.Class parameterList[] = new java.lang.Class[0];
                method = getBeanClass().getMethod("getQuery",parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                method = findMethod(getBeanClass(),"getQuery",0);
            }
            try {
                ParameterDescriptor parameterList[] = new ParameterDescriptor[0];
                methodDescriptor = new MethodDescriptor(method,parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                methodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return methodDescriptor;
    }

    /**
     * Plain method descriptor for getUrl(), looked up separately from the url property's read
     * method.
     */
    public MethodDescriptor getUrlMethodDescriptor() {
        MethodDescriptor methodDescriptor = null;
        try {
            Method method = null;
            try {
                java.lang.Class parameterList[] = new java.lang.Class[0];
                method = getBeanClass().getMethod("getUrl",parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                method = findMethod(getBeanClass(),"getUrl",0);
            }
            try {
                ParameterDescriptor parameterList[] = new ParameterDescriptor[0];
                methodDescriptor = new MethodDescriptor(method,parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                methodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return methodDescriptor;
    }

    /**
     * Builds url from getUrl() and setUrl(String) with a short description and the preferred
     * attribute. Unlike query, it is not marked bound.
     */
    public PropertyDescriptor urlPropertyDescriptor() {
        PropertyDescriptor propertyDescriptor = null;
        try {
            try {
                Method readMethod = null;
                try {
                    java.lang.Class parameterList[] = new java.lang.Class[0];
                    readMethod = getBeanClass().getMethod("getUrl",parameterList);
                } catch (java.lang.Throwable exception) {
                    handleException(exception);
                    readMethod = findMethod(getBeanClass(),"getUrl",0);
                }
                Method writeMethod = null;
                try {
                    java.lang.Class parameterList[] = new java.lang.Class[1];
                    parameterList[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
                    writeMethod = getBeanClass().getMethod("setUrl",parameterList);
                } catch (java.lang.Throwable exception) {
                    handleException(exception);
                    writeMethod = findMethod(getBeanClass(),"setUrl",1);
                }
                propertyDescriptor = new PropertyDescriptor("url",readMethod,writeMethod);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                // Falls back to getUrl or isUrl and setUrl found by naming convention.
                propertyDescriptor = new PropertyDescriptor("url",getBeanClass());
            }
            // Tools may show this text as a hint. When no short description is set,
            // FeatureDescriptor returns the display name instead.
            propertyDescriptor.setShortDescription("Database URL");
            propertyDescriptor.setValue("preferred",new Boolean(true));
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return propertyDescriptor;
    }

    /**
     * Describes getData() with the same exact-then-by-count lookup, and sets no attributes.
     */
    public MethodDescriptor getDataMethodDescriptor() {
        MethodDescriptor methodDescriptor = null;
        try {
            Method method = null;
            try {
                java.lang.Class parameterList[] = new java.lang.Class[0];
                method = getBeanClass().getMethod("getData",parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                method = findMethod(getBeanClass(),"getData",0);
            }
            try {
                ParameterDescriptor parameterList[] = new ParameterDescriptor[0];
                methodDescriptor = new MethodDescriptor(method,parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                methodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return methodDescriptor;
    }

    /**
     * Describes setData(String), labelling its argument data for tools.
     */
    public MethodDescriptor setData_javalangStringMethodDescriptor() {
        MethodDescriptor methodDescriptor = null;
        try {
            Method method = null;
            try {
                java.lang.Class parameterList[] = new java.lang.Class[1];
                parameterList[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
                method = getBeanClass().getMethod("setData",parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                method = findMethod(getBeanClass(),"setData",1);
            }
            try {
                ParameterDescriptor parameterList[] = new ParameterDescriptor[1];
                parameterList[0] = new ParameterDescriptor();
                parameterList[0].setDisplayName("data");
                parameterList[0].setName("arg1");
                methodDescriptor = new MethodDescriptor(method,parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                methodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return methodDescriptor;
    }

    /**
     * Describes setConnectionData(ConnectionData) as a plain method, with its argument labelled
     * connectionData. The lookup mirrors the write-method lookup in
     * connectionDataPropertyDescriptor.
     */
    public MethodDescriptor setConnectionData_databeans2ConnectionDataMethodDescriptor() {
        MethodDescriptor methodDescriptor = null;
        try {
            Method method = null;
            try {
                java.lang.Class parameterList[] = new java.lang.Class[1];
                parameterList[0] = connectionDataClass != null ? connectionDataClass : (connectionDataClass = loadClass("databeans2.ConnectionData"));
                method = getBeanClass().getMethod("setConnectionData",parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                method = findMethod(getBeanClass(),"setConnectionData",1);
            }
            try {
                ParameterDescriptor parameterList[] = new ParameterDescriptor[1];
                parameterList[0] = new ParameterDescriptor();
                parameterList[0].setDisplayName("connectionData");
                parameterList[0].setName("arg1");
                methodDescriptor = new MethodDescriptor(method,parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                methodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return methodDescriptor;
    }

    /**
     * Describes setQuery(String) as a plain method, with its argument labelled query.
     */
    public MethodDescriptor setQuery_javalangStringMethodDescriptor() {
        MethodDescriptor methodDescriptor = null;
        try {
            Method method = null;
            try {
                java.lang.Class parameterList[] = new java.lang.Class[1];
                parameterList[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
                method = getBeanClass().getMethod("setQuery",parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                method = findMethod(getBeanClass(),"setQuery",1);
            }
            try {
                ParameterDescriptor parameterList[] = new ParameterDescriptor[1];
                parameterList[0] = new ParameterDescriptor();
                parameterList[0].setDisplayName("query");
                parameterList[0].setName("arg1");
                methodDescriptor = new MethodDescriptor(method,parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                methodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return methodDescriptor;
    }

    /**
     * Describes setUrl(String) as a plain method, with its argument labelled url.
     */
    public MethodDescriptor setUrl_javalangStringMethodDescriptor() {
        MethodDescriptor methodDescriptor = null;
        try {
            Method method = null;
            try {
                java.lang.Class parameterList[] = new java.lang.Class[1];
                parameterList[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
                method = getBeanClass().getMethod("setUrl",parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                method = findMethod(getBeanClass(),"setUrl",1);
            }
            try {
                ParameterDescriptor parameterList[] = new ParameterDescriptor[1];
                parameterList[0] = new ParameterDescriptor();
                parameterList[0].setDisplayName("url");
                parameterList[0].setName("arg1");
                methodDescriptor = new MethodDescriptor(method,parameterList);
            } catch (java.lang.Throwable exception) {
                handleException(exception);
                methodDescriptor = new MethodDescriptor(method);
            }
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return methodDescriptor;
    }

// See if there's an additional baseclass with a BeanInfo
// that we've missed
    public java.beans.BeanInfo[] getAdditionalBeanInfo() {
        BeanInfo additionalInfo = null;
        Class superclass = null;
        try {
            // Reaches the class through getBeanDescriptor rather than getBeanClass. If the
            // descriptor is null, the NullPointerException is caught and the method reports no
            // additional info.
            superclass = getBeanDescriptor().getBeanClass().getSuperclass();
        } catch (Throwable t) {
            return null;
        }
        try {
            // Asks the Introspector for the superclass's BeanInfo. An IntrospectionException
            // leaves additionalInfo null, so the method returns null below.
            additionalInfo = Introspector.getBeanInfo(superclass);
        } catch (IntrospectionException ie) {
        }
        // A one-element array lets the Introspector merge the superclass's features into those of
        // this bean.
        if (additionalInfo != null) {
            BeanInfo rv[] = new BeanInfo[1];
            rv[0] = additionalInfo;
            return rv;
        }
        return null;
    }

    /**
     * Linear search over getMethods, which lists public methods including inherited ones,
     * returning the first whose parameter count and name both match. Example:
     * findMethod(getBeanClass(), "connect", 1) skips connect() because its count is 0 and returns
     * connect(ConnectionData) if that is public. Returns null when nothing matches or when
     * anything throws, such as a null beanClass.
     */
    public static Method findMethod(Class beanClass,String methodName,int numberOfParameters) {
        try {
            Method methodList[] = beanClass.getMethods();
            for (int index = 0; index < methodList.length; index++) {
                Method method = methodList[index];
                // The count check comes first, so the name comparison runs only on methods with
                // the right number of parameters.
                if ((method.getParameterTypes().length == numberOfParameters) && (method.getName().equals(methodName))) {
                    return method;
                }
            }
            return null;
        } catch (java.lang.Throwable exception) {
            return null;
        }
    }

    /**
     * Loads databeans2.DBConnection on the first call and keeps it. Every descriptor builder calls
     * this, so a missing bean class raises NoClassDefFoundError in each of them, and their catch
     * blocks absorb it.
     */
    public static Class getBeanClass() {
        return dbConnectionClass != null ? dbConnectionClass : (dbConnectionClass = loadClass("databeans2.DBConnection"));
    }

    /**
     * Returns the same name that getBeanClass loads, as a constant, without loading the class.
     */
    public static String getBeanClassName() {
        return "databeans2.DBConnection";
    }

    /**
     * One-argument Class.forName uses the loader that defined this class and initializes the
     * loaded class. ClassNotFoundException is checked, so it is rethrown as the unchecked
     * NoClassDefFoundError. That lets the call sit inside the ternary cache expressions, and the
     * callers' Throwable catches still take it.
     */
    static Class loadClass(String classname) {
        try {
            return Class.forName(classname);
        } catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    /**
     * Creates a new BeanDescriptor on every call, with no customizer. Any failure, such as the
     * bean class failing to load, is swallowed and null is returned.
     */
    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor beanDescriptor = null;
        try {
            beanDescriptor = new BeanDescriptor(getBeanClass());
        } catch (java.lang.Throwable exception) {
        }
        return beanDescriptor;
    }

    /**
     * Returns an empty array, not null. Under the BeanInfo contract, null would make the
     * Introspector look for event sets by reflection, while an empty array declares that this
     * BeanInfo has none; the listener methods therefore appear here only as methods.
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
        try {
            EventSetDescriptor rv[] = {
            };
            return rv;
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        return null;
    }
}
