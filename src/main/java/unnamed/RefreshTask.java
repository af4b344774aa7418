/*
 * Refresh action for the declaration list: reloads the entries, redraws the list and ends the
 * refresh indicator.
 */
package unnamed;

import com.example.dianzikouanv1.fragment.AllDeclareMessage;

public class RefreshTask implements Runnable {
    final AllDeclareMessage fragment;

    public RefreshTask(AllDeclareMessage fragment) {
	this.fragment = fragment;
    }

    @Override
    public void run() {
	AllDeclareMessage.reloadEntries(fragment);
	// The adapter is used without a null check, so it must exist before this runs.
	AllDeclareMessage.getAdapter(fragment).notifyDataSetChanged();
	AllDeclareMessage.finishRefreshFor(fragment);
    }
}
