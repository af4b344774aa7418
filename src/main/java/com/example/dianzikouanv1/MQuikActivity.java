/*
 * Lets the user pick up to three shortcut entries from nine checkboxes and saves the choice. Each
 * box stands for a fixed two-character code (01 to 07, 10 and 11). Its listener appends that code
 * to the shared selection buffer when checked and cuts it out when unchecked, refusing a fourth
 * code. onCreate registers all listeners first, then reads the stored code string from ApiUtils,
 * checks the matching boxes through selectOption and rebuilds the buffer from it. The commit
 * button writes the buffer back with ApiUtils.setCheckedMQuick only when it holds one to three
 * codes.
 */
package com.example.dianzikouanv1;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.gc.materialdesign.views.CheckBox;
import com.gc.materialdesign.views.CheckBox.OnCheckListener;
import com.xinbo.utils.ToastUtils;

import unnamed.ApiUtils;

/**
 * 快捷键界面
 */
public class MQuikActivity extends Activity implements OnClickListener {
	private final String pageTag = "dyckQuickPage";
	private ImageView backButton;// 退出该界面的返回键
	/**
	 * Raw string loaded in onCreate; its length (2, 4 or 6 characters) decides how many codes are
	 * restored.
	 */
	private String selectedCode;// 存储用户之前选择的快捷键代码
	/**
	 * Box N stands for code N written with two digits; there are no boxes for 8 or 9.
	 */
	private CheckBox optionBox1, optionBox2, optionBox3, optionBox4,
			optionBox5, optionBox6, optionBox7, optionBox10, optionBox11;// 快捷键选择框

	/**
	 * Static accessors let the anonymous listeners reach a box to uncheck it when the limit is
	 * hit; box 7 has no accessor and its listener reads the field directly.
	 */
	public static CheckBox getOptionBox1(MQuikActivity activity) {
		return activity.optionBox1;
	}

	public static CheckBox getOptionBox2(MQuikActivity activity) {
		return activity.optionBox2;
	}

	public static CheckBox getOptionBox3(MQuikActivity activity) {
		return activity.optionBox3;
	}

	public static CheckBox getOptionBox4(MQuikActivity activity) {
		return activity.optionBox4;
	}

	public static CheckBox getOptionBox5(MQuikActivity activity) {
		return activity.optionBox5;
	}

	public static CheckBox getOptionBox6(MQuikActivity activity) {
		return activity.optionBox6;
	}

	public static CheckBox getOptionBox10(MQuikActivity activity) {
		return activity.optionBox10;
	}

	public static CheckBox getOptionBox11(MQuikActivity activity) {
		return activity.optionBox11;
	}

	/**
	 * 根据用户之前的选择情况，将相应的选择框选中
	 * 
	 * @param code
	 *            用户之前选择的快捷键code
	 */
	private void selectOption(String code) {
		// Integer.valueOf turns the two-character code into a number, so "01" selects case 1 and
		// "10" selects case 10; a non-numeric code makes it throw NumberFormatException.
		Log.e("Integer.valueOf(str)", Integer.valueOf(code) + "");

		switch (Integer.valueOf(code)) {
		case 1:
			optionBox1.setChecked(true);
			break;
		case 2:
			optionBox2.setChecked(true);
			break;

		case 3:
			optionBox3.setChecked(true);
			break;
		case 4:
			optionBox4.setChecked(true);
			break;

		case 5:
			optionBox5.setChecked(true);
			break;
		case 6:
			optionBox6.setChecked(true);
			break;

		case 7:
			optionBox7.setChecked(true);
			break;

		case 10:
			optionBox10.setChecked(true);
			break;
		case 11:
			optionBox11.setChecked(true);
			break;

		// A code without a box, such as 08, leaves every box unchanged.
		default:
			break;
		}
	}

	/**
	 * Holds codes in the order they were checked, two characters each, e.g. "0110" after checking
	 * box 1 then box 10; the length divided by two is the number chosen, and it is at most 6
	 * characters.
	 */
	private StringBuffer selection = new StringBuffer();// 此处存储用户选择，方便保存设置

	public static StringBuffer getSelection(MQuikActivity activity) {
		return activity.selection;
	}

