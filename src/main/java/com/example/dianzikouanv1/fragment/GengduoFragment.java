/*
 * Runs a settings screen with night mode, font size, cache size and clearing, version check, about
 * page, invitations and a QR scan entry. The view is inflated once, and initViews routes every row
 * to the single onClick switch, loads the night-mode flag from its own preferences file, measures
 * the cache and shows the stored font size. The current size and mode are broadcast at setup, and
 * the mode again whenever the switch changes. A font-size value returned through onActivityResult
 * only relabels the size row.
 */
package com.example.dianzikouanv1.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.TestSizeSetActivity;
import com.example.dianzikouanv1.YaoqingHaoyouActivity;
import com.kyleduo.switchbutton.SwitchButton;
import com.xinbo.upgrade.UpgradeUtils;
import com.xinbo.utils.FileUtils;
import com.xinbo.utils.ToastUtils;
import com.xinbo.utils.VersionUtils;
import com.zxing.activity.CaptureActivity;

import java.io.File;
import java.text.DecimalFormat;

import unnamed.ApiUtils;
import unnamed.BroadcastSender;
import unnamed.CacheDirs;

public class GengduoFragment extends Fragment implements View.OnClickListener {

	private SwitchButton nightModeSwitch;
	private boolean nightMode;
	private long cacheSize;
	private View rootView;
	/**
	 * Labels indexed by a 1-based size value minus one: 1 is small, 2 the default medium and 4
	 * extra large.
	 */
	private String[] fontSizeNames = { "小字号", "中字号(默认)", "大字号", "特大字号" };
	private TextView cacheSizeView;
	private TextView fontSizeView;
	private TextView versionView;
	private SharedPreferences prefs;
	private int fontSizeIndex;
	private String cacheSizeText;
	
	public static final String upgradeApkPath = Environment
			.getExternalStorageDirectory() + "/dianzikouan/upgrade/upgrade.apk";
	
	// 升级url
	String upgradeUrl = "https://downloads.example/download/DianZikouanUpgrade.txt";


	/**
	 * 夜间模式
	 */
	private void initNightMode() {
		// The same prefs object is reused in onClick to save the switch state, so this must run
		// before the switch can be clicked.
		prefs = getActivity().getSharedPreferences("isNightMode", Context.MODE_PRIVATE);
		nightMode = prefs.getBoolean("isNight", false);
		nightModeSwitch = (SwitchButton) rootView.findViewById(R.id.sb_night_mode);
		nightModeSwitch.setOnClickListener(this);	
		nightModeSwitch.setChecked(nightMode);
	}
	/**
	 * 清理缓存
	 */
	private void clearCache() {
		
		File file = CacheDirs.getCacheDirectory(getActivity());

		// The toast shows cacheSizeText from the last updateCacheSize call, measured before
		// deletion; afterwards the label is set to zero without measuring again.
		ToastUtils.showToast(getActivity(),
				"删除成功" + cacheSizeText);
		FileUtils.delFilesFromPath(new File("" + file));
		cacheSizeView.setText("缓存0KB");
	}

	private String updateCacheSize() {

		File file = CacheDirs.getCacheDirectory(getActivity());
		
		
		// Bytes are divided by 1000 for KB and by 1,024,000 for M. For example, 5,000 bytes gives
		// 5.0 and shows 5.00KB. 2,048,000 bytes gives 2048, which is at least 1024, so it shows
		// 2.00M. Anything up to 10 bytes gives at most 0.01 and shows 0KB.
		cacheSize = FileUtils.getFileLenFromPath(new File("" + file));
		Log.e("GengduoFragment", "mFileLenth:" + cacheSize);
		if ((cacheSize / 1000.0) < 1024 && (cacheSize / 1000.0) > 0.01) {
			DecimalFormat df = new DecimalFormat("0.00");
			cacheSizeText = df.format(cacheSize / 1000.0) + "KB";
		} else if (cacheSize / 1000.0 >= 1024) {
			DecimalFormat df = new DecimalFormat("#.00");
			cacheSizeText = df.format(cacheSize / 1024000.0) + "M";
		} else
			cacheSizeText = "0KB";
		return cacheSizeText;
	}


