/*
 * Switches the manifest search form between input layouts when the spinner selection changes, then
 * stores the selected position as the fragment's search mode. Each of the three handled positions
 * hides the loading view first.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.example.dianzikouanv1.fragment.ManifestSearchFragment;

public class ManifestSearchSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ManifestSearchFragment fragment;

    public ManifestSearchSpinnerListener(ManifestSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 shows the bill edit field and hides the row view. Positions 1 and 2 do the
        // reverse with identical settings.
        if (position == 0) {
            ManifestSearchFragment.getLoadingView(this.fragment).setVisibility(View.GONE);
            ManifestSearchFragment.getBillEdit(this.fragment).setVisibility(View.VISIBLE);
            ManifestSearchFragment.getRowView(this.fragment).setVisibility(View.GONE);
        } else if (position == 1) {
            ManifestSearchFragment.getLoadingView(this.fragment).setVisibility(View.GONE);
            ManifestSearchFragment.getBillEdit(this.fragment).setVisibility(View.GONE);
            ManifestSearchFragment.getRowView(this.fragment).setVisibility(View.VISIBLE);
        } else if (position == 2) {
            ManifestSearchFragment.getLoadingView(this.fragment).setVisibility(View.GONE);
            ManifestSearchFragment.getBillEdit(this.fragment).setVisibility(View.GONE);
            ManifestSearchFragment.getRowView(this.fragment).setVisibility(View.VISIBLE);
        }
        // Runs for every position, so a position above 2 still becomes the search mode while its
        // views stay as they were.
        ManifestSearchFragment.setSearchMode(this.fragment, position);
    }
}
