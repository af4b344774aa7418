/*
 * Checked exception with only a message; PinyinHelper declares it on its formatting calls, so
 * callers must catch or rethrow it.
 */
package unnamed;

/**
 * The <code>BadFormatException</code> specifies exceptions related to invalid pinyin format construction .
 */
@SuppressWarnings("serial")
public class BadFormatException extends Exception {
    public BadFormatException(String message) {
        super(message);
    }
}
