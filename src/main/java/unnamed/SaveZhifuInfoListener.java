/*
 * Callback for a network request. A successful response is cast to String, logged at error level,
 * and then recorded as an "initReportDetail" event through the fragment's application context.
 */
package unnamed;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.ZhifuFragment;

public class SaveZhifuInfoListener  implements ResponseCallback {
	
	public void handleResponse(String response){
		Log.e("saveZhiFuInfo()",response);

		EventTracker.getInstance(ZhifuFragment.getAppContext()).track("initReportDetail");
	}

	
	@Override
	public void onResponse(Object response) {
		handleResponse((String) response);
		
	}


	@Override
	public void onErrorResponse(VolleyError error) {
		
	}

	
}
