package unnamed;

/**
 * 
 * Receives lifecycle callbacks delegated by a {@link LifecycleDispatcher}
 * 
 */
public interface LifecycleListener {

    /**
     * Called on start
     */
    void onStart();
    
    /**
     * Called on resume
     */
    void onResume();
    
    /**
     * Called on pause
     */
    void onPause();

    /**
     * Called on stop
     */
    void onStop();

    /**
     * Called on destroy
     */
    void onDestroy();
}
