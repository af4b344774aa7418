/*
 * Handles the server reply to the manifest query on the manifest search screen.
 * parseManifestSearch parses the body into ManifestSearch and hides the loading view. On a
 * "success" message it refills the static ManifestSearchFragment.manifestList, shows a no-results
 * toast when it is empty, and switches the shared result list to the manifest adapter. Network
 * errors hide the loading view and toast the error text.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.ManifestSearchFragment;
import com.example.dianzikouanv1.model.ManifestDatum;
import com.example.dianzikouanv1.model.ManifestSearch;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.List;

public class ManifestSearchListener implements ResponseCallback {
	final ManifestSearchFragment fragment;

	public ManifestSearchListener(ManifestSearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(Object response) {
		// The cast expects the request to deliver the body as a String.
		parseManifestSearch((String) response);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		ManifestSearchFragment.getLoadingView(fragment).setVisibility(View.GONE);
		ToastUtils.showToast(fragment.getActivity(), error + "");
		Log.e("KabgtjMainFragment", "加载失败");
	}

	public void parseManifestSearch(String jsonData) {
		// Only the logged copy loses its newlines and spaces; parsing uses the original text.
		Log.e("initdata()json", jsonData.replaceAll("\n", "").replace(" ", ""));
		Gson jsonParser = new Gson();
		ManifestSearch manifestSearch = jsonParser.fromJson(jsonData, ManifestSearch.class);
		String backFlag = manifestSearch.getMessage();
		ManifestSearchFragment.getLoadingView(fragment).setVisibility(View.GONE);
		// A non-success message returns right after the loading view is hidden and shows no toast.
		// The arrival and tally listeners instead report permission failures.
		if (!"success".equals(backFlag)) {
			return;
		}
		List<ManifestDatum> manifestData = manifestSearch.getManifestData();
		// Clearing before addAll means the previous search's rows never mix with this one's.
		ManifestSearchFragment.manifestList.clear();
		ManifestSearchFragment.manifestList.addAll(manifestData);
		if (ManifestSearchFragment.manifestList.size() == 0 && fragment.getActivity() != null) {
			ToastUtils.showToast(fragment.getActivity(), "未搜索到满足条件的数据");
		}
		// setAdapter runs on every successful reply, even with zero rows, so the list shows an
		// empty manifest result rather than stale rows.
		ManifestSearchFragment.getResultList(fragment).setAdapter(ManifestSearchFragment.getManifestAdapter());
		if (ManifestSearchFragment.getManifestAdapter() != null) {
			ManifestSearchFragment.getManifestAdapter().notifyDataSetChanged();
		}
	}

}
