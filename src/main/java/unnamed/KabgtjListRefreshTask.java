/*
 * Built for one KabgtjMainFragment, but it reads the tab and the fragment level from static state
 * when it runs, not when it is posted. Each branch asks for the reload and then notifies that
 * list's adapter. The summary adapters are static, while the detail adapters belong to the
 * fragment.
 */
package unnamed;

import com.example.dianzikouanv1.Slib_MenuActivity;
import com.example.dianzikouanv1.fragment.KabgtjMainFragment;

/**
 * Reloads whichever list is showing. Tab 0 uses the customs-area queries and other tabs the agent
 * queries. Fragment level 0 selects the summary query, otherwise the detail query for the saved
 * code and title.
 */
public class KabgtjListRefreshTask implements Runnable {
    final KabgtjMainFragment fragment;

    public KabgtjListRefreshTask(KabgtjMainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void run() {
        // Any tab value other than 0 takes the agent branch.
        if (KabgtjMainFragment.getCurrentTab() == 0) {
            if (Slib_MenuActivity.getFragmentLevel() == 0) {
                // A failed load is only printed; the adapter is still notified and the refresh
                // still runs.
                try {
                    KabgtjMainFragment.queryDailyStatistic();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The notify follows the query call directly, so the list shows whatever data the
                // adapter holds at that moment.
                KabgtjMainFragment.getStatisticAdapter().notifyDataSetChanged();
            } else {
                try {
                    // Reuses the code and title saved when the detail view was opened, so the same
                    // detail is fetched again.
                    KabgtjMainFragment.queryCustomsDetailFor(fragment, KabgtjMainFragment.getCusCode(fragment),
                            KabgtjMainFragment.getSavedTitle(fragment));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                KabgtjMainFragment.getDetailAdapter(fragment).notifyDataSetChanged();
            }
        } else {
            // Same shape as the tab-0 branch, using the agent queries and the Com adapters.
            if (Slib_MenuActivity.getFragmentLevel() == 0) {
                try {
                    KabgtjMainFragment.queryDailyStatisticByAgent();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                KabgtjMainFragment.getStatisticComAdapter().notifyDataSetChanged();
            } else {
                try {
                    // Passes the same saved code and title as the customs detail branch.
                    KabgtjMainFragment.queryAgentDetailFor(fragment, KabgtjMainFragment.getCusCode(fragment),
                            KabgtjMainFragment.getSavedTitle(fragment));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                KabgtjMainFragment.getDetailComAdapter(fragment).notifyDataSetChanged();
            }
        }
        // Runs in every branch, after the reload request has been made.
        KabgtjMainFragment.refreshListOf(fragment);
    }
}
