/*
 * Builds the single PinyinDictionary during class initialisation, which the JVM runs once, on
 * first access.
 */
package unnamed;

/**
 * PinyinDictionaryHolder thread-safe, deadlock-free implementation of a lazily initialised singleton instance using JVM
 * initialization for locking.
 */
class PinyinDictionaryHolder {
	static final PinyinDictionary instance = new PinyinDictionary();
}
