/*
 * Handles the reply to a save-and-submit request from ReportDetailFragment. parseSaveResult parses
 * the body into SaveNSend, logs it, and compares its result with
 * ReportDetailFragment.getSuccessFlag(). A match finishes the hosting activity and toasts success;
 * anything else toasts a save failure. Network errors toast a server-connection failure.
 */
package unnamed;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.ReportDetailFragment;
import com.example.dianzikouanv1.model.SaveNSend;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

public class SaveResultListener implements ResponseCallback {
	final ReportDetailFragment fragment;

	public SaveResultListener(ReportDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(Object response) {
		// The cast expects the request to deliver the body as a String.
		parseSaveResult((String) response);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// The toast is shown only when fragment.getActivity() is non-null.
		if (fragment.getActivity() != null)
			ToastUtils.showToast(fragment.getActivity(), "服务器连接失败");
	}

	public void parseSaveResult(String jsonData) {
		Gson jsonParser = new Gson();
		SaveNSend reportInfo = jsonParser.fromJson(jsonData, SaveNSend.class);
		String backFlag = reportInfo.getResult();
		String msg = reportInfo.getMessage();
		Log.e("ReportDetailFragment——feportjson:", jsonData);
		Log.e("ReportDetailFragment——message:", msg);
		// The success flag is the receiver of equals, so a null result from the reply falls to the
		// failure branch.
		if (ReportDetailFragment.getSuccessFlag().equals(backFlag)) {
			if (fragment.getActivity() != null) {
				// finish is called before the toast. The toast still uses the same object returned
				// by fragment.getActivity().
				fragment.getActivity().finish();
				ToastUtils.showToast(fragment.getActivity(), "提交成功");
			}
		} else {
			if (fragment.getActivity() != null) {
				ToastUtils.showToast(fragment.getActivity(), "保存失败");
			}
		}
	}

}
