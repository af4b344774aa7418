/*
 * Opens a user-information screen when started with the int extra "CUSTOMS_COMMANDCODE" set to 65.
 * handleCommand reads the session user and places YonghuFragment in the container. Any other
 * value, including a missing extra that reads as 0, leaves the container empty.
 */
package com.example.dianzikouanv1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;

import com.example.dianzikouanv1.fragment.YonghuFragment;

import unnamed.AppSession;

public class ThirdActivity extends FragmentActivity {
	//type==从别的acitivty启动activity时传递的Extra，key
	private final String commandExtraKey="CUSTOMS_COMMANDCODE";
	// 启动该activity的命令码：加载用户信息
	private final int commandCode=65;

	
	/**
	 * Only code 65 does anything; other codes fall through the switch silently.
	 */
	private void handleCommand(final int code) {
		switch (code) { 
		case 65:
			// 获取当前用户信息
			AppSession.getInstance().getCustomUser();
			//加载yonghuFragment
			FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.third_container_fragment, new YonghuFragment());
			transaction.commit();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.third_main_layout); 

		Intent onCreateIntent=this.getIntent();
		// A missing extra reads as 0, which matches no case.
		int intentType=onCreateIntent.getIntExtra(commandExtraKey, 0);
		switch (intentType) {
		// commandCode is a final int with a constant initializer, so Java accepts it as a case
		// label.
		case commandCode:
			handleCommand(commandCode);
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.third, menu);
		return true;
	}

}
