/*
 * Converts one character to its formatted pinyin readings. The raw array comes from the
 * PinyinDictionary singleton, and PinyinFormatter then rewrites each element in place using the
 * caller's PinyinFormat. A character missing from the dictionary gives null, not an empty array.
 */
package unnamed;

/**
 * A single pinyin helper class to provide API for a pinyin converter.
 */
public class PinyinHelper {

    /**
     * Private helper method used to extract pinyin strings from the pinyin database.
     * 
     * @param ucharacter
     *            a character value that can be represented by a unicode.
     * @return a list of pinyin strings by querying the unicode or null if none found
     */
    private static String[] getPinyins(char ucharacter) {
        // Each call receives a freshly split array, so the in-place formatting below never alters
        // the dictionary table.
        return PinyinDictionary.getInstance().getPinyinArray(ucharacter);
    }

    /**
     * A public helper method to format an array of pinyin strings according to the specified format.
     * 
     * @param ucharacter
     *            a character value that can be represented by a unicode.
     * @param format
     *            an unicode format specified by users.
     * @return the corresponding pinyin strings array with the specified format.
     * @throws BadFormatException
     */
    public static String[] getFormattedPinyins(char ucharacter, PinyinFormat format) throws BadFormatException {
        // Passes the array from formatPinyins through unchanged, including null.
        String[] formattedPinyinStringArray = formatPinyins(ucharacter, format);

        return formattedPinyinStringArray;
    }

    /**
     * Private helper method to format a list of raw pinyin strings by the specified format.
     * 
     * @param unchar
     *            a specific Unicode which will be queried in the pinyin database.
     * @param format
     *            a specified format user want to convert the unicode to
     * @return a list of logical pinyin strings which will be acceptable for users or null if the Unicode cannot be found in the
     *         current pinyin database
     * @throws BadFormatException
     *             exceptions thrown by BadFormatException class, specified for invalid Pinyin format construction.
     */
    private static String[] formatPinyins(char unchar, PinyinFormat format) throws BadFormatException {
        String[] pinyinStrings = getPinyins(unchar);

        if (pinyinStrings != null) {
            // Formats element by element; a BadFormatException on any element ends the call, and
            // no partial array is returned.
            for (int i = 0; i < pinyinStrings.length; i++)
                pinyinStrings[i] = PinyinFormatter.formatPinyin(pinyinStrings[i], format);
        }
        else {
            // The dictionary's null passes through, so callers can tell an unknown character from
            // one that has readings.
            pinyinStrings = null;
        }
        return pinyinStrings;
    }

}
