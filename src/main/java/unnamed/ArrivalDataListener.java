/*
 * Handles the server reply to the arrival query on the manifest search screen. onResponse passes
 * the body to parseArrivalData, which parses it into ManifestArrivalData and hides the loading
 * view. On a "success" message it refills the static ManifestSearchFragment.arrivalList and points
 * the shared result list at the arrival adapter. Network errors also hide the loading view and
 * show the error text in a toast.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.ManifestSearchFragment;
import com.example.dianzikouanv1.model.ArrivalDatum;
import com.example.dianzikouanv1.model.ManifestArrivalData;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.List;

public class ArrivalDataListener implements ResponseCallback {
	final ManifestSearchFragment fragment;

	public ArrivalDataListener(ManifestSearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(Object response) {
		// The cast expects the request to deliver the body as a String; any other type throws
		// ClassCastException.
		parseArrivalData((String) response);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		ManifestSearchFragment.getLoadingView(fragment).setVisibility(View.GONE);
		// error + "" uses the VolleyError's toString text, and gives "null" if error is null.
		ToastUtils.showToast(fragment.getActivity(), error + "");
		Log.e("KabgtjMainFragment", "加载失败");
	}

	public void parseArrivalData(String jsonData) {
		// Newlines and spaces are removed only from the logged copy; Gson parses the unchanged
		// jsonData.
		Log.e("initArrivalData()", jsonData.replaceAll("\n", "").replace(" ", ""));
		Gson jsonParser = new Gson();
		ManifestArrivalData arrivalData = jsonParser.fromJson(jsonData, ManifestArrivalData.class);
		String backFlag = arrivalData.getMessage();
		// The loading view is hidden before the message is checked, so it disappears on success,
		// permission failure and any other message.
		ManifestSearchFragment.getLoadingView(fragment).setVisibility(View.GONE);
		if ("success".equals(backFlag)) {
			List<ArrivalDatum> rows = arrivalData.getArrivalData();
			// clear followed by addAll keeps the same list object and swaps only its contents.
			ManifestSearchFragment.arrivalList.clear();
			ManifestSearchFragment.arrivalList.addAll(rows);
			Log.e("KabgtjMainFragment", "tbentryHeadList.size():" + rows.size());
			if (ManifestSearchFragment.arrivalList.size() == 0 && fragment.getActivity() != null) {
				ToastUtils.showToast(fragment.getActivity(), "未搜索到满足条件的数据");
			}
			// The result list is shared with the manifest and tally listeners, so this switches it
			// to arrival rows whatever it showed before.
			ManifestSearchFragment.getResultList(fragment).setAdapter(ManifestSearchFragment.getArrivalAdapter());
			if (ManifestSearchFragment.getArrivalAdapter() != null) {
				ManifestSearchFragment.getArrivalAdapter().notifyDataSetChanged();
			}
		} else {
			// Only these two server messages produce the no-permission toast; any other
			// non-success message is dropped without notice.
			if ("用户验证失败".equals(backFlag) || "没有接口权限".equals(backFlag)) {
				ToastUtils.showToast(fragment.getActivity(), "用户无权限");
			}
		}
	}

}
