/*
 * Fans five lifecycle events out to the values of a String-keyed listeners map. All five methods
 * share one shape: they do nothing while the map is null, skip null values, and call the matching
 * callback on every other listener.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Every lifecycle method will pass to each {@link LifecycleListener}'s object
 * 
 */
public class LifecycleDispatcher{
    /**
     * Keys only identify entries; dispatch uses the values alone.
     */
    private HashMap<String, LifecycleListener> listeners;

    /**
     * 
     * Call the {@link LifecycleListener#onStop()} method on each of listeners
     *
     */
    public void stopAll() {
        if (listeners != null) {
            // HashMap iteration order is unspecified, so listeners must not depend on being called
            // before one another.
            for (Map.Entry<String, LifecycleListener> entry : listeners.entrySet()) {
                LifecycleListener listener = entry.getValue();
                if (listener != null)
                    listener.onStop();
            }
        }
    }
    
    /**
     * 
     * Call the {@link LifecycleListener#onPause()} method on each of listeners
     *
     */
    public void pauseAll() {
        if (listeners != null) {
            // A listener that adds to or removes from this map during the loop would make the
            // iterator throw ConcurrentModificationException.
            for (Map.Entry<String, LifecycleListener> entry : listeners.entrySet()) {
                LifecycleListener listener = entry.getValue();
                if (listener != null)
                    listener.onPause();
            }
        }
    }

    /**
     * 
     * Call the {@link LifecycleListener#onStart()} method on each of listeners
     *
     */
    public void startAll() {
        if (listeners != null) {
            for (Map.Entry<String, LifecycleListener> entry : listeners.entrySet()) {
                LifecycleListener listener = entry.getValue();
                if (listener != null)
                    listener.onStart();
            }
        }
    }

    /**
     * 
     * Call the {@link LifecycleListener#onResume()} method on each of listeners
     *
     */
    public void resumeAll() {
        if (listeners != null) {
            for (Map.Entry<String, LifecycleListener> entry : listeners.entrySet()) {
                LifecycleListener listener = entry.getValue();
                if (listener != null)
                    listener.onResume();
            }
        }
    }

    /**
     * 
     * Call the {@link LifecycleListener#onDestroy()} method on each of listeners
     *
     */
    public void destroyAll() {
        if (listeners != null) {
            // Entries stay in the map after onDestroy, so a later dispatch still reaches them.
            for (Map.Entry<String, LifecycleListener> entry : listeners.entrySet()) {
                LifecycleListener listener = entry.getValue();
                if (listener != null)
                    listener.onDestroy();
            }
        }
    }
}
