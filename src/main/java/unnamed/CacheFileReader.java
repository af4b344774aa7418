/*
 * Reads and fills entries of the inherited diskCache, keyed by url. fetch downloads tempUrl into a
 * new entry for url and returns a stream over the stored bytes. getSize and getInputStream only
 * read entries that already exist.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CacheFileReader extends BaseFileCache {
	protected static final boolean debug = DebugConfig.debugCache;
	protected static final String tag = DebugConfig.cacheTag;
	private static final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

	/**
	 * Returns the entry's size, or -1 when url is absent or reading it throws IOException.
	 */
	public long getSize(String url) {
		if (diskCache.contains(url))
			try {
				return diskCache.get(url).size();
			} catch (IOException e) {
				e.printStackTrace();
			}

		return -1L;
	}

	/**
	 * Returns null when edit gives no editor, when the download reports failure or throws, or when
	 * the committed entry's stream is not a FileInputStream; a failed download aborts the entry
	 * instead of committing it.
	 */
	public FileInputStream fetch(ImageDownloader requestQueue, LoadOptions RGB_mode, String url,
			String tempUrl) {
		if (requestQueue == null)
			requestQueue = ImageDownloaders.getDefault();
		try {
			CacheEntry editor = this.diskCache.edit(url);
			if (editor != null) {
				boolean success;
				try {
					success = requestQueue.download(RGB_mode, tempUrl,
							editor.getOutputStream(), null);
				} catch (IOException e) {
					editor.abort(); // release the entry for later edits
					throw e;
				}
				if (debug)
					FormatLog.debug(tag, "download: %s %s %s", new Object[] {
							Boolean.valueOf(success), url, tempUrl});
				if (success) {
					editor.commit();
					InputStream valueIn = editor.getInputStream();
					if (valueIn instanceof FileInputStream) {
						return (FileInputStream) valueIn;
					}
				} else {
					editor.abort();
				}
			}
		} catch (IOException e) {
			if (DebugConfig.debugCache) {
				e.printStackTrace();
			}
		}
		return null;
	}
	/**
	 * Returns null when url is absent or opening the stream throws IOException.
	 */
	public FileInputStream getInputStream(String url) {
		if (diskCache.contains(url)) {
			try {
				return (FileInputStream)diskCache.get(url).getInputStream();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} 
		return null;
	}
}
