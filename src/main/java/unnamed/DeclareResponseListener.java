/*
 * Handles the server reply to a declaration lookup: onResponse casts the reply to String and
 * passes it to handleResponse, which parses it with Gson into a CustomsDeclaration. A "success"
 * result with records replaces the activity's record list and refreshes its views. An empty list
 * or any other result shows a toast instead. Once handling finishes on either the reply or the
 * error path, "initCustomDeclaredata" is cancelled on EventTracker.
 */
package unnamed;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.AllDeclareMessageDetail;
import com.example.dianzikouanv1.model.CustomsDeclaration;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.List;

public class DeclareResponseListener implements ResponseCallback {

	final AllDeclareMessageDetail activity;
	
	public DeclareResponseListener(AllDeclareMessageDetail activity) {
		this.activity = activity;
	}

	public void handleResponse(String response) {
		CustomsDeclaration declareData = new Gson()
				.fromJson(response,
						CustomsDeclaration.class);
		// Comparing from the literal means a null result takes the error branch instead of
		// throwing.
		if ("success".equals(declareData.getResult())) {

			List<com.example.dianzikouanv1.model.List> list = declareData
					.getList();
			if (list.size() > 0) {
				AllDeclareMessageDetail.getDeclareRecords(activity).clear();
				AllDeclareMessageDetail.getDeclareRecords(activity).addAll(list);
				// 初始化声明以及时间轴view
				AllDeclareMessageDetail.setupViews(activity);
				// 填充数据
				AllDeclareMessageDetail.updateEntryInfo(activity);
				// 适配器
				AllDeclareMessageDetail.getAdapter(activity).notifyDataSetChanged();
			} else {
				Toast.makeText(activity, "该单号不存在",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			ToastUtils.showToast(activity, "该单号格式错误");
		}
		//停止接口活动
		EventTracker.getInstance(activity).cancel("initCustomDeclaredata");
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Toast.makeText(activity, "连接服务端失败" + error,
				Toast.LENGTH_SHORT).show();
		//停止接口活动
		EventTracker.getInstance(activity).cancel("initCustomDeclaredata");
	}

	@Override
	public void onResponse(Object response) {
		handleResponse((String) response);
	}
	
}
