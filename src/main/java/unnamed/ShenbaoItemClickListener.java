package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.example.dianzikouanv1.fragment.ShenbaoFragment;

public class ShenbaoItemClickListener implements AdapterView.OnItemClickListener {
    
    final ShenbaoFragment fragment;
    
    public ShenbaoItemClickListener(ShenbaoFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * The AdapterView position is passed to openEntry unchanged. The id is not used.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShenbaoFragment.openEntry(fragment, position);
    }
}
