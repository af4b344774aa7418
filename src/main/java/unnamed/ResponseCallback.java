/*
 * Two-outcome contract for network requests: either a reply object or a VolleyError.
 */
package unnamed;

import com.android.volley.VolleyError;

public interface ResponseCallback {
    void onResponse(Object response);

    void onErrorResponse(VolleyError error);
}
