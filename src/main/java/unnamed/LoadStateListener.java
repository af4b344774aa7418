/*
 * Callback pair notified when a refresh or a load-more starts.
 */
package unnamed;

public interface LoadStateListener {
    void onRefreshStart();
    void onLoadMoreStart();
}
