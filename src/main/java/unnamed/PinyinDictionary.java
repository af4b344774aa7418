/*
 * Loads a properties table that maps upper-case hex code points to parenthesised, comma-separated
 * pinyin lists, and returns the list for one character as an array. The constructor reads the
 * table once from a classpath resource via czp. getInstance hands out the single copy that
 * PinyinDictionaryHolder keeps.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

/**
 * PinyinDictionary Read-Only Singleton used to load a dictionary resource file and provides easy mapping
 * from Unicode value to its corresponding pinyin array.
 */
class PinyinDictionary {

	private Properties pinyinTable = null;

	PinyinDictionary() {
		loadTable();
	}

	/**
	 * Returns the single PinyinDictionary instance in this JVM.
	 * 
	 * @return the single PinyinDictionary instance in this JVM.
	 */
	static PinyinDictionary getInstance() {
		return PinyinDictionaryHolder.instance;
	}

	private void setTable(Properties newTable) {
		pinyinTable = newTable;
	}

	/**
	 * Tests whether the pinyin string array is not null or invalid input string (none0) or invalid input string by format.
	 * 
	 * @param pinyinStringArray
	 *            a specified string array to check
	 * @return true if and only if the PinyinStringArray is not null or invalid input string (none0) or invalid input
	 *         string by format
	 *         false otherwise;
	 */
	private boolean isValidEntry(String pinyinStringArray) {
		// Accepts only non-null values that are wrapped in parentheses and are not (none0).
		return ((pinyinStringArray != null) && (pinyinStringArray.equals("(none0)")) == false && (pinyinStringArray.startsWith("(") && pinyinStringArray.endsWith(")")));
	}

	/**
	 * Private helper method to search for pinyin with a specified unicode.
	 * 
	 * @param ucharacter
	 *            a unicode to be queried
	 * @return a string for its pinyin or null if not found.
	 */
	private String lookupPinyin(char ucharacter) {
		// Keys are the code point in upper-case hex, so char 0x4E2D is looked up as 4E2D; an entry
		// that fails isValidEntry is returned as null.
		String codepointHEX = Integer.toHexString(ucharacter).toUpperCase();
		String pinyinStringArray = getTable().getProperty(codepointHEX);

		return (isValidEntry(pinyinStringArray) ? pinyinStringArray : null);
	}

	private Properties getTable() {
		return pinyinTable;
	}

	private void loadTable() {
		try {
			// The empty table is set before loading, so a failed load leaves lookups returning
			// null rather than failing on a null table.
			setTable(new Properties());
			getTable().load(czp.openResource("/pinyindb/unicode_to_hanyu_pinyin.txt"));
		}
		catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the pinyin string list of the passed Unicode, or null if the Unicode cannot be found in the current pinyin database.
	 * 
	 * @param ucharacter
	 *            specific Unicode to be queried
	 * @return a String array for the matched Unicode
	 */
	String[] getPinyinArray(char ucharacter) {
		String[] unformattedRawPinyinArray = null;
		String unformattedRawPinyinStringArray = lookupPinyin(ucharacter);

		if (unformattedRawPinyinStringArray != null) {
			int fromIndex = unformattedRawPinyinStringArray.indexOf("(");
			int toIndex = unformattedRawPinyinStringArray.lastIndexOf(")");

			// Strips the outer parentheses and splits on commas, so (x1,y2) yields {x1, y2}. split
			// builds a new array on every call, so callers may overwrite its elements.
			unformattedRawPinyinArray = unformattedRawPinyinStringArray.substring(fromIndex + "(".length(), toIndex).split(",");
		}
		return unformattedRawPinyinArray;
	}
}
