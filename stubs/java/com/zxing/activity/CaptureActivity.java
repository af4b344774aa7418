// Stand-in for the camera barcode scanner: CaptureActivity, where the code is typed and handed back as RESULT_OK, extra "result".
package com.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		final EditText codeEdit = new EditText(this);
		codeEdit.setHint("请输入条码内容");
		layout.addView(codeEdit);
		Button okButton = new Button(this);
		okButton.setText("确定");
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_OK, new Intent().putExtra("result", codeEdit.getText().toString()));
				finish();
			}
		});
		layout.addView(okButton);
		setContentView(layout);
	}
}
