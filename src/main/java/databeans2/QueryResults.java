package databeans2;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

/** Holds the rows of a query ResultSet as separator-delimited strings. */
public class QueryResults {

  /** The data to be packaged, in string form. */
  private Vector results = null;

  /** Debugging aid. */
  public boolean debug = true;

  /** Default data format. */
  int fieldDataFormat = DataFormat.DEFAULT;

  /** Default EOL "\n". */
  private final static String EOL = "\n";

  /** Field separator used in the stored rows. */
  private static final String SEPARATOR = String.valueOf(DataFormat.SEPARATORS[DataFormat.SEMICOLON_SEP]);

  /** The ResultSet's column names. */
  private String[] columnNames = null;
  
  /** The ResultSet's number of columns. */
  private int columnCount = -1;

  /** For bound properties. */
  protected transient PropertyChangeSupport propertyChange;

  /** The results in the final format. */
  private String fieldResultsString = new String();

  /** The ResultSet. */
  private ResultSet resultSet;

  /** Constructor */
  public QueryResults () {};

  /** Constructor */
  public QueryResults (ResultSet resultSet) {
    // If the SQLException is caught, it is printed only when debug is set, and the object keeps
    // its defaults: null results and columnCount -1.
    try {
      storeResultSet(resultSet);
    }
    catch (SQLException se) {
      if (debug) System.err.println(se);
    }
  };

