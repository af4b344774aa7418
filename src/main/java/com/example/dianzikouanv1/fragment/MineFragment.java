/*
 * Builds the "mine" page. It shows either the logged-in user's account name and cname or a login
 * entry, plus bold rows for cache size, font size and version. Clicks go to the upgrade check,
 * cache deletion, login, the help page, font-size setting, invitation and user detail screens.
 * onCreateView inflates the layout once and initViews wires the listeners and fills the initial
 * values. onResume repeats the login check so the panel switches after returning from login, and
 * onActivityResult refreshes the font-size label when a screen returns result code 5.
 */
package com.example.dianzikouanv1.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.dianzikouanv1.CustomWebActivity;
import com.example.dianzikouanv1.LoginActivity;
import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.TestSizeSetActivity;
import com.example.dianzikouanv1.ThirdActivity;
import com.example.dianzikouanv1.YaoqingHaoyouActivity;
import com.example.dianzikouanv1.model.CustomUser;
import com.example.dianzikouanv1.model.LoginInfo;
import com.xinbo.upgrade.UpgradeUtils;
import com.xinbo.utils.FileUtils;
import com.xinbo.utils.ToastUtils;
import com.xinbo.utils.VersionUtils;

import java.io.File;
import java.text.DecimalFormat;

import unnamed.AppSession;
import unnamed.BroadcastSender;
import unnamed.ApiUtils;
import unnamed.CacheDirs;

/*
 * 此为 “我的” 界面
 */
public class MineFragment extends Fragment implements View.OnClickListener {
	/**
	 * Kept across onCreateView calls, so the layout is inflated and initViews runs only once per
	 * fragment instance; later calls return the same view.
	 */
	private View rootView;
	private final String commandCodeKey = "CUSTOMS_COMMANDCODE";
	/**
	 * Sent to ThirdActivity under commandCodeKey when the user detail row is tapped.
	 */
	private final int commandCode = 65;
	String upgradeUrl = "https://www.port.example/download/DianZikouanUpgrade.txt";
	private String cacheSizeText;
	private TextView cacheSizeView;
	private TextView fontSizeView;
	private TextView versionView;
	private TextView userNameView;
	private TextView cnameView;

	/**
	 * Holds the stored font size, which is 1-based: a value of 2 selects fontSizeNames[1], the
	 * default entry.
	 */
	private int fontSizeIndex;
	private String[] fontSizeNames = new String[] { "小字号", "中字号(默认)", "大字号", "特大字号" };

	private long fileLength;
	private LoginInfo loginInfo;

