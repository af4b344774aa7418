/*
 * Shows one declaration entry and its change history. onCreate binds the views, puts a
 * DeclareListAdapter on the history list, then sends a history query for the entry id from the
 * launching Intent, with a DeclareResponseListener bound to this activity. The static methods give
 * outside code the private records and adapter, and let it run view binding and showEntryInfo.
 * Nothing here adds to declareRecords, so outside code must fill it before updateEntryInfo runs.
 */
package com.example.dianzikouanv1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.dianzikouanv1.model.List;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DeclareListAdapter;
import unnamed.DeclareResponseListener;
import unnamed.EventTracker;

public class AllDeclareMessageDetail extends Activity implements
	    View.OnClickListener
{
	  private TextView entryNoView, billNoView, createDateView;
	  
	  /**
	   * Records of the model List type, not java.util.List. showEntryInfo reads only the last
	   * element, so the order in which they are appended decides what is shown.
	   */
	  private ArrayList<List> declareRecords = new ArrayList<List>();
	  
	  private DeclareListAdapter adapter;
	  private ListView historyList;
	  
	  private EditText inputEdit;
	  private TextView reportCompanyView;
	  private TextView ownerCompanyView;
	  private TextView statusView;
	  private String entryId;
	  private ListView declareList;
	  private View headerView;
	  private View placeholderView = null;
	  
	  public static ArrayList<List> getDeclareRecords(AllDeclareMessageDetail detail){
		  return detail.declareRecords;
	  }
	  
	  private void loadHistory(){
		  Intent intent = getIntent();
		  // If the Intent has no "entryId" extra this is null, and that null goes into the request
		  // map as the EntryId value.
		  entryId = intent.getStringExtra("entryId");
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("EntryId", entryId);
			EventTracker.sendRequest(this, "https://203.0.113.10:8893/api/Entry/QuerySingleHistory", "initCustomDeclaredata",
					map, new DeclareResponseListener(this));
		  
	  }
	  
	  private void initViews(){
	   findViewById(R.id.btn_back).setOnClickListener(this);
       Button addEntry = (Button) findViewById(R.id.btn_alldeclareadd);
       LinearLayout customInfoLayout = (LinearLayout) findViewById(R.id.ll_info);
       statusView = (TextView) findViewById(R.id.tv_status);
       reportCompanyView = (TextView) findViewById(R.id.tv_reportcompany);
       ownerCompanyView = (TextView) findViewById(R.id.tv_ownercompany);
       headerView = getLayoutInflater().inflate(R.layout.alldeclareconstomlistviewheader, null);
       declareList = (ListView) headerView.findViewById(R.id.lv_declarelist);
       historyList = (ListView) findViewById(R.id.lv_updatehistory);
       inputEdit = (EditText) findViewById(R.id.et_searchnum_clearancedeclarequery);
       entryNoView = (TextView) findViewById(R.id.tv_entryno2);
       billNoView = (TextView) findViewById(R.id.tv_billno2);
       createDateView = (TextView) findViewById(R.id.tv_createdate);
	   // A new adapter is made on each initViews call, so after setupViews runs again, an adapter
	   // taken earlier from getAdapter is no longer the one on historyList.
	   adapter = new DeclareListAdapter(AllDeclareMessageDetail.this);
	   historyList.setAdapter(adapter);
		
	}
	  
	  /**
	   * Binds the views again (onCreate binds them first); it must run before updateEntryInfo.
	   */
	  public static void setupViews(AllDeclareMessageDetail detail){
		  detail.initViews();
	  }
		
	  private void showEntryInfo(){
		  // Needs at least one record: with three records index 2 is shown, and with none get(-1)
		  // throws IndexOutOfBoundsException.
		  List listInfo = declareRecords.get(declareRecords.size()-1);
		  // A null bill number shows only the label, not the label plus "null" from concatenation;
		  // the entry id check below does the same.
		  if (listInfo.getBillNo() == null){
				billNoView.setText("提单号: ");
			}else billNoView.setText("提单号: "+listInfo.getBillNo());
			
			if (listInfo.getEntryId() == null){
				entryNoView.setText("报关单号: ");
			}else entryNoView.setText("报关单号: "+listInfo.getEntryId());
			
			createDateView.setText("申报时间: "+listInfo.getCreateDate());
	  }
	  
	  public static void updateEntryInfo(AllDeclareMessageDetail detail){
		  detail.showEntryInfo();
	  }
	  
	  public static DeclareListAdapter getAdapter(AllDeclareMessageDetail detail){
		  return detail.adapter;
	  }
	  
	  @Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		}
	}
	  
	  @Override
	  protected void onCreate(Bundle savedInstanceState)
	  {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.alldeclaremessagedetail);
	    // initViews must come first, since it creates the adapter that getAdapter returns, which
	    // is null until then.
	    initViews();
	    loadHistory();
	  }
}
