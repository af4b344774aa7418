/*
 * Collects a payment for one or more tax bills using a chosen bank card. onCreate reads the total,
 * the "@"-joined tax list, uid and declaration number from the intent, fills the views and calls
 * loadCardList, whose reply goes to CardListListener. setupBankSpinner and getCardList give code
 * that holds only the activity access to the spinner setup and to cardList. The spinner shows
 * bankCards, and picking one fills the four info fields. Confirm sends the uid, tax list, the
 * selected card's ids and the typed password to the pay endpoint.
 */
package com.example.dianzikouanv1;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.dianzikouanv1.fragment.ZhifuFragment;
import com.example.dianzikouanv1.model.BankYinLCar;
import com.example.dianzikouanv1.model.CarListInfo;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CardListListener;
import unnamed.EventTracker;
import unnamed.PayBankAdapter;
import unnamed.PayResultListener;

public class PayActivity extends Activity implements OnClickListener {

    TextView totalAmountView, taxListView;
    EditText payPasswordInput;// 支付密码输入框
    ImageView closeButton;// 关闭按钮
    public TextView firstInfoView, secondInfoView, thirdInfoView,
            fourthInfoView;
    // totalAmount 总金额
    // taxList 需要支付的税单，以“@”连接
    private String totalAmount, taxList;
    public ImageView bankLogoView;// 银行卡图标
    /**
     * Spinner position of the chosen card. submitPayment uses the same index into cardList, so
     * both lists must hold the cards in the same order.
     */
    public int selectedBankIndex;
    public List<BankYinLCar> bankCards = new ArrayList<BankYinLCar>();// 银行卡列表信息
    private String uid;
    String taxNo;// 报关单编号
    public LoadingView loadingView;
    public Spinner bankSpinner;// 银行卡下拉框
    private ArrayList<CarListInfo> cardList = new ArrayList<CarListInfo>();

    public static ArrayList getCardList(PayActivity activity) {
        return activity.cardList;
    }

    public static void setupBankSpinner(PayActivity activity) {
        activity.initBankSpinner();
    }

    /*
     * 初始化银行卡下拉框，选择银行卡后显示其信息
     */

    private void initBankSpinner() {
        bankSpinner = (Spinner) findViewById(R.id.bank_select_spin);
        PayBankAdapter adapter = new PayBankAdapter(this, this, bankCards);
        bankSpinner.setAdapter(adapter);
        Log.e("bankSpinner.getSelectedItemPosition()",
                bankSpinner.getSelectedItemPosition() + "");
        bankSpinner.setLabelFor(0);
        // Preselects the first card.
        bankSpinner.setSelection(0);
        bankSpinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        // 设置文本
                        selectedBankIndex = position;

                        // All four values come from the card at the new position and are trimmed
                        // before display.
                        firstInfoView.setText(bankCards.get(selectedBankIndex)
                                .getBankName().trim());
                        secondInfoView.setText(bankCards.get(selectedBankIndex)
                                .getUsername().trim());
                        thirdInfoView.setText(bankCards.get(selectedBankIndex)
                                .getMerchantNo().trim());
                        fourthInfoView.setText(bankCards.get(selectedBankIndex)
                                .getCardNo().trim());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
    }

    private void submitPayment() {
        HashMap<String, String> params = new HashMap<String, String>();
        // The uid comes from ZhifuFragment: getUserId when useCheckedUserId is set, otherwise
        // testUserId.
        if (ZhifuFragment.useCheckedUserId) {
            params.put("uid", ZhifuFragment.getUserId());
        } else {
            params.put("uid", ZhifuFragment.testUserId);
        }
        // The pay request sends the "@"-joined taxList as taxNo, whereas loadCardList sends the
        // declaration number from the intent.
        params.put("taxNo", taxList);
        // Card ids come from cardList at the spinner position.
        params.put("cardIds", cardList.get(selectedBankIndex).getCardIds());
        params.put("payPass", payPasswordInput.getText().toString().trim());
        // 日志中不输出支付密码
        HashMap<String, String> logParams = new HashMap<String, String>(params);
        logParams.put("payPass", "***");
        Log.e("china_pay()", "china_pay()" + "map" + logParams);
        EventTracker.sendRequest(this,
                ZhifuFragment.getBaseUrl() + "/jf/app/pay", params,
                new PayResultListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // 获取intent传过来的消息
        totalAmount = getIntent().getStringExtra("totalAmount");
        taxList = getIntent().getStringExtra("taxList");
        uid = getIntent().getStringExtra("uid");
        taxNo = getIntent().getStringExtra("baoguandan");
        totalAmountView = (TextView) findViewById(R.id.total_amount);
        taxListView = (TextView) findViewById(R.id.tax_list);
        payPasswordInput = (EditText) findViewById(R.id.pay_password);
        totalAmountView.setText(totalAmount + "元");
        // Puts one tax bill per line: "A@B" shows as A and B on two lines.
        taxListView.setText(taxList.replaceAll("@", "\n"));
        closeButton = (ImageView) findViewById(R.id.pay_back);
        closeButton.setOnClickListener(this);
        firstInfoView = (TextView) findViewById(R.id.bank_select);
        secondInfoView = (TextView) findViewById(R.id.accountname);
        thirdInfoView = (TextView) findViewById(R.id.bussiness_special_code);
        fourthInfoView = (TextView) findViewById(R.id.bankcard_num);
        bankLogoView = (ImageView) findViewById(R.id.bankicon);
        loadingView = (LoadingView) findViewById(R.id.pay_loadingView);
        findViewById(R.id.confirm_pay).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        loadCardList();
    }

    private void loadCardList() {
        HashMap<String, String> params = new HashMap<String, String>();
        // Same uid rule as submitPayment; taxNo here is the declaration number from the intent.
        if (ZhifuFragment.useCheckedUserId) {
            params.put("uid", ZhifuFragment.getUserId());
        } else {
            params.put("uid", ZhifuFragment.testUserId);
        }
        params.put("taxNo", taxNo);
        Log.e("ZhifuFragmentCARDLIST", "chinaPayCARDLIST" + "map" + params);
        EventTracker.sendRequest(this,
                ZhifuFragment.getBaseUrl() + "/jf/app/cardList", params,
                new CardListListener(this));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_back:
                finish();
                break;
            case R.id.confirm_pay:// 确认支付操作
                loadingView.setVisibility(View.VISIBLE);
                submitPayment();
                break;
            case R.id.cancel:// 取消操作
                // Cancel and the close icon both finish without paying.
                finish();
                break;
            default:
                break;
        }
    }
}
