/*
 * Spinner listener for the manifest search screen that turns the chosen position into a search
 * type code and matches the number field's hint to it. Position 0 sets "b" with a bill-number
 * hint, and position 1 sets "c" with a container-number hint.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.example.dianzikouanv1.fragment.ManifestSearchFragment;

public class TypeSelectListener implements AdapterView.OnItemSelectedListener {
    final ManifestSearchFragment fragment;
    
    public TypeSelectListener(ManifestSearchFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Any other position leaves both the type and the hint unchanged.
        if (position == 0) {
            ManifestSearchFragment.setSearchType(fragment, "b");
            ManifestSearchFragment.getNoEdit(fragment).setHint("请输入提单号");
            Log.e("Type", ManifestSearchFragment.getSearchType(fragment));
        } else if (position == 1) {
            ManifestSearchFragment.setSearchType(fragment, "c");
            ManifestSearchFragment.getNoEdit(fragment).setHint("请输入箱号");
            Log.e("Type", ManifestSearchFragment.getSearchType(fragment));
        }
    }
    
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