  /** Adds a property change listener to this component. */
  public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
    getPropertyChange().addPropertyChangeListener(listener);
  }

  /** Notifies listeners of a property change. */
  public void firePropertyChange(String name,Object oldValue,Object newValue) {
     getPropertyChange().firePropertyChange(name, oldValue, newValue);
  }

  /** Formats the data to the specified format. Used if user (caller) requests a particular format. */
 private synchronized void formatResultSet()
 {
    boolean convertTabs = false;
    char separator;
    String stringResults = toString();
    int format = getDataFormat();
    fieldResultsString = stringResults;

    // The semicolon format matches SEPARATOR, so stored rows need no conversion for it.
    if (stringResults != null && stringResults.length() > 0 && format != DataFormat.SEMICOLON_SEP)
    {
      int copyPosition = 0;
      switch (getDataFormat())
      {
        case DataFormat.SPACE_SEP:
             separator = DataFormat.SPACE;
             break;
        case DataFormat.COLUMNSPACE_SEP:
             separator = DataFormat.SPACE;
             convertTabs = true;
             break;
        case DataFormat.TAB_SEP:
             separator = DataFormat.TAB;
             break;
        case DataFormat.COLUMNTAB_SEP:
             separator = DataFormat.TAB;
             convertTabs = true;
             break;
        default:
             separator = DataFormat.USER;
             break;
      }
      StringBuffer formattedResults = new StringBuffer(stringResults);

      // Replace the ';' separators with the requested separator
      for (int currentPosition = 0; currentPosition < formattedResults.length(); currentPosition++)
      {
        if (formattedResults.charAt(currentPosition) == DataFormat.SEMICOLON)
        {
          formattedResults.setCharAt(currentPosition, separator);
        }
      }
      fieldResultsString = formattedResults.toString();
    }
 }

  /** Return the number of columns for the data. */
  public int getColumnCount() {
    return columnCount;
  }

  /** Return the column names for the data. */
  public String[] getColumnNames() {
    if (columnNames == null) columnNames = new String[0];
    return columnNames;
  }

  /** Return the currently specified display format. */
  public int getDataFormat() {
     return fieldDataFormat;
  }

  /** Gets the property change. */
  protected PropertyChangeSupport getPropertyChange() {
    // The support object is created lazily because the field is transient and is null after
    // deserialization.
    if (propertyChange == null) {
      propertyChange = new PropertyChangeSupport(this);
    };
    return propertyChange;
  }

  /** Return the results in the current data format. */
  public String getResultsString() {
     return fieldResultsString;
  }

  /** Return the data ResultSet object */
  public ResultSet getResultSet() {
     return resultSet;
  }

  /** Removes a property change listener from this component. */
  public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
    getPropertyChange().removePropertyChangeListener(listener);
  }

  /** Sets the number of columns in the data. */
  protected void setColumnCount(int count) {
      columnCount = count;
  }

  /** Sets the column names for the data. */
  private void setColumnNames(String[] columnNames) {
      this.columnNames = columnNames;
  }

  /** Sets the initial packaging format for the resultSet. */
   public void setDataFormat(int format) {
      fieldDataFormat = format;
      formatResultSet();
  }

  /** Sets the resultSet/String array results object. */
  public void setResults(Vector stringResultSet)
  {
    Vector oldValue = results;
    results = stringResultSet;
    firePropertyChange("results", oldValue, stringResultSet);
  }

   /** Stores the ResultSet object. */
  public void setResultSet (ResultSet resultSet) {
       this.resultSet = resultSet;
  }

  /** Stores the rows of the ResultSet as separator-delimited strings. */
  public synchronized void storeResultSet(ResultSet resultSet) throws SQLException
  {
   // The ResultSet, in string array form
   Vector stringResultSet = new Vector();

   StringBuffer result = new StringBuffer();
   String[] columnLabels = null;
   setResultSet(resultSet);
   // The first next() both advances and tests the cursor; an empty ResultSet skips the loop, and
   // results end up null.
   boolean moreRows = resultSet.next();

   while (moreRows) {
     // Metadata is re-read for every row, so the column names and count are reset on each row and
     // end up reflecting the last row read.
     ResultSetMetaData resultSetMetaData = resultSet.getMetaData();
     setColumnNames(null);
     int columns = resultSetMetaData.getColumnCount();
     setColumnCount(columns);

     // Store column labels array in this array
     columnLabels = new String[columns];
     for (int i = 0; i < columns; i++) {
        // JDBC column indexes are 1-based, while the array is 0-based.
        columnLabels[i] = new String(resultSetMetaData.getColumnName(i+1));
     }
       setColumnNames(columnLabels);

       // Build array which contains all of the data for each row
       for (int i = 1; i <= columns; i++) {
      // Retrieve column value as String       
      result.append(resultSet.getString(i));
    if (i < columns) result.append(SEPARATOR);
    else {
        // The row is stored before the end-of-line is appended, and setLength(0) then clears the
        // buffer, so stored rows never contain EOL.
        stringResultSet.addElement(result.toString());

          result.append(EOL);
          result.setLength(0);
    }
       }
       // Continue for all rows (may be only one) in the ResultSet object
       moreRows = resultSet.next();
     } //while moreRows

   // An empty result becomes null rather than an empty Vector, so readers test for null, not size.
   if (stringResultSet.size() == 0) stringResultSet = null;
   // setResults fires a "results" property change to listeners even when the value is null.
   setResults(stringResultSet);
   formatResultSet();
 }

  /** Returns the results as a two-dimensional array of cells. */
  public synchronized Object[][] toCells ()
  {
    Object[][] cells = null;
    String aString = null;

    // A columnCount of -1 means no row has been stored yet, so there is nothing to split.
    if (results != null && getColumnCount() != -1)
    {
      cells = new String[results.size()][getColumnCount()];
      aString = new String();
      String[] tokens;

      for (int rows = 0; rows < results.size(); rows++)
      {
        aString = (String)(results.elementAt(rows));
        tokens = aString.split(SEPARATOR, -1);

        for (int columns = 0; columns < getColumnCount(); columns++)
        {
          cells[rows][columns] = tokens[columns];
        }
      }
    }

    return cells;
  }

  /** Exports the results to an HTML string. */
  public synchronized String toHtml ()
  {
    StringBuffer aString = new StringBuffer();
    String html;

    if (results != null)
    {
      aString.append("<table BORDER=1 CELLSPACING=2 CELLPADDING=5 BGCOLOR=\"#FFFFFF\">");

      // Build and display column labels
      aString.append("<tr bgcolor=\"#CFCFFF\">");

      for (int c = 0; c < getColumnCount(); c++)
      {
        // Column names are escaped, so markup characters in labels cannot alter the table
        // structure.
        aString.append("<th>" + escapeHtml(getColumnNames()[c]) + "</th>");
      }
      aString.append("</tr>");

      Object[][] dataCells = toCells();

      // Extract relevant field values from resultSet, build table
      for (int rows = 0; rows < toVector().size(); rows++)
      {
        aString.append("<tr>");
        for (int columns = 0; columns < getColumnCount(); columns++)
        {
           aString.append("<td>");
           aString.append(escapeHtml(dataCells[rows][columns]));
           aString.append("</td>");
        }
        aString.append("</tr>");
      }
      aString.append("</table>");

      html = aString.toString();
    }
    else {
      html = null;
    }

    return html;
  }

  /** Escapes HTML special characters in a value. */
  private static String escapeHtml(Object value) {
    // String.valueOf turns a null cell into the text "null" instead of throwing.
    String text = String.valueOf(value);
    StringBuffer escaped = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '&': escaped.append("&amp;"); break;
        case '"': escaped.append("&quot;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  /** Returns a newline delimited String. */
  public synchronized String toString()
  {
     String outputResults = null;
     int currentRow = 0;

     if (results != null)
     {
        StringBuffer aString = new StringBuffer();

        for (currentRow = 0; currentRow < results.toArray().length; ++currentRow)
        {
           aString.append((String) (results.toArray())[currentRow]);
           // EOL is appended after every row only when there are two or more rows. For example,
           // rows A and B give "A\nB\n", while a single row A gives "A" with no newline.
           if (results.toArray().length > 1) aString.append(EOL);
        }
        outputResults = aString.toString();
    }

    return outputResults;
}

  /**
   * Returns the data ResultSet as a String array.
   */
  public synchronized String[] toStringArray ()
  {
     String[] aStringArray = null;
     int currentRow = 0;

     if (results != null)
     {
        String[] aString = new String[results.size()];

        for (currentRow = 0; currentRow < aString.length; currentRow++)
        {
           // Row strings are copied by reference into a new array; the Vector itself is not
           // exposed.
           aString[currentRow] = (String) (results.elementAt(currentRow));
        }
        aStringArray = aString;
    }

    return aStringArray;
  }

  /** Returns the data as a vector of row strings. */
  public Vector toVector () {
      // This returns the live Vector, or null, not a copy; changes made to it alter this object's
      // data.
      return results;
  }

  /** Returns the data ResultSet as a vector of vectors. */
  public Vector toVectorCells () {
    Vector vecRows = null;
    Vector vecColumns = null;

    if (results == null) {
      return null;
    }
    vecRows = new Vector();
    for (int i = 0; i < results.size(); i++) {
         String[] st = ((String)results.elementAt(i)).split(SEPARATOR, -1);
         vecColumns = new Vector();
         // Each row gets one cell for every field of its row string, empty fields included.
         for (int j = 0; j < st.length; j++) {

                vecColumns.addElement(st[j]);
        } // for
        vecRows.addElement(vecColumns);
         } // for
         return vecRows;
  }
}
