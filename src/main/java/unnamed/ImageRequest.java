/*
 * Holds an image url, a listener and a requested size; a nonzero target dimension is reported in
 * place of the plain one.
 */
package unnamed;

public class ImageRequest {

	private int width;
	private int height;
	private int targetWidth;
	private int targetHeight;

	public int getWidth() {
		// For example, width 100 with targetWidth 0 gives 100.
		int actualWidth = targetWidth != 0 ? targetWidth : width;
		return actualWidth;
	}

	public ImageRequest setSize(int width, int height) {
		this.width = width;
		this.height = height;
		return this;
	}

	public int getHeight() {
		int actualHeight = targetHeight != 0 ? targetHeight : height;
		return actualHeight;
	}
	
	public String url;

	private RequestListener listener;

	public String getUrl() {
		return url;
	}

	public RequestListener getListener() {
		return listener;
	}
}
