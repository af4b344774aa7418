/*
 * Shows one declaration entry taken from the session. The entry head chosen earlier is read from
 * AppSession, and its GJNo and AgentCode are posted to the entry read service, with
 * ReportDetailListener receiving the reply. That listener gets this fragment, and the public
 * static helpers such as applyHead, addEntries, setSelectedIndex and reloadDetail give code
 * outside the class access to private fields and methods. Head fields are written into a header
 * view above the item list, whose rows come from entryList through ReportDetailAdapter. The search
 * button posts the HeadId with the user name to the send service and reports to
 * SaveResultListener.
 */
package com.example.dianzikouanv1.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.model.TcsEntryHead;
import com.example.dianzikouanv1.model.TcsEntryHeadList;
import com.example.dianzikouanv1.model.TcsEntryListList;
import com.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ReportDetailListener;
import unnamed.SaveResultListener;
import unnamed.ReportDetailAdapter;
import unnamed.AppSession;
import unnamed.EventTracker;

public class ReportDetailFragment extends Fragment implements View.OnClickListener {
    /**
     * Sent as HeadId by sendEntry; this class reads it but never assigns it, so it carries
     * whatever value outside code has set.
     */
    public String headId;
    private static String successFlag = "success";
    private final int invalidIndex = -1;
    private ListView listView;
    private EditText gjNoEdit;
    private EditText scanEdit;
    private View headerView;
    /**
     * Built with this fragment as its argument, so it is created together with the fragment rather
     * than in onCreateView.
     */
    private ReportDetailAdapter adapter = new ReportDetailAdapter(this);
    private ArrayList<TcsEntryListList> entryList = new ArrayList<TcsEntryListList>();
    /**
     * Read once when the fragment instance is created. Later changes to the session's entry head
     * do not reach this field, and loadDetail uses it for every reload.
     */
    private TcsEntryHeadList entryHead = AppSession.getInstance().getTcsEntryHead();
    private ImageView backButton;
    Button searchButton;
    private int selectedIndex = 0;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                      Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reportdetail, null);
        backButton = (ImageView) view.findViewById(R.id.click_back);
        backButton.setOnClickListener(this);

        listView = (ListView) view.findViewById(R.id.gjNo_listView);
        initView();
        return view;
    }
    public String toStr(Object str){
        String string = "";
        if (str != null){
            string = str + "";
        }else {
            if (("" + str).equals("null")){
                string = "";
            }
        }
        return string ;
    }
    public static String getSuccessFlag() {
        return successFlag;
    }

    /**
     * Resets the selection, starts the detail request, then builds the header. The header is added
     * before setAdapter because ListView on older Android versions rejects addHeaderView once an
     * adapter is set.
     */
    private void initView() {
        selectedIndex = 0;
        loadDetail();

        headerView = inflateHeader(R.layout.msxs_list_header);
        scanEdit = (EditText) headerView.findViewById(R.id.detail_ScanEdit);
        searchButton = (Button) headerView.findViewById(R.id.detail_Search);
        //扫描
        ImageView scanButton = (ImageView) headerView.findViewById(R.id.detail_scanNo);
        // Same view id as scanEdit, so both fields refer to one EditText: a scanned number written
        // through scanEdit is what the search reads from gjNoEdit.
        gjNoEdit = (EditText) headerView.findViewById(R.id.detail_ScanEdit);

        scanButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        listView.addHeaderView(headerView);//相当于给ListView设置一个头

        listView.setAdapter(adapter);

    }

    private void loadDetail() {
        HashMap<String, String> map = new HashMap<String, String>();
        String gjNo = entryHead.getGjNo();
        String agentCode = entryHead.getAgentCode();
        map.put("GJNo", gjNo);
        map.put("AgentCode", agentCode);
        // The tag names the request, and ReportDetailListener gets this fragment so the reply can
        // be applied to it.
        EventTracker.postWithTag(getActivity(), "https://203.0.113.10:8893/api/entry/ReadTcsEntry", "initReportDetail", map, new ReportDetailListener(this));
    }

    /**
     * These static methods take the fragment explicitly and expose its private state and actions
     * to classes outside it.
     */
    public static ArrayList<TcsEntryListList> getEntries(ReportDetailFragment fragment) {
        return fragment.entryList;
    }

    public static void setSelectedIndex(ReportDetailFragment fragment, int index) {
        fragment.selectedIndex = index;
    }

    public static void applyHead(ReportDetailFragment fragment, TcsEntryHead head) {
        fragment.showHeadInfo(head);
    }

    public static void addEntries(ReportDetailFragment fragment, List entries) {
        fragment.appendEntries(entries);
    }

    /**
     * Each value passes through toStr, so a missing field shows as an empty value after its label
     * rather than "null". The outer toStr calls wrap strings that are already built and leave them
     * unchanged.
     */
    private void showHeadInfo(TcsEntryHead head) {
        TextView gjNo = (TextView) headerView.findViewById(R.id.detail_gjNo);
        TextView BusinessTradeName = (TextView) headerView.findViewById(R.id.detail_businessTradeName);
        TextView OwnerName = (TextView) headerView.findViewById(R.id.detail_ownerName);
        TextView AgentName = (TextView) headerView.findViewById(R.id.detail_agentName);
        TextView MeansOfTransportModeName = (TextView) headerView.findViewById(R.id.detail_meansOfTransportModeName);
        TextView TradeModeName = (TextView) headerView.findViewById(R.id.detail_tradeModeName);
        TextView CustomMasterName = (TextView) headerView.findViewById(R.id.detail_customMasterName);
        TextView IEFlagName = (TextView) headerView.findViewById(R.id.detail_iEFlagName);
        TextView Packages = (TextView) headerView.findViewById(R.id.detail_packages);
        TextView GrossWeight = (TextView) headerView.findViewById(R.id.detail_grossWeight);
        TextView NetWeight = (TextView) headerView.findViewById(R.id.detail_netWeight);
        TextView PackingTypeName = (TextView) headerView.findViewById(R.id.detail_packingTypeName);
        PackingTypeName.setText("包装种类:" + toStr(head.getPackingTypeName()));
        GrossWeight.setText("毛重(千克)：" + toStr(head.getGrossWeight()));
        NetWeight.setText("净重(千克)：" + toStr(head.getNetWeight()));
        gjNo.setText(toStr(head.getGjNo()));
        BusinessTradeName.setText("经营单位：" + toStr(head.getBusinessTradeName()));
        OwnerName.setText("收发货单位：" + toStr(head.getOwnerName()));
        AgentName.setText(toStr("申报单位：" + toStr(head.getAgentName())));
        MeansOfTransportModeName.setText(toStr("运输方式：" + toStr(head.getMeansOfTransportModeName())));
        TradeModeName.setText(toStr("贸易方式：" + toStr(head.getTradeModeName())));
        CustomMasterName.setText("申报地海关：" + toStr(head.getCustomMasterName()));
        IEFlagName.setText(toStr("进出口类型：" + toStr(head.getIEFlagName())));
        Packages.setText("件数：" + toStr(head.getPackages()));

    }

    private void sendEntry(String GjNo) {
        // Assumes a logged-in user with login info. The leading "" turns a null user name into the
        // text "null". The GjNo parameter is not part of the request; only HeadId and UserName are
        // sent.
        String username = "" + AppSession.getInstance().getCustomUser().getLoginInfo().getUserName();

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("HeadId", headId);
        map.put("UserName", username);
        EventTracker.post(getActivity(), "https://203.0.113.10:8893/api/entry/doSendTcsEntry", map, new SaveResultListener(this));
    }

    /**
     * Appends to the rows already in entryList; nothing here clears it, so each reply adds to the
     * list. An empty reply only logs and leaves the adapter untouched.
     */
    private void appendEntries(List<TcsEntryListList> entries) {
        if (entries.size() > 0) {
            entryList.addAll(entries);
            adapter.notifyDataSetChanged();
        } else {
            Log.e("initenTryData", "initenTryData");
        }
    }

    public static int getSelectedIndex(ReportDetailFragment fragment) {
        return fragment. selectedIndex;
    }

    public static void reloadDetail(ReportDetailFragment fragment) {
        fragment.loadDetail();
    }

    /**
     * Inflated without a parent, so the layout root's parameters are not applied; the result is
     * used as the ListView header.
     */
    public View inflateHeader(int layoutId) {
        return getActivity().getLayoutInflater()
                .inflate(layoutId, null);
    }

    public void openScanner() {
        Intent intent = new Intent(getActivity(),
                CaptureActivity.class);
        // Request code 1 is not checked in onActivityResult; any RESULT_OK result is treated as a
        // scan.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // 显示扫描到的内容
            String scanNo = data.getExtras().getString("result");
            // Keeps at most the last nine characters of the scanned text. The 12-character result
            // "0123456789AB" becomes subSequence(3, 12), which is "3456789AB"; shorter results are
            // used whole. A "result" extra is expected whenever the result is RESULT_OK.
            if (scanNo.length() <= 9) {
                scanEdit.setText(scanNo);
            } else {
                scanNo = (String) scanNo.subSequence(scanNo.length() - 9, scanNo.length());
                scanEdit.setText(scanNo);
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back closes the whole host activity, not only this fragment.
            case R.id.click_back: {
                // 返回
                getActivity().finish();
                break;
            }

            case R.id.detail_scanNo: {
                //扫码
                openScanner();
                break;
            }
            case R.id.detail_Search: {
                // Hides the soft keyboard before posting the send request.
                String gjNo = gjNoEdit.getText().toString();
                InputMethodManager inputSoft = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputSoft.hideSoftInputFromWindow(gjNoEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                sendEntry(gjNo);
                break;
            }
        }
    }
}
