/*
 * Routes a tap in the submenu grid to a screen, chosen by the activity's current group index and
 * the tapped position. Most choices set the title bar text and swap in a fragment. Some items
 * first need a login: without one, they start LoginActivity for a result and pass a request code
 * that is different for each of these items. Any group or position with no branch falls to
 * showComingSoon.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.example.dianzikouanv1.LoginActivity;
import com.example.dianzikouanv1.Slib_MenuActivity;
import com.example.dianzikouanv1.fragment.AllDeclareMessage;
import com.example.dianzikouanv1.fragment.BJTZFragment;
import com.example.dianzikouanv1.fragment.ChaZhaKoufxFragment;
import com.example.dianzikouanv1.fragment.ChaxunFragment;
import com.example.dianzikouanv1.fragment.DefaultBackgroud;
import com.example.dianzikouanv1.fragment.KABJTJFragment;
import com.example.dianzikouanv1.fragment.KabgLoginFragment;
import com.example.dianzikouanv1.fragment.KabgtjMainFragment;
import com.example.dianzikouanv1.fragment.KouABaoJFragment;
import com.example.dianzikouanv1.fragment.ManifestSearchFragment;
import com.example.dianzikouanv1.fragment.ShenbaoFragment;
import com.example.dianzikouanv1.fragment.TongGuanZhuangTFragment;
import com.example.dianzikouanv1.fragment.WebFragment;
import com.example.dianzikouanv1.fragment.ZhifuFragment;
import com.xinbo.utils.ToastUtils;

public class MenuItemClickListener implements AdapterView.OnItemClickListener {

	final Slib_MenuActivity activity;

	public MenuItemClickListener(Slib_MenuActivity activity) {
		this.activity = activity;
	}

	/**
	 * Shows the blank default fragment plus a "not yet available" toast. Every unhandled group or
	 * position goes through this.
	 */
	private void showComingSoon() {
		activity.replaceFragment(new DefaultBackgroud());
		ToastUtils.showToast(activity, "此功能尚未开通");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Groups 0, 2 and 3 have cases; group 1 and any other index go to the default branch.
		switch (Slib_MenuActivity.getIndex(activity)) {
		case 0: {
			if (position == 0) {
				Slib_MenuActivity.getTitleView().setText("报关单状态");
				activity.replaceFragment(new ChaxunFragment());

			} else if (position == 1) {
				Slib_MenuActivity.getTitleView().setText("企业报关单");
				activity.replaceFragment(new AllDeclareMessage());
			} else if (position == 2) { // 舱单状态查询
				if (Slib_MenuActivity.getUserManager(activity).isLoggedIn()) {
					Slib_MenuActivity.getTitleView().setText("舱单状态查询");
					activity.replaceFragment(new ManifestSearchFragment());
				} else {
					Intent intent = new Intent(activity, LoginActivity.class);
					// The request code is sent both as an extra and as the result request code (16
					// here, 11 for position 6, 13 for group 2 position 1), so the returning result
					// can be matched to this menu item.
					intent.putExtra("RequestCode", 16);
					activity.startActivityForResult(intent, 16);
				}
			} else if (position == 3) { // 口岸报关统计
				// ApiUtils.isKabjSaveKey decides between the statistics screen and its login
				// screen. Position 7 makes the same check.
				if (ApiUtils.isKabjSaveKey(activity)) {
					activity.replaceFragment(new KabgtjMainFragment());
					Slib_MenuActivity.getTitleView().setText("口岸报关统计"); 
				} else {
					Slib_MenuActivity.getTitleView().setText("口岸报关统计登录");
					activity.replaceFragment(new KabgLoginFragment());
				}
			} else if (position == 4) {
				Slib_MenuActivity.getTitleView().setText("报检闸口放行");
				activity.replaceFragment(new ChaZhaKoufxFragment());
			} else if (position == 5) { // 通关单状态
				Slib_MenuActivity.getTitleView().setText("通关单状态");
				activity.replaceFragment(new TongGuanZhuangTFragment());
			} else if (position == 6) { // 报检状态
				if (Slib_MenuActivity.getUserManager(activity).isLoggedIn()) {
					activity.replaceFragment(new BJTZFragment());
					Slib_MenuActivity.getTitleView().setText("报检状态查询");
				} else {
					Intent intent = new Intent(activity, LoginActivity.class);
					intent.putExtra("RequestCode", 11);
					activity.startActivityForResult(intent, 11);
				}
			} else if (position == 7) {// 口岸报检统计
				if (ApiUtils.isKabjSaveKey(activity)) {
					activity.replaceFragment(new KABJTJFragment());
					Slib_MenuActivity.getTitleView().setText("口岸报检统计"); 
				} else {
					Slib_MenuActivity.getTitleView().setText("口岸报检统计登录");
					activity.replaceFragment(new KouABaoJFragment());
				}
			} else {
				showComingSoon();
			}
			break;
		}
		case 2: {
			if (position == 0) {
				Slib_MenuActivity.getTitleView().setText("一单两报");
				activity.replaceFragment(new ShenbaoFragment());
			} else if (position == 1) { // 邮件自主申报
				if (Slib_MenuActivity.getUserManager(activity).isLoggedIn()) {
					Log.e("loginInfo.getPermCodeArr()",
							""
									+ Slib_MenuActivity.getLoginInfo(activity).getPermCodeArr());
					// Only the first permission code is checked, and it only has to contain
					// "KJZZSB". The isEmpty test comes first so that get(0) never runs on an empty
					// list.
					if (!Slib_MenuActivity.getLoginInfo(activity).getPermCodeArr().isEmpty()
							&& Slib_MenuActivity.getLoginInfo(activity).getPermCodeArr().get(0)
							.contains("KJZZSB")) {
						activity.replaceFragment(new WebFragment());
						Slib_MenuActivity.getTitleView().setText("邮件自主申报");
					} else {
						ToastUtils.showToast(activity, "您暂无权限");
					}
				} else {
					Intent intent = new Intent(activity, LoginActivity.class);
					intent.putExtra("RequestCode", 13);
					activity.startActivityForResult(intent, 13);
				}
			} else {
				showComingSoon();
			}
			break;
		}
		case 3: {
			if (position == 0) {
				Slib_MenuActivity.getTitleView().setText("关税支付查询");
				activity.replaceFragment(new ZhifuFragment());
			} else {
				showComingSoon();
			}
			break;
		}
		default: {
			showComingSoon();
			break;
		}
		}
	}
	
}
