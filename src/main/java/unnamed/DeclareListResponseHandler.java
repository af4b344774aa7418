/*
 * Handles the response to the first-page declaration list request for the AllDeclareMessage
 * fragment. A successful response replaces the fragment's entries. Each entry's state is first set
 * to the placeholder "无值", and then fetchEntryState is started for it. On a request error the
 * handler raises pageOffset and reloads, up to a limit, before it gives up with a toast.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.AllDeclareMessage;
import com.example.dianzikouanv1.model.DeclareList;
import com.example.dianzikouanv1.model.TbentryHeadList;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class DeclareListResponseHandler implements ResponseCallback {
	final AllDeclareMessage fragment;

	public DeclareListResponseHandler(AllDeclareMessage fragment) {
		this.fragment = fragment;
	}

	public void handleResponse(String responseString) {
		try {

			// Formatting the current time and parsing it back drops every field the date format
			// does not print, so the end date is the current time cut to that format's precision.
			AllDeclareMessage.setEndDate(fragment, AllDeclareMessage.getDateFormat(fragment).parse(
					AllDeclareMessage.getDateFormat(fragment).format(new Date())));
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		long date = AllDeclareMessage.getStartDate(fragment).getTime()
				- AllDeclareMessage.getEndDate(fragment).getTime();
		long daySlot = 60 * 60 * 24 * 1000;
		// Integer division truncates toward zero, so a difference of -36 hours (-1.5 days) gives
		// -1.
		long day = date / daySlot;

		Gson parser = new Gson();
		DeclareList declareList = parser.fromJson(responseString,
				DeclareList.class);
		String result = declareList.getResult();

		// The loading view is hidden before the result is checked, so it also disappears when the
		// result is not "success".
		AllDeclareMessage.getLoadingView(fragment).setVisibility(View.GONE);
		if ("success".equals(result)) {

			List<TbentryHeadList> tbentryHeadList = declareList
					.getTbentryHeadList();
			// Clearing before adding makes this a full replacement; LoadMoreResponseHandler
			// appends instead.
			fragment.entries.clear();
			fragment.entries.addAll(tbentryHeadList);
			int listSize = tbentryHeadList.size();
			Log.e("AlldeclareMessage", "tbentryHeadList.size():"
					+ tbentryHeadList.size());
			for (int i = 0; i < listSize; i++) {

				Log.e("AllDeclareMessage_initPaydata_page_index",
						AllDeclareMessage.getPageIndex(fragment)
								+ "--tbentryHeadList.get(i).getEntryId():"
								+ tbentryHeadList.get(i).getEntryId());
				// The key is (pageIndex - 1) * 5 + i, with 5 rows per page; on page 2, row i = 3
				// gets key 8. The placeholder is stored before the fetch starts, and
				// PayDataResponseHandler compares against it later.
				fragment.entryStates.put(
						(AllDeclareMessage.getPageIndex(fragment) - 1) * 5 + i, "无值");
				AllDeclareMessage.fetchEntryState(fragment, tbentryHeadList.get(i).getEntryId(),
						(AllDeclareMessage.getPageIndex(fragment) - 1) * 5 + i);
			}

			// A successful but empty result shows a "no matching data" toast, but only while the
			// fragment is attached to an activity.
			if (fragment.entries.size() == 0) {
				if (fragment.getActivity() != null) {
					ToastUtils.showToast(fragment.getActivity(),
							"未搜索到满足条件的数据");
				}
			}

			if (AllDeclareMessage.getAdapter(fragment) != null) {
				AllDeclareMessage.getAdapter(fragment).notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Each error raises pageOffset and reloads until it reaches 2. After that, the loading
		// view is hidden, the list is redrawn and a "cannot connect" toast shows.
		if (AllDeclareMessage.getPageOffset(fragment) < 2) {
			Log.e("AllDeclareMessage_initData_Error", ""
					+ AllDeclareMessage.getPageOffset(fragment));
			AllDeclareMessage.setPageOffset(fragment, AllDeclareMessage.getPageOffset(fragment) + 1);
			AllDeclareMessage.reloadEntries(fragment);
		} else {
			AllDeclareMessage.getLoadingView(fragment).setVisibility(View.GONE);
			if (AllDeclareMessage.getAdapter(fragment) != null) {
				Log.e("AllDeclareMessage_initData_Error", "暂时无法连接");
				AllDeclareMessage.getAdapter(fragment).notifyDataSetChanged();
				if (fragment.getActivity() != null) {
					ToastUtils.showToast(fragment.getActivity(), "暂时无法连接");
				}

			}
		}
	}

	@Override
	public void onResponse(Object response) {
		// The response is cast to String, so this handler expects a string request.
		handleResponse((String) response);
	}

}
