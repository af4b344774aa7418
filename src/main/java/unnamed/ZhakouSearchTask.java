/*
 * Reads and trims the search field, starts a search with that text, then notifies the adapter and
 * finishes the refresh; the adapter must already be set, because it is used unchecked here.
 */
package unnamed;

import com.example.dianzikouanv1.fragment.ChaZhaKoufxFragment;

public class ZhakouSearchTask implements Runnable {
    final ChaZhaKoufxFragment fragment;

    public ZhakouSearchTask(ChaZhaKoufxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        String inputText = ChaZhaKoufxFragment.getSearchInput(fragment).getText().toString().trim();
        ChaZhaKoufxFragment.startSearch(fragment, inputText);
        ChaZhaKoufxFragment.getAdapter(fragment).notifyDataSetChanged();
        ChaZhaKoufxFragment.finishRefresh(fragment);
    }
}