	/** 代码在选择中的位置：只在两位一组的位置上查找 */
	public static int indexOfCode(MQuikActivity activity, String code) {
		// Steps by two so a match only counts on code boundaries: in "0110", "10" is found at
		// index 2, while the "11" spanning positions 1 and 2 is ignored. Returns -1 when the code
		// is absent. substring(i, i + 2) relies on the buffer having even length, which holds
		// because only two-character codes are appended or deleted.
		for (int i = 0; i < activity.selection.length(); i += 2) {
			if (activity.selection.substring(i, i + 2).equals(code)) {
				return i;
			}
		}
		return -1;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quik);
		backButton = (ImageView) this.findViewById(R.id.quick_back);
		backButton.setOnClickListener(this);
		findViewById(R.id.commit).setOnClickListener(this);
		optionBox1 = (CheckBox) findViewById(R.id.quickitem1);
		optionBox2 = (CheckBox) findViewById(R.id.quickitem2);
		optionBox3 = (CheckBox) findViewById(R.id.quickitem3);
		optionBox4 = (CheckBox) findViewById(R.id.quickitem4);
		optionBox5 = (CheckBox) findViewById(R.id.quickitem5);
		optionBox6 = (CheckBox) findViewById(R.id.quickitem6);
		optionBox7 = (CheckBox) findViewById(R.id.quickitem7);
		optionBox10 = (CheckBox) findViewById(R.id.quickitem10);
		optionBox11 = (CheckBox) findViewById(R.id.quickitem11);

		optionBox1.setOncheckListener(new OnCheckListener() {

			@Override
			public void onCheck(boolean checked) {
				if (checked) {
					// Below 6 characters at most two codes are held, so one more fits: "0203"
					// becomes "020301".
					if (MQuikActivity.getSelection(MQuikActivity.this)
							.length() < 6) {
						MQuikActivity.getSelection(MQuikActivity.this).append(
								"01");
					} else {
						// At the limit the code is not recorded, so the box is unchecked again to
						// match the buffer and a toast says only three can be chosen.
						MQuikActivity.getOptionBox1(MQuikActivity.this)
								.setChecked(false);
						ToastUtils.showToast(MQuikActivity.this, "只能选三项");
					}

				} else {
					// Both indexOfCode calls see the same unchanged buffer and return the same
					// index i, so delete removes [i, i + 2). Later codes shift left by two and
					// stay aligned, e.g. removing "01" from "020103" leaves "0203".
					MQuikActivity.getSelection(MQuikActivity.this).delete(
							MQuikActivity.indexOfCode(MQuikActivity.this, "01"),
							MQuikActivity.indexOfCode(MQuikActivity.this, "01") + 2);

				}
			}
		});

		// Same rules as box 1, with code 02; the remaining listeners differ only in their code and
		// box.
		optionBox2.setOncheckListener(new OnCheckListener() {

			@Override
			public void onCheck(boolean checked) {
				if (checked) {
					if (MQuikActivity.getSelection(MQuikActivity.this)
							.length() < 6) {
						MQuikActivity.getSelection(MQuikActivity.this).append(
								"02");
					} else {
						MQuikActivity.getOptionBox2(MQuikActivity.this)
								.setChecked(false);
						ToastUtils.showToast(MQuikActivity.this, "只能选三项");
					}
				} else {
					MQuikActivity.getSelection(MQuikActivity.this).delete(
							MQuikActivity.indexOfCode(MQuikActivity.this, "02"),
							MQuikActivity.indexOfCode(MQuikActivity.this, "02") + 2);
				}
			}
		});

		optionBox3.setOncheckListener(new OnCheckListener() {

			@Override
			public void onCheck(boolean checked) {
				if (checked) {
					if (MQuikActivity.getSelection(MQuikActivity.this)
							.length() < 6) {
						MQuikActivity.getSelection(MQuikActivity.this).append(
								"03");
					} else {

						MQuikActivity.getOptionBox3(MQuikActivity.this)
								.setChecked(false);
						ToastUtils.showToast(MQuikActivity.this, "只能选三项");
					}

				} else {
					MQuikActivity.getSelection(MQuikActivity.this).delete(
							MQuikActivity.indexOfCode(MQuikActivity.this, "03"),
							MQuikActivity.indexOfCode(MQuikActivity.this, "03") + 2);
				}
			}
		});
		optionBox4.setOncheckListener(new OnCheckListener() {

			@Override
			public void onCheck(boolean checked) {
				if (checked) {
					if (MQuikActivity.getSelection(MQuikActivity.this)
							.length() < 6) {
						MQuikActivity.getSelection(MQuikActivity.this).append(
								"04");
					} else {
						MQuikActivity.getOptionBox4(MQuikActivity.this)
								.setChecked(false);
						ToastUtils.showToast(MQuikActivity.this, "只能选三项");
					}
				} else {
					MQuikActivity.getSelection(MQuikActivity.this).delete(
							MQuikActivity.indexOfCode(MQuikActivity.this, "04"),
							MQuikActivity.indexOfCode(MQuikActivity.this, "04") + 2);
				}
			}

		});
		optionBox5.setOncheckListener(new OnCheckListener() {

			@Override
			public void onCheck(boolean checked) {
				if (checked) {
					if (MQuikActivity.getSelection(MQuikActivity.this)
							.length() < 6) {
						MQuikActivity.getSelection(MQuikActivity.this).append(
								"05");
					} else {
						MQuikActivity.getOptionBox5(MQuikActivity.this)
								.setChecked(false);
						ToastUtils.showToast(MQuikActivity.this, "只能选三项");
					}
				} else {
					MQuikActivity.getSelection(MQuikActivity.this).delete(
							MQuikActivity.indexOfCode(MQuikActivity.this, "05"),
							MQuikActivity.indexOfCode(MQuikActivity.this, "05") + 2);
				}
			}

		});

