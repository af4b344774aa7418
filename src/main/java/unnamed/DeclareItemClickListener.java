/*
 * Opens the detail screen for a tapped row of the declaration list, passing that row's entry id as
 * the "entryId" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.dianzikouanv1.AllDeclareMessageDetail;
import com.example.dianzikouanv1.fragment.AllDeclareMessage;

public class DeclareItemClickListener implements AdapterView.OnItemClickListener {
	final AllDeclareMessage fragment;

	public DeclareItemClickListener(AllDeclareMessage fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
		Intent intent = new Intent(fragment.getActivity(), AllDeclareMessageDetail.class);
		// List positions are one ahead of entries, so a tap on row 1 reads entries.get(0).
		intent.putExtra("entryId", fragment.entries.get(index - 1).getEntryId());
		fragment.startActivity(intent);
	}

}
