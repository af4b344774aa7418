/*
 * Handles the reply to a clearance-status query. It hides the loading view and parses a
 * Tongguandan with Gson. On a "success" result it replaces the contents of fragment.rows in place
 * and notifies the adapter if one exists.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.TongGuanZhuangTFragment;
import com.example.dianzikouanv1.model.RowTongg;
import com.example.dianzikouanv1.model.Tongguandan;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.List;

public class TongGuanZhuangResponseListener implements ResponseCallback {
	final TongGuanZhuangTFragment fragment;

	public TongGuanZhuangResponseListener(TongGuanZhuangTFragment tongGuanZhuangFragment) {
		fragment = tongGuanZhuangFragment;
	}

	public void handleResponse(String json) {
		// The loading view is hidden before parsing, so it disappears even if parsing throws; it
		// is hidden again after parsing.
		TongGuanZhuangTFragment.getLoadingView(fragment).setVisibility(View.GONE);
		Log.e("报关单批量查询返回json", json);
		Gson jsonParser = new Gson();
		Tongguandan tongguandan = jsonParser.fromJson(json, Tongguandan.class);
		String result = tongguandan.getResult();
		TongGuanZhuangTFragment.getLoadingView(fragment).setVisibility(View.GONE);
		// Only a "success" result changes rows. Any other result leaves the previous rows in place
		// and shows no message.
		if ("success".equals(result)) {
			List<RowTongg> zkRow = tongguandan.getRows();
			fragment.rows.clear();
			fragment.rows.addAll(zkRow);
			Log.e("AlldeclareMessage", "zkRow.size():" + zkRow.size());
			// A success with zero rows shows a "no matching data" toast, which is skipped once the
			// fragment has no activity.
			if ((fragment.rows.size() == 0) && fragment.getActivity() != null) {
				ToastUtils.showToast(fragment.getActivity(), "未搜索到满足条件的数据");
			}
			if (TongGuanZhuangTFragment.getAdapter(fragment) != null) {
				TongGuanZhuangTFragment.getAdapter(fragment).notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// On a network error the loading view is hidden and the error's text is added to the end
		// of the toast.
		TongGuanZhuangTFragment.getLoadingView(fragment).setVisibility(View.GONE);
		if (fragment.getActivity() != null) {
			ToastUtils.showToast(fragment.getActivity(), "连接服务端失败" + error);
		}
		Log.e("ChaZhaKoufxFragment", "错误");
	}

	@Override
	public void onResponse(Object result) {
		handleResponse((String) result);
	}
}
