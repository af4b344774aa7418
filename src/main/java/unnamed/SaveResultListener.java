package unnamed;

import android.util.Log;

import com.example.dianzikouanv1.fragment.ReportDetailFragment;
import com.example.dianzikouanv1.model.SaveNSend;
import com.xinbo.utils.ToastUtils;

public class SaveResultListener implements ResponseCallback {
	final ReportDetailFragment fragment;

	public SaveResultListener(ReportDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(Object response) {
		String jsonData = (String) response;
		parseSaveResult(jsonData);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// The toast is shown only when fragment.g() is non-null.
		if (fragment.g() != null)
			ToastUtils.showToast(fragment.g(), "服务器连接失败");
	}

	public void parseSaveResult(String jsonData) {
		JsonConverter jsonParser = new JsonConverter();
		SaveNSend reportInfo = jsonParser.fromJson(jsonData, SaveNSend.class);
		String backFlag = reportInfo.getResult();
		String msg = reportInfo.getMessage();
		Log.e("ReportDetailFragment——feportjson:", jsonData);
		Log.e("ReportDetailFragment——message:", msg);
		// Success is matched against getSuccessFlag, not against a literal.
		if (ReportDetailFragment.getSuccessFlag().equals(backFlag)) {
			if (fragment.g() != null) {
				// finish is called before the toast. The toast still uses the same object returned
				// by fragment.g().
				fragment.g().finish();
				ToastUtils.showToast(fragment.g(), "提交成功");
			}
		} else {
			if (fragment.g() != null) {
				ToastUtils.showToast(fragment.g(), "保存失败");
			}
		}
	}

}
