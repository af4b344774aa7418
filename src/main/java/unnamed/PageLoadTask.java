/*
 * Loads the next page of the declaration list when run, by raising the fragment's page index and
 * requesting that page.
 */
package unnamed;

import com.example.dianzikouanv1.fragment.AllDeclareMessage;

public class PageLoadTask implements Runnable {
	final AllDeclareMessage fragment;

	public PageLoadTask(AllDeclareMessage fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// The index is raised before the request. LoadMoreResponseHandler lowers it again on error
		// so the page is retried.
		AllDeclareMessage.setPageIndex(fragment, AllDeclareMessage.getPageIndex(fragment) + 1);
		// The page size of 5 matches the (pageIndex - 1) * 5 + i state keys that the response
		// handlers use.
		fragment.loadPage(AllDeclareMessage.getPageIndex(fragment),
				String.valueOf(5)); // 将页码传递过去
	}
}
