package unnamed;

/**
 * Listener to receive information about the progress that has been made.
 */
public interface ProgressListener {
    /**
     * Notify the progress that has been made
     *
     * @param progress The progress currently made
     */
    void onProgress(int progress);
}
