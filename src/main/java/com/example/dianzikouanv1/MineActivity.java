/*
 * Shows the personal settings screen: either the signed-in layout with user and company names or
 * the signed-out layout, plus version, cache size and font-size labels. The signed-in check
 * against AppSession runs both in initViews and in onResume, so returning from the login screen
 * refreshes the layout. Clicks open login, the third-party module, an upgrade check, font-size
 * settings, a web page or an invite screen, or clear the cache. The font label is a 1-based index
 * into fontSizeOptions, read from ApiUtils.getTextSize at start and from the result extra "i"
 * later.
 */
package com.example.dianzikouanv1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.example.dianzikouanv1.model.CustomUser;
import com.example.dianzikouanv1.model.LoginInfo;
import com.xinbo.upgrade.UpgradeUtils;
import com.xinbo.utils.FileUtils;
import com.xinbo.utils.ToastUtils;
import com.xinbo.utils.VersionUtils;

import java.io.File;
import java.text.DecimalFormat;

import unnamed.ApiUtils;
import unnamed.AppSession;
import unnamed.BroadcastSender;
import unnamed.CacheDirs;

/**
 * 我的设置页面
 */
public class MineActivity extends Activity implements OnClickListener {
	private LoginInfo loginInfo;// 用户登录信息
	String upgradeUrl = "https://www.trade-portal.example/download/DianZikouanUpgrade.txt";
	/**
	 * Built once when the class loads, from the external storage root.
	 */
	public static final String upgradeApkPath = Environment
			.getExternalStorageDirectory() + "/dianzikouan/upgrade/upgrade.apk";
	private TextView userNameView;//用户名
	private TextView companyNameView;//用户所在企业
	private final String pageTag = "dyckMine";
	private String cacheSizeText;// 缓存大小文本表示
	private long cacheLength;// 缓存长度
	private TextView cacheSizeView;// 缓存所占内存空间显示
	private TextView fontSizeView;//字体大小设置显示
	private TextView versionView;//版本号显示
	/**
	 * 1-based: 1 shows the first option and 4 the last, through fontSizeOptions[index - 1].
	 */
	private int fontSizeIndex;//字体设置序号，用于显示
	private String[] fontSizeOptions = {"小字号", "中字号(默认)", "大字号", "特大字号" };

	/**
	 * 向用户名和所在企业名显示框加值
	 */
	private void loadUserInfo() {
		userNameView = (TextView) findViewById(R.id.tv_username);
		companyNameView = (TextView) findViewById(R.id.mycompany_textview);
		CustomUser customUser = AppSession.getInstance().getCustomUser();
		if (customUser != null) {
			// loginInfo is replaced only when the session holds a user; otherwise the value from
			// an earlier call is kept.
			loginInfo = customUser.getLoginInfo();
		}
		userNameView.setText(toDisplayString(loginInfo.getUserName()));
		companyNameView.setText(toDisplayString(loginInfo.getCname()));
	}

	private final String extraKey = "CUSTOMS_COMMANDCODE";
	private final int commandCode = 65;// 第三方模块启动跳转的code

	/**
	 * 进入第三方模块页面
	 */
	private void startThirdActivity(CustomUser customUser) {
		Intent intent = new Intent(MineActivity.this, ThirdActivity.class);
		// ThirdActivity receives the int 65 under this extra key.
		intent.putExtra(extraKey, commandCode);
		startActivity(intent);
	}

	// 初始化各个控件
	private void initViews() {

		// The logged-in layout gets its click listener only in this branch, so the third-party
		// module opens only while logged in.
		if (AppSession.getInstance().isLoggedIn()) {
			findViewById(R.id.already_logined_layout).setVisibility(View.VISIBLE);
			findViewById(R.id.already_logined_layout).setOnClickListener(this);
			findViewById(R.id.not_login_layout).setVisibility(View.GONE);
			loadUserInfo();
		} else {
			findViewById(R.id.already_logined_layout).setVisibility(View.GONE);
			findViewById(R.id.not_login_layout).setVisibility(View.VISIBLE);
		}
		findViewById(R.id.version_update_set).setOnClickListener(this);
		findViewById(R.id.img_Call).setOnClickListener(this);
		findViewById(R.id.cache_clear_layout).setOnClickListener(this);
		findViewById(R.id.not_login_msg_view).setOnClickListener(this);
		findViewById(R.id.links).setOnClickListener(this);
		findViewById(R.id.font_size_set).setOnClickListener(this);
		findViewById(R.id.invite_friends).setOnClickListener(this);
		// Must run before cacheSizeView.setText below, because it fills cacheSizeText.
		computeCacheSize();// 计算缓存大小
		cacheSizeView = (TextView) findViewById(R.id.cache);
		fontSizeView= (TextView) findViewById(R.id.font_size);
		versionView = (TextView) findViewById(R.id.version_tip);
		cacheSizeView.setTypeface(null, Typeface.BOLD);
		fontSizeView.setTypeface(null,Typeface.BOLD);
		versionView.setTypeface(null, Typeface.BOLD);
		versionView.setText("当前版本："
				+ VersionUtils.getCurrVersionName(MineActivity.this));
		cacheSizeView.setText(cacheSizeText);
		fontSizeIndex = ApiUtils.getTextSize(this);
		fontSizeView.setText(fontSizeOptions[fontSizeIndex-1]);
		BroadcastSender.sendChangeSizeBroadcast(this);
	}

