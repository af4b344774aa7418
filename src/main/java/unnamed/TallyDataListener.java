/*
 * Handles the server reply to the tally query on the manifest search screen. parseTallyData parses
 * the body into ManifestTallyData and hides the loading view. On a "success" message it refills
 * the static ManifestSearchFragment.tallyList, toasts when it is empty, and switches the shared
 * result list to the tally adapter. Permission messages produce a no-permission toast, and network
 * errors toast the error text.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.ManifestSearchFragment;
import com.example.dianzikouanv1.model.ManifestTallyData;
import com.example.dianzikouanv1.model.TallyDatum;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.List;

public class TallyDataListener implements ResponseCallback {
	final ManifestSearchFragment fragment;

	public TallyDataListener(ManifestSearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(Object response) {
		// The cast expects the request to deliver the body as a String.
		parseTallyData((String) response);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		ManifestSearchFragment.getLoadingView(fragment).setVisibility(View.GONE);
		ToastUtils.showToast(fragment.getActivity(), error + "");
		Log.e("KabgtjMainFragment", "加载失败");
	}

	public void parseTallyData(String jsonData) {
		// Only the logged copy loses its newlines and spaces; Gson parses the original text.
		Log.e("initTallyData()json", jsonData.replaceAll("\n", "").replace(" ", ""));
		Gson jsonParser = new Gson();
		ManifestTallyData manifestTally = jsonParser.fromJson(jsonData, ManifestTallyData.class);
		String backFlag = manifestTally.getMessage();
		// Hidden before the message check, so the loading view goes away whatever the reply says.
		ManifestSearchFragment.getLoadingView(fragment).setVisibility(View.GONE);
		if ("success".equals(backFlag)) {
			List<TallyDatum> tallyData = manifestTally.getTallyData();
			ManifestSearchFragment.tallyList.clear();
			// clear then addAll keeps the same list object while replacing its rows.
			ManifestSearchFragment.tallyList.addAll(tallyData);
			if (ManifestSearchFragment.tallyList.size() == 0 && fragment.getActivity() != null) {
				ToastUtils.showToast(fragment.getActivity(), "未搜索到满足条件的数据");
			}
			// The result list is shared, so this replaces whatever arrival or manifest rows it
			// showed.
			ManifestSearchFragment.getResultList(fragment).setAdapter(ManifestSearchFragment.getTallyAdapter());
			if (ManifestSearchFragment.getManifestAdapter() != null) {
				ManifestSearchFragment.getManifestAdapter().notifyDataSetChanged();
			}

		} else {
			// Any other non-success message is dropped without a toast.
			if ("用户验证失败".equals(backFlag) || "没有接口权限".equals(backFlag)) {
				ToastUtils.showToast(fragment.getActivity(), "用户无权限");
			}
		}

	}

}
