// Stand-in for the xinbo utility library: FileUtils, size and clearing of a folder tree (the cache).
package com.xinbo.utils;

import java.io.File;

public class FileUtils {

	/** Total length in bytes of the file, or of every file under the folder; 0 when missing. */
	public static long getFileLenFromPath(File file) {
		if (!file.exists()) {
			return 0;
		}
		if (file.isFile()) {
			return file.length();
		}
		long length = 0;
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				length += getFileLenFromPath(child);
			}
		}
		return length;
	}

	/** Deletes everything under the folder; the folder itself stays. */
	public static void delFilesFromPath(File dir) {
		File[] children = dir.listFiles();
		if (children == null) {
			return;
		}
		for (File child : children) {
			if (child.isDirectory()) {
				delFilesFromPath(child);
			}
			child.delete();
		}
	}
}
