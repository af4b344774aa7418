/*
 * Collects a user ID, display name, password and its confirmation for the phone number passed in
 * by the launching intent, checks them on the device, and posts them as a registration request.
 * onCreate sets the layout and then calls initViews, which caches the input fields and sends
 * clicks on the submit and back views to onClick. A submission that passes every check reaches
 * register, which gives the form fields and a RegisterCallback to EventTracker. requestLogin
 * builds a separate login request and is reached through the static login helper.
 */
package com.example.dianzikouanv1;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.xinbo.utils.ToastUtils;

import java.util.HashMap;

import unnamed.ApiUtils;
import unnamed.EventTracker;
import unnamed.LoginCallback;
import unnamed.RegisterCallback;

public class RegistActivity extends Activity implements OnClickListener {

	 private final int requestCode = 65;
	    private final String commandCodeExtra = "CUSTOMS_COMMANDCODE";
	    private CheckBox agreeCheckBox;
	    private EditText confirmPasswordEdit;
	    private EditText passwordEdit;
	    private String phone;
	    private final String successValue = "success";
	    private EditText userIdEdit;
	    private EditText userNameEdit;

	    private void initViews()
	    {
	        // Read once at creation. getStringExtra returns null when the launcher sent no "PHONE"
	        // extra, and that value is later sent as Tele unchanged.
	        phone = getIntent().getStringExtra("PHONE");
	        View view = findViewById(R.id.regist_go_back);
	        Button button = (Button) findViewById(R.id.submitReg);
	        userIdEdit = (EditText) findViewById(R.id.user_id_et);
	        userNameEdit = (EditText) findViewById(R.id.user_name_et);
	        passwordEdit = (EditText) findViewById(R.id.password_et);
	        confirmPasswordEdit = (EditText) findViewById(R.id.confirm_pwd_et);
	        agreeCheckBox = (CheckBox) findViewById(R.id.agree_cb);
	        
	        // Both views share this activity as their listener, so onClick tells them apart by
	        // view ID.
	        view.setOnClickListener(this);
	        button.setOnClickListener(this);
	    }

	    /**
	     * Static entry point, so code that holds only the activity reference can start a login. It
	     * only delegates to requestLogin.
	     */
	    public static void login(RegistActivity activity, String phone, String password)
	    {
	    	activity.requestLogin(phone, password);
	    	
	    }

	    private void requestLogin(String phone, String password)
	    {
	        HashMap<String, String> hashMap = new HashMap<String, String>();
	        hashMap.put("userName", phone);
	        hashMap.put("password", password);
	        EventTracker.requestWithTag(this, "https://203.0.113.10:8893/api/common/login", "Regist",
					hashMap, new LoginCallback(RegistActivity.this));
	    }

	    private void register(String UserId,String Tele, String password, String UserName)
	    {
	        HashMap<String, String> hashMap = new HashMap<String, String>();
	       
	        hashMap.put("UserId", UserId);
	        // Only the outgoing password goes through ApiUtils.encryptParam. The RegisterCallback
	        // below still receives the password as typed, together with UserId.
	        hashMap.put("password", ApiUtils.encryptParam(password));
	        hashMap.put("UserName", UserName);
	        hashMap.put("Tele", Tele);
	        
	        EventTracker.request(this, "https://203.0.113.10:8893/api/common/Register",
					hashMap, new RegisterCallback(RegistActivity.this,UserId,password));
	    }

	    private void submitRegistration()
	    {
	    	
	        String userId = userIdEdit.getText().toString();
	        String userName = userNameEdit.getText().toString();
	        String password = passwordEdit.getText().toString();
	        String confirmPwd = confirmPasswordEdit.getText().toString();
	        // The checks run in order and stop at the first failure: empty fields, then the first
	        // character, then the confirmation match. Because an empty userId returns here, the
	        // substring(0, 1) below always has a character to test. For example, "9abc" fails the
	        // letter test and "abc9" passes it.
	        if("".equals(userId)||"".equals(userName)||"".equals(password)||"".equals(confirmPwd))
	        {
	        	Toast.makeText(this, "请输入完整信息", Toast.LENGTH_SHORT).show();
	        	return;
	        }
	        else if(!(userId.substring(0, 1).matches("[a-zA-Z]")))
	        {
	        	Toast.makeText(this, "请以字母开头", Toast.LENGTH_SHORT).show();
	        	return;
	        	
	        }
	        else if (!password.equals(confirmPwd))
	        {
	        	Toast.makeText(this, "密码不一致", Toast.LENGTH_SHORT).show();
	        	return;
	        } 
	        else 
	        {
	            if (agreeCheckBox.isChecked()) 
	            { 	 	
	            	// Reaching this branch means confirmPwd equals password. Tele comes from the
	            	// intent extra, not from an input field.
	            	register(userId,phone,confirmPwd,userName);
	            } 
	            else 
	            {
	                ToastUtils.showToast(this, "您尚未同意条例");
	            }
	        }
	    }

	    @Override
	    public void onClick(View view)
	    {
	        // IDs other than the submit and back views fall to default and do nothing.
	        switch (view.getId()) {
	            default:
	                return;

	            case R.id.submitReg:
	                submitRegistration();
	                return;

	            case R.id.regist_go_back:
	                finish();
	                break;
	        }
	    }

	    @Override
	    protected void onCreate(Bundle bundle)
	    {
	        super.onCreate(bundle);
	        setContentView(R.layout.activity_regist);
	        // initViews looks up views from the layout, so it must run after setContentView.
	        initViews();
	    }

	    @Override
	    public boolean onCreateOptionsMenu(Menu menu)
	    {
	        getMenuInflater().inflate(R.menu.regist, menu);
	        return true;
	    }
}
