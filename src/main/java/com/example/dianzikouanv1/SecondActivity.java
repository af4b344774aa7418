/*
 * Hosts a single fragment chosen by an integer command code from the launching intent. onCreate
 * sets the layout and reads the code and a serialized TcsEntryHeadList stored under "Entry". It
 * then calls showFragment, which maps the code to a new fragment. replaceFragment swaps that
 * fragment into the content container.
 */
package com.example.dianzikouanv1;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;

import com.example.dianzikouanv1.fragment.BjztRowDetailFragment;
import com.example.dianzikouanv1.fragment.ChaxunFragment;
import com.example.dianzikouanv1.fragment.ReportDetailFragment;
import com.example.dianzikouanv1.fragment.ShenbaoFragment;
import com.example.dianzikouanv1.fragment.VerifyPhoneFragment;
import com.example.dianzikouanv1.fragment.ZhifuFragment;
import com.example.dianzikouanv1.model.TcsEntryHeadList;

public class SecondActivity extends FragmentActivity {

	private FragmentManager fragmentManager;
	FragmentTransaction transaction;
	private TcsEntryHeadList entryHead;
	/**
	 * 根据跳转传过来的值commandCode显示不同Fragment
	 */
	private void showFragment(int commandCode) {
		// 验证手机获取验证码：66
		// 支付：130
		// 海关接单申报：131
		// 报关单海关状态查询：128
		// 获取报文查询：129
		// 页面跳转 交互详情：194
		// 页面跳转 表体信息：132
		switch (commandCode) {

		case 66:
			replaceFragment(new VerifyPhoneFragment());
			break;
		// Codes 128 and 129 both open ChaxunFragment. Any code not listed, including the default
		// 0, leaves the container empty.
		case 128:
			replaceFragment(new ChaxunFragment());
			break;
		case 129:
			replaceFragment(new ChaxunFragment());
			break;

		case 194:
			replaceFragment(new ReportDetailFragment());
			break;
		case 130:
			replaceFragment(new ZhifuFragment());
			break;
		case 131:
			replaceFragment(new ShenbaoFragment());
			break;

		case 132:
			replaceFragment(new BjztRowDetailFragment());
			break;
		
		}
	}

	/**
	 * 替换Fragment
	 */
	private void replaceFragment(Fragment fragment) {
		// Each call begins a new transaction. replace removes whatever fragment the container
		// held, and commit schedules the change rather than applying it at once.
		fragmentManager = getSupportFragmentManager();
		transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.content_fragment, fragment);
		transaction.commit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second);

		// 接收从其他activity传过来的CommandCode
		int commandCode = getIntent().getIntExtra("CUSTOMS_COMMANDCODE", 0);
		// A missing command code extra defaults to 0, which matches no case. This field becomes
		// null when no "Entry" extra was sent.
		entryHead = (TcsEntryHeadList) getIntent().getSerializableExtra("Entry");
		
		
		
		// This runs on every onCreate, so when the activity is recreated a fresh fragment is built
		// and swapped in again.
		showFragment(commandCode);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.second, menu);
		return true;
	}

}
