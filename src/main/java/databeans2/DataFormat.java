package databeans2;

/**
 * Separator settings used when formatting data.
 */
public final class DataFormat {

	/**
	 * Each constant is an index into SEPARATORS; for example SEMICOLON_SEP, 4, selects ';'.
	 */
	final static int TAB_SEP = 5;
	final static int COLUMNTAB_SEP = 6;
	final static int SPACE_SEP = 2;
	final static int COLUMNSPACE_SEP = 3;
	final static int SEMICOLON_SEP = 4;
	final static int USER_SEP = 0;
	final static int DEFAULT = SEMICOLON_SEP;
	final static char TAB = '\t';
	final static char SPACE = ' ';
	final static char SEMICOLON = ';';
	static char USER = '-';
	final static char[] SEPARATORS =
		{
			USER,  // user character
			SPACE,
			SPACE,
			SPACE,
			SEMICOLON,
			TAB,
			TAB };
public DataFormat() {
	super();
}
/**
 * Sets the user-defined separator character.
 * @param newUserChar char
 */
public void setUserChar(char newUserChar) {
	// USER and SEPARATORS are static, so this changes the user separator for every instance, not
	// just this one.
	DataFormat.USER = newUserChar;
	SEPARATORS[USER_SEP] = newUserChar;
}
}
