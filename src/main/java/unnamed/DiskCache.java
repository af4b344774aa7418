/*
 * Keyed store of CacheEntry objects; CacheFileReader reads through contains and get and creates
 * entries through edit.
 */
package unnamed;

import java.io.File;

public interface DiskCache {
	void clear();

	void close();

	void delete(String key);

	void evictExpired();

	CacheEntry get(String key);

	File getDirectory();

	CacheEntry edit(String key);

	boolean contains(String key);

	boolean isStale(String key);

	void remove(CacheEntry entry);
	
	void put(CacheEntry entry);

}
