/*
 * Handles the reply to a report detail request for ReportDetailFragment. On a response it parses
 * the body into ReportDetail. On result "success" with a head present, it stores the head id,
 * applies the head and adds the entry rows. On error it bumps the fragment's selected index and
 * reloads the detail until the index reaches 5.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.ReportDetailFragment;
import com.example.dianzikouanv1.model.ReportDetail;
import com.example.dianzikouanv1.model.TcsEntryHead;
import com.example.dianzikouanv1.model.TcsEntryListList;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.List;

public class ReportDetailListener implements ResponseCallback {
	final ReportDetailFragment fragment;

	public ReportDetailListener(ReportDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(Object response) {
		parseReportDetail((String) response);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Starting from index 0, the first four failures each reload, and the fifth sets the index
		// to 5 and shows the server-no-response toast.
		ReportDetailFragment.setSelectedIndex(fragment, ReportDetailFragment.getSelectedIndex(fragment) + 1);
		if (ReportDetailFragment.getSelectedIndex(fragment) < 5)
			ReportDetailFragment.reloadDetail(fragment);
		else if (fragment.getActivity() != null)
			ToastUtils.showToast(fragment.getActivity(), "服务器无响应");
	}

	public void parseReportDetail(String jsonData) {
		// The tracking event is recorded before parsing, so replies with a non-success result are
		// counted too.
		EventTracker.getTracker(fragment.getActivity()).track("initReportDetail");
		Gson jsonParser = new Gson();
		ReportDetail reportInfo = jsonParser.fromJson(jsonData, ReportDetail.class);
		// A non-success result is ignored with no toast.
		String backFlag = reportInfo.getResult();
		if ("success".equals(backFlag)) {
			TcsEntryHead tph = reportInfo.getTcsEntryHead();
			List<TcsEntryListList> entries = reportInfo.getTcsEntryListList();
			if (tph != null) {
				// Entries are added only together with a head, so a reply with rows but a null
				// head shows just the no-data toast.
				fragment.headId = tph.getHeadId();
				ReportDetailFragment.applyHead(fragment, tph);
				ReportDetailFragment.addEntries(fragment, entries);
			} else {
				if (fragment.getActivity() != null) {

					ToastUtils.showToast(fragment.getActivity(), "无数据");
				}
			}
		}
	}

}
