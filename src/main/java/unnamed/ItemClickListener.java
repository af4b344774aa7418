/*
 * Opens the detail view for a tapped summary row, only while the menu activity reports fragment
 * level 0. The tab index picks the source. Tab 0 reads dailyList and loads by organisation code.
 * Any other tab reads dailyCompList and loads by declaration registration code. Before the load,
 * it stores the chosen code and name on the fragment as its org code and title.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.example.dianzikouanv1.Slib_MenuActivity;
import com.example.dianzikouanv1.fragment.KABJTJFragment;

public class ItemClickListener implements AdapterView.OnItemClickListener {
    final KABJTJFragment fragment;

    public ItemClickListener(KABJTJFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // At any other fragment level taps are ignored, so a detail list does not drill down
        // further.
        if (Slib_MenuActivity.getFragmentLevel() == 0) {
            Log.e("position", position + "");
            if (KABJTJFragment.getTabIndex() == 0) {
                // Positions 0 and 1 are ignored, and position n reads list index n-1, so tapping
                // position 2 opens dailyList element 1.
                if (position > 1) {
                    KABJTJFragment.setOrgCode(fragment, KABJTJFragment.dailyList.get(position - 1).getOrgCode());
                    KABJTJFragment.setTitle(fragment, KABJTJFragment.dailyList.get(position - 1).getOrgName());
                    try {
                        // The code and title are set before this call, so they stay changed even
                        // if the load throws. The exception is only printed.
                        KABJTJFragment.callLoadDetailByOrg(fragment, KABJTJFragment.getOrgCode(fragment), KABJTJFragment.dailyList.get(position - 1).getOrgName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                if (position > 1) {
                    KABJTJFragment.setOrgCode(fragment, KABJTJFragment.dailyCompList.get(position - 1).getDeclRegCode());
                    KABJTJFragment.setTitle(fragment, KABJTJFragment.dailyCompList.get(position - 1).getEntCnName());
                    try {
                        KABJTJFragment.callLoadDetailByRegCode(fragment, KABJTJFragment.getOrgCode(fragment), KABJTJFragment.dailyCompList.get(position - 1).getEntCnName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
