/*
 * Opens a detail query when a row of the statistics list is tapped. It acts only when
 * Slib_MenuActivity reports fragment level 0. It picks the customs or agent list by the fragment's
 * tab index, stores the row's code and title on the fragment, then starts the matching detail
 * query.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.example.dianzikouanv1.Slib_MenuActivity;
import com.example.dianzikouanv1.fragment.KabgtjMainFragment;

public class ListItemClickListener implements AdapterView.OnItemClickListener {
    final KabgtjMainFragment fragment;

    public ListItemClickListener(KabgtjMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // At any other level, taps are ignored.
        if (Slib_MenuActivity.getFragmentLevel() == 0) {
            Log.e("position", String.valueOf(position));
            // Tab 0 reads dailyStatisticList by customs code. Any other tab reads dailyStatisticComPList by
            // agent code.
            if (KabgtjMainFragment.getTabIndex() == 0) {
                // Positions 0 and 1 do nothing. Position p reads element p - 1, so position 2 maps
                // to element 1, and element 0 is never opened from a tap.
                if (position > 1) {
                    KabgtjMainFragment.setCusCode(this.fragment, KabgtjMainFragment.dailyStatisticList.get(position - 1).getCustomsCode());
                    KabgtjMainFragment.setSavedTitle(this.fragment, KabgtjMainFragment.dailyStatisticList.get(position - 1).getCustomsName());
                    // The query reads the code back through getCusCode right after it was set. If
                    // the query throws, the error is only printed, and the stored code and title
                    // stay changed.
                    try {
                        KabgtjMainFragment.queryCustomsDetailFor(this.fragment, KabgtjMainFragment.getCusCode(this.fragment), KabgtjMainFragment.dailyStatisticList.get(position - 1).getCustomsName());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            } else if (position > 1) {
                // Mirrors the customs branch but stores the agent code and name and calls the
                // agent detail query.
                KabgtjMainFragment.setCusCode(this.fragment, KabgtjMainFragment.dailyStatisticComPList.get(position - 1).getAgentCode());
                KabgtjMainFragment.setSavedTitle(this.fragment, KabgtjMainFragment.dailyStatisticComPList.get(position - 1).getAgentName());
                try {
                    KabgtjMainFragment.queryAgentDetailFor(this.fragment, KabgtjMainFragment.getCusCode(this.fragment), KabgtjMainFragment.dailyStatisticComPList.get(position - 1).getAgentName());
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
