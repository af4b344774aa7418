/*
 * Shows a screen whose left navigation drawer lists six status and lookup items and opens on
 * entry. onCreate first finds the drawer views and wires their listeners in setupDrawerList. It
 * then builds the DrawerHelper and DrawerToggle in initDrawer, which needs drawerLayout already
 * set. The toggle is synced after creation and on configuration changes, and it gets first claim
 * on menu item clicks. Static getters give helper classes that hold only the activity access to
 * its drawer fields.
 */
package com.example.dianzikouanv1;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import unnamed.DrawerEventListener;
import unnamed.DrawerHelper;
import unnamed.DrawerItemClickListener;
import unnamed.DrawerToggle;

public class ModelDetailActivity extends AppCompatActivity {
	private DrawerLayout drawerLayout;
	private ListView drawerList;
	private DrawerHelper drawerHelper;
	private DrawerToggle drawerToggle;
	/**
	 * List positions follow this order, and those positions are what the item click listener
	 * receives.
	 */
	public static final String[] menuItems = { "报关单状态", "新舱单状态", "通关单状态", "查验状态",
			"企业有效期", "HS编码查询" };

	public static DrawerLayout getDrawerLayout(ModelDetailActivity activity) {
		return activity.drawerLayout;
	}

	public static ListView getDrawerList(ModelDetailActivity activity) {
		return activity.drawerList;
	}

	public static DrawerToggle getDrawerToggle(ModelDetailActivity activity) {
		return activity.drawerToggle;
	}

	public static DrawerHelper getDrawerHelper(ModelDetailActivity activity) {
		return activity.drawerHelper;
	}

	private void initDrawer() {
		// Requires setupDrawerList to have run, since the toggle takes drawerLayout.
		drawerHelper = this.createDrawerHelper();
		drawerHelper.init();

		// 初始化DrawerToggle
		drawerToggle = new DrawerToggle(this, drawerLayout,
				R.string.drawer_open, R.string.drawer_close);

	}

	private void setupDrawerList() {// 初始化侧边栏

		drawerLayout = (DrawerLayout) findViewById(R.id.main_content);
		drawerList = (ListView) findViewById(R.id.drawer_list);
		drawerLayout.setDrawerListener(new DrawerEventListener(this, null));
		// Get a resource by its Id
		String drawer = getString(R.string.drawer_content_desc);

		// Set the drawer title used for accessibility
		drawerLayout.setDrawerTitle(GravityCompat.START, drawer);

		// Set the list adapter to display the menu items on the drawer
		drawerList.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, menuItems));

		// Set the drawer item click listener
		drawerList.setOnItemClickListener(new DrawerItemClickListener(this, null));

		// Opens the drawer as soon as the screen is built.
		drawerLayout.openDrawer(Gravity.LEFT);
	}

	private DrawerHelper createDrawerHelper() {
		return new DrawerHelper(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_model_detail);

		setupDrawerList();
		// Setup drawer toggle for first initialization
		initDrawer();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Items the toggle consumes stop here; the rest go to the default handling.
		if (drawerToggle.onOptionsItemSelected(item)) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		drawerToggle.syncState();
	}
}
