/*
 * Builds its one-column screen in code, with no layout file: the invitation text, a share button
 * and a back button. Both buttons share one click handler, which tells them apart by comparing the
 * clicked view with the stored share button.
 */
package com.example.dianzikouanv1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 邀请好友: shows the invitation text and shares it through the apps that take text. Started for
 * result 5 by the Mine screens, it sets no result (result 5 carries the text size there).
 */
public class YaoqingHaoyouActivity extends Activity implements View.OnClickListener {
	private final String inviteText = "我正在使用电子口岸，邀请你一起使用：http://www.trade-portal.example";
	private Button shareButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("邀请好友");
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView text = new TextView(this);
		text.setText(inviteText);
		shareButton = new Button(this);
		shareButton.setText("邀请好友");
		shareButton.setOnClickListener(this);
		Button back = new Button(this);
		back.setText("返回");
		back.setOnClickListener(this);
		layout.addView(text);
		layout.addView(shareButton);
		layout.addView(back);
		setContentView(layout);
	}

	@Override
	public void onClick(View v) {
		// This is an identity comparison. Every other view with this listener, which here is only
		// the back button, closes the screen.
		if (v == shareButton) {
			Intent send = new Intent(Intent.ACTION_SEND);
			send.setType("text/plain");
			send.putExtra(Intent.EXTRA_TEXT, inviteText);
			// Wrapping the intent in a chooser makes the system list the apps that take plain text
			// each time, instead of using a remembered default.
			startActivity(Intent.createChooser(send, "邀请好友"));
		} else {
			finish();
		}
	}
}