	/**
	 * 计算缓存大小
	 * 
	 * @return 缓存大小的文本表示
	 */
	private String computeCacheSize() {
		File file = CacheDirs.getCacheDirectory(this);
		cacheLength = FileUtils.getFileLenFromPath(new File(file + ""));
		Log.e("GengduoFragment", "mFileLenth:" + cacheLength);
		// Divides by 1000 for KB and by 1024000 for M. 512000 bytes shows "缓存512.00KB". 1500000
		// bytes gives 1500 KB, which is at least 1024, so it shows "缓存1.46M". 10 bytes or fewer
		// (0.01 KB, not above 0.01) shows "缓存0KB".
		if ((cacheLength / 1000.0) < 1024 && (cacheLength / 1000.0) > 0.01) {
			cacheSizeText = "缓存"
					+ new DecimalFormat("0.00").format(cacheLength / 1000.0)
					+ "KB";
		} else if ((cacheLength / 1000.0) >= 1024) {
			cacheSizeText = "缓存"
					+ new DecimalFormat("#.00").format(cacheLength / 1024000.0)
					+ "M";
		} else {
			cacheSizeText = "缓存" + "0KB";
		}
		return cacheSizeText;
	}

	// 清空缓存文件
	private void clearCache() {
		File file = CacheDirs.getCacheDirectory(this);
		// The toast reports cacheSizeText as measured when the views were built, before the files
		// are deleted.
		ToastUtils.showToast(this, "删除成功" + cacheSizeText);
		FileUtils.delFilesFromPath((new File(file + "")));
		cacheSizeView.setText("缓存" + "0KB");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mine);
		initViews();
	}

	/**
	 * 将未赋值（相当于为空）对象转为空串""，赋值的转为其字符串，以便安全显示
	 */
	public String toDisplayString(Object object) {
		// A non-null object gives its string form; null gives the empty result.
		String result = "";
		if (object != null) {
			result = object + "";
		} else {
			if ((object + "").equals("null")) {
				result = "";
			}
		}
		return result;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results with code 5 and data are used, whatever the request code. The extra "i"
		// defaults to 2, the medium size.
		if (data != null && resultCode == 5) {
			int textSize = data.getIntExtra("i", 2);
			Log.e("textSize", textSize + "");
			fontSizeView.setText(fontSizeOptions[textSize-1]);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.not_login_msg_view:
			startActivityForResult(new Intent(this, LoginActivity.class),6);
			break;
		case R.id.already_logined_layout:
			startThirdActivity(AppSession.getInstance().getCustomUser());
			break;
		case R.id.version_update_set:
			UpgradeUtils.checkUpgrade(this, upgradeUrl, true);
			break;
		case R.id.font_size_set:
			startActivityForResult(new Intent(this, TestSizeSetActivity.class),3);
			break;
		case R.id.links:
			Intent intent = new Intent(this, CustomWebActivity.class);
			String url = "https://www.trade-portal.example";
			intent.putExtra("url", url);
			startActivityForResult(intent,4);
			break;
		case R.id.img_Call:
			finish();
			break;
		case R.id.invite_friends:
			startActivityForResult(new Intent(this, YaoqingHaoyouActivity.class),5);
			break;
		case R.id.cache_clear_layout:
			clearCache();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.e("MineFragment",
				"onResume"
						+ "CustomUserData.getInstance().getAlreadyLogin()："
						+ AppSession.getInstance().isLoggedIn());
		// Repeats the check from initViews so the layout follows a login made on another screen.
		if (AppSession.getInstance().isLoggedIn()) {
			findViewById(R.id.already_logined_layout).setVisibility(View.VISIBLE);
			findViewById(R.id.already_logined_layout).setOnClickListener(this);
			findViewById(R.id.not_login_layout).setVisibility(View.GONE);
			loadUserInfo();
		} else {
			findViewById(R.id.already_logined_layout).setVisibility(View.GONE);
			findViewById(R.id.not_login_layout).setVisibility(View.VISIBLE);
		}
	}
}
