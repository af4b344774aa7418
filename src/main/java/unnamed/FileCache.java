/*
 * Holds a cache directory; a null directory is rejected with IllegalArgumentException.
 */
package unnamed;

import java.io.File;

public final class FileCache {
	
	private File cacheDir;
	
	public FileCache(File cacheDir){
		if(cacheDir==null){
			throw new IllegalArgumentException("cacheDir argument must be not null");
		}
		this.cacheDir = cacheDir;
	}
	
	
}
