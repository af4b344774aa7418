/*
 * Gives subclass screens a shared frame. onCreate installs the base layout, and the overridden
 * setContentView then inflates a subclass layout into that frame's center container instead of
 * replacing the frame. Subclasses must call super.onCreate before setContentView, setTitleText,
 * setButton or showButton, because each looks up views of the base layout and would get null
 * otherwise. The bottom button starts as "返回" and closes the screen, and destruction and the back
 * key are both reported to ToastHolder.
 */
package com.example.dianzikouanv1.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.dianzikouanv1.R;

import unnamed.ToastHolder;
import unnamed.FinishActivityClickListener;
import unnamed.Session;

public class BaseActivity extends Activity {
    /**
     * Static, so one session and one support ID are shared by every activity of this type;
     * initSupportId acts only while session is null.
     */
    public static Session session;
    public static String supportId;

    /**
     * 未登录时初始化ID
     */
    protected void initSupportId() {
        if (session == null) {
            supportId = "YOUR_APP_ID";
            EditText editText = new EditText(this);
            editText.setText(supportId);
        }
    }

    /**
     * 设置标题名称，便于子Activity使用
     *
     * @param text 标题名称
     */
    public void setTitleText(String text) {
        TextView titleView = (TextView) findViewById(R.id.title_textview);
        titleView.setText(text);
    }

    /**
     * 设置按钮文字内容和点击事件
     *
     * @param text     按钮文字内容
     * @param listener 点击事件
     */
    public void setButton(String text, OnClickListener listener) {
        Button button = (Button) findViewById(R.id.bottom_button);
        button.setText(text);
        button.setOnClickListener(listener);
    }

    /**
     * 控制按钮显示
     */
    public void showButton() {
        Button button = (Button) findViewById(R.id.bottom_button);
        button.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the superclass version on purpose: the override below adds into center_container,
        // which does not exist until this layout is set.
        super.setContentView(R.layout.base);
        setTitle(null);
        setButton("返回", new FinishActivityClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastHolder.onActivityDestroyed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ToastHolder.onBackKeyPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(this);
        LinearLayout content = (LinearLayout) findViewById(R.id.center_container);
        content.addView(inflater.inflate(layoutId, null));
    }

}
