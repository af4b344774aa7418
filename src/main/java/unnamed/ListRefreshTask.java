/*
 * Reloads the data behind the currently shown list, chosen by tab index and fragment level. It
 * then notifies the matching adapter and always finishes with KABJTJFragment.refreshList. At level
 * 0 it reloads the daily summary; at any other level it repeats the detail query using the code
 * and title stored on the fragment.
 */
package unnamed;

import com.example.dianzikouanv1.Slib_MenuActivity;
import com.example.dianzikouanv1.fragment.KABJTJFragment;

public class ListRefreshTask implements Runnable {
    final KABJTJFragment fragment;

    public ListRefreshTask(KABJTJFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (KABJTJFragment.getTabIndex() == 0) {
            if (Slib_MenuActivity.getFragmentLevel() == 0) {
                KABJTJFragment.loadDailyStatistic();
                KABJTJFragment.getDailyAdapter().notifyDataSetChanged();
            } else {
                // The stored title is passed as the name argument, as ItemClickListener set it
                // from the tapped row's name.
                KABJTJFragment.callLoadDetailByOrg(fragment, KABJTJFragment.getOrgCode(fragment), KABJTJFragment.getTitle(fragment));
                KABJTJFragment.getDetailAdapter(fragment).notifyDataSetChanged();
            }
        } else {
            if (Slib_MenuActivity.getFragmentLevel() == 0) {
                KABJTJFragment.loadDailyStatisticByReg();
                KABJTJFragment.getDailyCompAdapter().notifyDataSetChanged();
            } else {
                KABJTJFragment.callLoadDetailByRegCode(fragment, KABJTJFragment.getOrgCode(fragment), KABJTJFragment.getTitle(fragment));
                KABJTJFragment.getDetailCompAdapter(fragment).notifyDataSetChanged();
            }
        }

        // Runs after whichever of the four branches was taken.
        KABJTJFragment.refreshList(fragment);
    }
}