	public static final String upgradeApkPath = Environment.getExternalStorageDirectory() + "/dianzikouan/upgrade/upgrade.apk";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.e("MineFragment", "onCreate");
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.custom_mine, null);
			initViews();
		}

		return rootView;
	}

	private void initViews() {
		// 注册事件响应
		if (AppSession.getInstance().isLoggedIn()) {
			rootView.findViewById(R.id.user_detail).setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.user_detail).setOnClickListener(this);
			rootView.findViewById(R.id.login_layout).setVisibility(View.GONE);
			refreshUserInfo();
		} else {
			rootView.findViewById(R.id.user_detail).setVisibility(View.GONE);
			rootView.findViewById(R.id.login_layout).setVisibility(View.VISIBLE);
		}
		rootView.findViewById(R.id.mine_update).setOnClickListener(this);
		rootView.findViewById(R.id.mine_clean).setOnClickListener(this);
		rootView.findViewById(R.id.login).setOnClickListener(this);
		rootView.findViewById(R.id.help).setOnClickListener(this);
		rootView.findViewById(R.id.fontsize_layout).setOnClickListener(this);
		rootView.findViewById(R.id.gengduo_User_yaoqing).setOnClickListener(this);
		// Must run before cacheSizeText is shown below, because it only fills cacheSizeText and
		// touches no view; cacheSizeView is looked up afterwards.
		updateCacheSize();
		// 设置初始值
		cacheSizeView = (TextView) rootView.findViewById(R.id.mine_clean_size);
		fontSizeView = (TextView) rootView.findViewById(R.id.mine_font_size);
		versionView = (TextView) rootView.findViewById(R.id.mine_update_version);
		cacheSizeView.setTypeface(null, Typeface.BOLD);
		fontSizeView.setTypeface(null, Typeface.BOLD);
		versionView.setTypeface(null, Typeface.BOLD);
		versionView.setText("当前版本：" + VersionUtils.getCurrVersionName(getActivity()));
		cacheSizeView.setText(cacheSizeText);
		fontSizeIndex = ApiUtils.getTextSize(getActivity());
		// A stored size of 1 shows fontSizeNames[0]; the value must be in 1..4 to stay inside the
		// four names.
		fontSizeView.setText(fontSizeNames[fontSizeIndex - 1]);
		// 通知所有activity字体已经修改
		BroadcastSender.sendChangeSizeBroadcast(getActivity());
	}

	/**
	 * 计算缓存的大小
	 */
	private String updateCacheSize() {
		// Sizes the cache directory in bytes and formats it at 1000 bytes per KB. For example,
		// 512000 bytes gives 512.0, which lies between 0.01 and 1024, so the text is 缓存512.00KB.
		// 2048000 bytes gives 2048.0 KB, which is divided by 1024000.0 to 2.00 and shown as
		// 缓存2.00M. 5 bytes gives 0.005, not above 0.01, and falls through to 缓存0KB.
		File dir = CacheDirs.getCacheDirectory(getActivity());
		fileLength = FileUtils.getFileLenFromPath(new File(dir + ""));
		Log.e("GengduoFragment", "mFileLenth:" + fileLength);
		if ((fileLength / 1000.0 < 1024) && (fileLength / 1000.0 > 0.01)) {
			DecimalFormat df = new DecimalFormat("0.00");
			cacheSizeText = "缓存" + df.format(fileLength / 1000.0) + "KB";

		} else if (fileLength / 1000.0 >= 1024) {
			DecimalFormat df = new DecimalFormat("#.00");
			cacheSizeText = "缓存" + df.format(fileLength / 1024000.0) + "M";
		} else {
			cacheSizeText = "缓存0KB";
		}

		return cacheSizeText;
	}

	/**
	 * 清除缓存
	 */
	private void clearCache() {
		File dir = CacheDirs.getCacheDirectory(getActivity());
		// The toast reports cacheSizeText as last computed, which happens only in initViews, so it
		// shows the size from when the view was built.
		ToastUtils.showToast(getActivity(), "删除成功" + cacheSizeText);
		FileUtils.delFilesFromPath(new File(dir + ""));
		// The label is set straight to zero rather than recomputed after deletion.
		cacheSizeView.setText("缓存0KB");
	}

	private void refreshUserInfo() {
		userNameView = (TextView) rootView.findViewById(R.id.user_account_name);
		cnameView = (TextView) rootView.findViewById(R.id.user_account_cname);

		// When there is no session user, loginInfo keeps whatever value an earlier call gave it.
		CustomUser user = AppSession.getInstance().getCustomUser();
		if (user != null) {
			loginInfo = user.getLoginInfo();
		}
		userNameView.setText(toStr(loginInfo.getUserName()));
		cnameView.setText(toStr(loginInfo.getCname()));
	}

	private void openThirdActivity(CustomUser user) {
		Intent intent = new Intent(getActivity(), ThirdActivity.class);
		// Only the command code goes into the intent; the user argument is not passed on.
		intent.putExtra(commandCodeKey, commandCode);
		startActivity(intent);
	}

	/**
	 * Turns any object into its string form and null into an empty string, so labels never show
	 * the text "null".
	 */
	public String toStr(Object str) {
		String string = "";
		if (str != null) {
			string = str + "";
		} else {
			if (("" + str).equals("null")) {
				string = "";
			}
		}
		return string;
	}

	/**
	 * 通知此页面字体已经修改
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the result code is checked, so any started screen that returns code 5 with data
		// updates the label. Extra "i" defaults to 2, the middle entry, and is read 1-based like
		// fontSizeIndex.
		if (data != null && resultCode == 5) {
			int textSize = data.getIntExtra("i", 2);
			Log.e("textSize", textSize + "");
			// 更改字号
			fontSizeView.setText(fontSizeNames[textSize - 1]);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 刷新数据
	 */
	@Override
	public void onResume() {
		super.onResume();
		Log.e("MineFragment", "onResumeCustomUserData.getInstance().getAlreadyLogin()：" + AppSession.getInstance().isLoggedIn());
		// Repeats the login-dependent layout switch from initViews, so coming back from
		// LoginActivity shows the account panel without rebuilding the view.
		if (AppSession.getInstance().isLoggedIn()) {
			rootView.findViewById(R.id.user_detail).setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.user_detail).setOnClickListener(this);
			rootView.findViewById(R.id.login_layout).setVisibility(View.GONE);
			refreshUserInfo();
		} else {
			rootView.findViewById(R.id.user_detail).setVisibility(View.GONE);
			rootView.findViewById(R.id.login_layout).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mine_update: {
			UpgradeUtils.checkUpgrade(getActivity(), upgradeUrl, true);
			break;
		}
		case R.id.mine_clean:
			clearCache();
			break;
		// Started screens get request codes 6, 4, 3 and 5, but onActivityResult here ignores the
		// request code and looks only at the result code.
		case R.id.login: {
			Intent intent = new Intent(getActivity(), LoginActivity.class);
			startActivityForResult(intent, 6);
			break;
		}
		case R.id.help: {
			Intent intent = new Intent(getActivity(), CustomWebActivity.class);
			intent.putExtra("url", "https://www.port.example");
			startActivityForResult(intent, 4);
			break;
		}

		case R.id.fontsize_layout: {
			Intent intent = new Intent(getActivity(), TestSizeSetActivity.class);
			startActivityForResult(intent, 3);
			break;
		}

		case R.id.user_detail: {
			CustomUser user = AppSession.getInstance().getCustomUser();
			openThirdActivity(user);
			break;
		}

		case R.id.gengduo_User_yaoqing: {
			Intent intent = new Intent(getActivity(), YaoqingHaoyouActivity.class);
			startActivityForResult(intent, 5);
			break;
		}

		}
	}

}