	/**
	 * 初始化各设置项
	 */
	private void initViews() {
		rootView.findViewById(R.id.rl_diaplay_vv).setOnClickListener(this);
		rootView.findViewById(R.id.rl_upgrade_app).setOnClickListener(this);
		rootView.findViewById(R.id.rl_check_version).setOnClickListener(this);
		rootView.findViewById(R.id.rl_clear_cache).setOnClickListener(this);
		
		initNightMode();
		
		rootView.findViewById(R.id.rl_about_vv).setOnClickListener(this);
		rootView.findViewById(R.id.rl_font_size).setOnClickListener(this);
		rootView.findViewById(R.id.rl_connect).setOnClickListener(this);
		rootView.findViewById(R.id.ll_scan).setOnClickListener(this);
		
		// This only fills cacheSizeText; the label is looked up below and given that text
		// afterwards.
		updateCacheSize();

		cacheSizeView = (TextView) rootView.findViewById(R.id.tv_cache_size);
		fontSizeView = (TextView) rootView.findViewById(R.id.tv_font_size);
		versionView = (TextView) rootView.findViewById(R.id.tv_version_code);

		cacheSizeView.setTypeface(null, Typeface.BOLD);
		fontSizeView.setTypeface(null, Typeface.BOLD);
		versionView.setTypeface(null, Typeface.BOLD);

		versionView.setText("当前版本："
				+ VersionUtils.getCurrVersionName(getActivity()));
		cacheSizeView.setText(cacheSizeText);
		fontSizeIndex = ApiUtils.getTextSize(getActivity());
		// The stored size is treated as 1-based, so a stored value of 2 shows 中字号(默认).
		fontSizeView.setText(fontSizeNames[fontSizeIndex - 1]);
		
		// Sent every time the view is first built, so listeners receive the stored settings
		// without waiting for a change.
		BroadcastSender.sendChangeSizeBroadcast(getActivity());
		BroadcastSender.sendChangeModeBroadcast(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_gendo, null);
			initViews();
		}
		return rootView;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a result with code 5 and non-null data changes the label; a missing extra defaults
		// to 2, the medium size. Nothing is saved here.
		if (data != null && resultCode == 5) {
			int textSize = data.getIntExtra("i", 2);
			Log.e("textSize", "" + textSize);
			fontSizeView.setText(fontSizeNames[textSize - 1]);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
	
		//扫一扫
		case R.id.ll_scan:
			intent = new Intent(getActivity(),CaptureActivity.class);
			
			// Each target gets its own request code, but onActivityResult checks only the result
			// code.
			startActivityForResult(intent, 1);
			break;
			
			//检查版本
		case R.id.rl_check_version:
			UpgradeUtils.checkUpgrade(getActivity(), upgradeUrl, true);
			break;
		case R.id.rl_about_vv:
			intent = new Intent(getActivity(), CustomWebActivity.class);
			intent.putExtra("url", "https://portal.example/About.aspx?ID=1");
			startActivityForResult(intent, 4);
			break;
			// 展示测试字号
		case R.id.rl_font_size:

			intent = new Intent(getActivity(), TestSizeSetActivity.class);
			startActivityForResult(intent, 3);
			break;
		// 邀请好友
		case R.id.rl_connect:	
			intent = new Intent(getActivity(), YaoqingHaoyouActivity.class);
			startActivityForResult(intent, 5);
			break;
		case R.id.rl_clear_cache:
			clearCache();
			break;
		case R.id.sb_night_mode:
			// The switch has already toggled when the click arrives, so isChecked gives the new
			// state. commit writes it synchronously, so the value is stored before the broadcast
			// goes out.
			nightMode = nightModeSwitch.isChecked();
			prefs.edit().putBoolean("isNight", nightMode).commit();
			BroadcastSender.sendChangeModeBroadcast(getActivity());
			break;
		default:
			break;
		}
	}
}
