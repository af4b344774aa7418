/*
 * Lets the user pick one of four text-size levels, shown as rows that each carry a check box.
 * selectSize checks the matching box, clears the others and stores the level through
 * ApiUtils.setTextSize. returnSize then finishes with result code 5 and the level in extra "i",
 * but only when the level differs from the one stored on entry. The return button finishes without
 * setting a result.
 */
package com.example.dianzikouanv1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;

import unnamed.ApiUtils;

public class TestSizeSetActivity extends Activity  implements View.OnClickListener{
	private CheckBox checkbox1,checkbox2,checkbox3,checkbox4;
	/**
	 * Level read from ApiUtils when the screen opens; returnSize compares each pick against it.
	 */
	private int initialSize;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_textsize_choose);
		
		initViews();
	}
	private void initViews() {
		this.findViewById(R.id.rl_textsize_level_1).setOnClickListener(this);
		this.findViewById(R.id.rl_textsize_level_2).setOnClickListener(this);
		this.findViewById(R.id.rl_textsize_level_3).setOnClickListener(this);
		this.findViewById(R.id.rl_textsize_level_4).setOnClickListener(this);
		this.findViewById(R.id.ib_textsize_return).setOnClickListener(this);
		checkbox1=(CheckBox) this.findViewById(R.id.check1);
		checkbox2=(CheckBox) this.findViewById(R.id.check2);
		checkbox3=(CheckBox) this.findViewById(R.id.check3);
		checkbox4=(CheckBox) this.findViewById(R.id.check4);
		checkbox1.setOnClickListener(this);
		checkbox2.setOnClickListener(this);
		checkbox3.setOnClickListener(this);
		checkbox4.setOnClickListener(this);
		initialSize = ApiUtils.getTextSize(this);
		// Also writes the stored value back unchanged.
		selectSize(initialSize);
	}
	// 字号有变化时返回结果并关闭
	private void returnSize(int i){
		if(initialSize!=i){
			Intent intent=new Intent();
			intent.putExtra("i", i);
			setResult(5,intent);
			
			finish();
		}
	}
	/**
	 * Values outside 1 to 4 leave the boxes unchanged but are still stored.
	 */
	public void selectSize(int i){
		switch(i){
		case 1:
			checkbox1.setChecked(true);
			checkbox2.setChecked(false);
			checkbox3.setChecked(false);
			checkbox4.setChecked(false);
			break;
		case 2:
			checkbox1.setChecked(false);
			checkbox2.setChecked(true);
			checkbox3.setChecked(false);
			checkbox4.setChecked(false);
			break;
		case 3:
			checkbox1.setChecked(false);
			checkbox2.setChecked(false);
			checkbox3.setChecked(true);
			checkbox4.setChecked(false);
			break;
		case 4:
			checkbox1.setChecked(false);
			checkbox2.setChecked(false);
			checkbox3.setChecked(false);
			checkbox4.setChecked(true);
			break;
		}
		ApiUtils.setTextSize(this, i);
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.rl_textsize_level_1:
		// A row and its check box map to the same level. Tapping an already checked box toggles it
		// off first, and selectSize checks it again.
		case R.id.check1:
			selectSize(1);
			returnSize(1);
			break;
		case R.id.rl_textsize_level_2:
		case R.id.check2:
			selectSize(2);
			returnSize(2);
			break;	
		case R.id.rl_textsize_level_3:
		case R.id.check3:
			selectSize(3);	
			returnSize(3);
			break;	
		case R.id.rl_textsize_level_4:
		case R.id.check4:
			selectSize(4);
			returnSize(4);
			break;	
		case R.id.ib_textsize_return:
			finish();
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.act_textsize_choose, menu);
		return true;
	}

}