		optionBox6.setOncheckListener(new OnCheckListener() {

			@Override
			public void onCheck(boolean checked) {
				if (checked) {
					if (MQuikActivity.getSelection(MQuikActivity.this)
							.length() < 6) {
						MQuikActivity.getSelection(MQuikActivity.this).append(
								"06");
					} else {
						MQuikActivity.getOptionBox6(MQuikActivity.this)
								.setChecked(false);
						ToastUtils.showToast(MQuikActivity.this, "只能选三项");
					}
				} else {
					MQuikActivity.getSelection(MQuikActivity.this).delete(
							MQuikActivity.indexOfCode(MQuikActivity.this, "06"),
							MQuikActivity.indexOfCode(MQuikActivity.this, "06") + 2);
				}
			}

		});

		optionBox7.setOncheckListener(new OnCheckListener() {

			@Override
			public void onCheck(boolean checked) {
				if (checked) {
					if (MQuikActivity.getSelection(MQuikActivity.this)
							.length() < 6) {
						MQuikActivity.getSelection(MQuikActivity.this).append(
								"07");
					} else {
						// Box 7 has no static getter, so its field is read through the outer
						// instance.
						MQuikActivity.this.optionBox7
								.setChecked(false);
						ToastUtils.showToast(MQuikActivity.this, "只能选三项");
					}

				} else {
					MQuikActivity.getSelection(MQuikActivity.this).delete(
							MQuikActivity.indexOfCode(MQuikActivity.this, "07"),
							MQuikActivity.indexOfCode(MQuikActivity.this, "07") + 2);
				}
			}
		});
		// Codes 10 and 11 already have two digits, so they fit the same fixed-width scheme without
		// padding.
		optionBox10.setOncheckListener(new OnCheckListener() {

			@Override
			public void onCheck(boolean checked) {
				if (checked) {
					if (MQuikActivity.getSelection(MQuikActivity.this)
							.length() < 6) {
						MQuikActivity.getSelection(MQuikActivity.this).append(
								"10");
					} else {
						MQuikActivity.getOptionBox10(MQuikActivity.this)
								.setChecked(false);
						ToastUtils.showToast(MQuikActivity.this, "只能选三项");
					}
				} else {
					MQuikActivity.getSelection(MQuikActivity.this).delete(
							MQuikActivity.indexOfCode(MQuikActivity.this, "10"),
							MQuikActivity.indexOfCode(MQuikActivity.this, "10") + 2);
				}
			}

		});
		optionBox11.setOncheckListener(new OnCheckListener() {

			@Override
			public void onCheck(boolean checked) {
				if (checked) {
					if (MQuikActivity.getSelection(MQuikActivity.this)
							.length() < 6) {
						MQuikActivity.getSelection(MQuikActivity.this).append(
								"11");
					} else {
						MQuikActivity.getOptionBox11(MQuikActivity.this)
								.setChecked(false);
						ToastUtils.showToast(MQuikActivity.this, "只能选三项");
					}
				} else {
					MQuikActivity.getSelection(MQuikActivity.this).delete(
							MQuikActivity.indexOfCode(MQuikActivity.this, "11"),
							MQuikActivity.indexOfCode(MQuikActivity.this, "11") + 2);
				}
			}

		});
		// 设置之前的快捷键选择情况
		selectedCode = ApiUtils.getCheckedMQuick(this);
		// The first two characters are always restored. A 4-character string adds a second code
		// and a 6-character string adds a second and third, while any other length restores only
		// the first.
		selection.append(selectedCode.substring(0, 2));
		selectOption(selectedCode.substring(0, 2));
		if (selectedCode.length() == 4) {
			selectOption(selectedCode.substring(2, 4));
			selection.append(selectedCode.substring(2, 4));
		} else if (selectedCode.length() == 6) {
			selectOption(selectedCode.substring(2, 4));
			selectOption(selectedCode.substring(4, 6));
			selection.append(selectedCode.substring(2, 4));
			selection.append(selectedCode.substring(4, 6));
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.quick_back:
			// Leaving by the back button discards the selection; nothing is saved.
			this.finish();
			break;
		case R.id.commit:// 更改快捷键
			// Saving needs one to three codes (2 to 6 characters); an empty selection keeps the
			// screen open with a toast asking for 1 to 3 items.
			if (selection.length() >= 2 && selection.length() <= 6) {
				Log.e("MQuickActivity", selection.toString());
				ApiUtils.setCheckedMQuick(this, selection.toString());
				this.finish();
			} else {
				ToastUtils.showToast(this, "请选择1-3项");
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
