package com.example.dianzikouanv1;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;

import com.example.dianzikouanv1.fragment.GetkeyToPhoneFragment;

/**
 * Hosts the fragment in R.id.fl_get_key_content. onCreate runs again on recreation, so each time a new fragment
 * replaces any restored one.
 */
public class GetPhoneKeyActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.getsoftwarekey_default);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.fl_get_key_content, new GetkeyToPhoneFragment());
		transaction.commit();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_get_phone_key, menu);
		return true;
	}
}
