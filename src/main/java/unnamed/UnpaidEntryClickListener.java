package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.dianzikouanv1.Slib_MenuActivity;

/**
 * Click handler for an unpaid row. It builds the same intent as PaidEntryClickListener: the menu
 * activity with "index" and "fragindex" set to 3 and "EntryId" from the fragment's toText.
 */
class UnpaidEntryClickListener implements View.OnClickListener {

	final DeclareEntryAdapter adapter;
	private final String entryId;

	UnpaidEntryClickListener(DeclareEntryAdapter adapter, String entryId) {
		this.adapter = adapter;
		this.entryId = entryId;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.fragment.getActivity(), Slib_MenuActivity.class);
		intent.putExtra("index", 3);
		intent.putExtra("fragindex", 3);
		// The entry id is converted by the fragment's toText before it is sent.
		intent.putExtra("EntryId", adapter.fragment.toText(entryId));
		adapter.fragment.startActivity(intent);
	}
	
}
