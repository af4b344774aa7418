/*
 * Handles the response to a "load more" page request for the AllDeclareMessage fragment. A
 * successful response appends the new entries. For each new entry it stores the placeholder state
 * and starts fetchEntryState under the same page-based key that DeclareListResponseHandler uses.
 * It then redraws the list.
 */
package unnamed;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.AllDeclareMessage;
import com.example.dianzikouanv1.model.DeclareList;
import com.example.dianzikouanv1.model.TbentryHeadList;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.List;

public class LoadMoreResponseHandler implements ResponseCallback {
    final AllDeclareMessage fragment;

    public LoadMoreResponseHandler(AllDeclareMessage fragment) {
	this.fragment = fragment;
    }

    public void handleResponse(String responseString) {
	Gson parser = new Gson();
	DeclareList declareList = parser.fromJson(responseString,
		DeclareList.class);
	String result = declareList.getResult();
	if ("success".equals(result)) {
	    List<TbentryHeadList> tbentryHeadList = declareList
		    .getTbentryHeadList();
	    // Entries are appended, not replaced, so rows from earlier pages stay in place.
	    fragment.entries.addAll(tbentryHeadList);
	    int listSize = tbentryHeadList.size();
	    Log.e("AllDeclareMessage——loadmore", "tbentryHeadList.size():"
		    + tbentryHeadList.size());
	    for (int i = 0; i < listSize; i++) {
		Log.e("AllDeclareMessage", "loadMore_page_index"
			+ AllDeclareMessage.getPageIndex(fragment) + "i:" + i);

		Log.e("AllDeclare",
			tbentryHeadList.get(i).getEntryId()
				+ "tbentryHeadList.get(i).getEntryId()"
				+ "--i:" + i);

		// The key uses the page index that PageLoadTask already raised. For page 3, row 0 gets key
		// 10, which continues right after page 2's keys 5 to 9.
		fragment.entryStates
			.put((AllDeclareMessage.getPageIndex(fragment) - 1) * 5 + i, "无值");

		AllDeclareMessage.fetchEntryState(fragment, tbentryHeadList.get(i).getEntryId(),
			(AllDeclareMessage.getPageIndex(fragment) - 1) * 5 + i);
	    }
	    // On success the refresh is finished here, on an error in onErrorResponse.
	    AllDeclareMessage.finishRefreshFor(fragment);
	}
	// This redraw runs whatever the result is, including when the result is not "success" and no
	// refresh was finished.
	AllDeclareMessage.getAdapter(fragment).notifyDataSetChanged();
    }

    /**
     * An error finishes the refresh and says so; the entries stay unchanged and the page index
     * steps back, so the next load more asks for the same page.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
	AllDeclareMessage.setPageIndex(fragment, AllDeclareMessage.getPageIndex(fragment) - 1);
	AllDeclareMessage.finishRefreshFor(fragment);
	if (fragment.getActivity() != null) {
	    ToastUtils.showToast(fragment.getActivity(), "暂时无法连接");
	}
    }

    @Override
    public void onResponse(Object response) {
	handleResponse((String) response);
    }

}
