/*
 * Forwards list row clicks to BJTZFragment.openRowAt with the clicked position unchanged, so the
 * fragment decides what opening that row does.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.example.dianzikouanv1.fragment.BJTZFragment;

public class BjtzItemClickListener implements AdapterView.OnItemClickListener {
    final BJTZFragment fragment;

    public BjtzItemClickListener(BJTZFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BJTZFragment.openRowAt(fragment, position);
    }
}
