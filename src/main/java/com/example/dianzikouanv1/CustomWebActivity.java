/*
 * Shows a web page in a WebView and answers the page's file-upload requests. onCreate binds the
 * header bar and calls initWebView, which loads the Intent's "url" through EventTracker.toServer,
 * enables JavaScript and zoom, applies a stored text size and attaches custom web and chrome
 * clients. Outside code stores a multi-file callback with setUploadCallback and calls
 * startImageChooser. That offers a gallery picker plus each camera app found, with cameras writing
 * to a new file under Pictures/MyApp. onActivityResult passes the chosen Uris, or that camera
 * file, to whichever callback is waiting and clears it; getFilePath maps content and document Uris
 * to file paths for the single-Uri callback.
 */
package com.example.dianzikouanv1;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebSettings.TextSize;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiUtils;
import unnamed.CustomWebChromeClient;
import unnamed.CustomWebViewClient;
import unnamed.EventTracker;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.KITKAT)
public class CustomWebActivity extends Activity implements View.OnClickListener {
	/**
	 * Single-Uri callback; onActivityResult answers it only when uploadCallbackArray is null, then
	 * clears it.
	 */
	private ValueCallback<Uri> uploadCallback;
	/**
	 * Set through setUploadCallback. It is given one value and then nulled, so a later result with
	 * no callback waiting is ignored.
	 */
	private ValueCallback<Uri[]> uploadCallbackArray;
	private ProgressBar progressBar;
	private WebView webView;
	private View headerView;
	private String url;
	/**
	 * Target file of a camera capture, made anew by each launchImageChooser call; it is returned
	 * when an OK result carries no data.
	 */
	private Uri cameraImageUri;
	private int textSizeLevel;
	
    /**
     * headerView must be bound before this runs. Every caller's "url" is loaded; codes 14 and 15
     * also hide the header bar. The default code is 0.
     */
    private void initWebView() {
        Intent intent = getIntent();
        int requestCode = intent.getIntExtra("RequestCode", 0);
        Log.e("code", String.valueOf(requestCode));
        url = intent.getStringExtra("url");
        if (requestCode == 4) {
            url = intent.getStringExtra("url");
        } else if (requestCode == 14) {
            headerView.setVisibility(View.GONE);
            url = intent.getStringExtra("url");
        } else if (requestCode == 15) {
            url = intent.getStringExtra("url");
            headerView.setVisibility(View.GONE);
        }
        Log.e("customWeb", url);
        webView = (WebView) findViewById(R.id.wv_openweb);
        webView.loadUrl(EventTracker.toServer(this, url));
        // Bound only here, so getProgressBar returns null until initWebView has run.
        progressBar = ((ProgressBar) findViewById(R.id.pb_openweb));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
    	webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new CustomWebViewClient(this));
        webView.setWebChromeClient(new CustomWebChromeClient(this));
        
            // Levels 1 to 4 map to SMALLER, NORMAL, LARGER and LARGEST; any other value leaves the
            // WebView's default size.
            textSizeLevel = ApiUtils.getTextSize(this);
            Log.e("NewWeb","n:"+textSizeLevel);
            if(textSizeLevel == 1){
            	settings.setTextSize(TextSize.SMALLER);
            	Log.e("NewWeb","n:"+textSizeLevel);
            }else if(textSizeLevel == 2) {
            	settings.setTextSize(TextSize.NORMAL);
            	Log.e("NewWeb","n:"+textSizeLevel);
            }else if(textSizeLevel == 3) {
            	settings.setTextSize(TextSize.LARGER);
            	Log.e("NewWeb","n:"+textSizeLevel);
            }else if(textSizeLevel == 4) {
            	settings.setTextSize(TextSize.LARGEST);
            	Log.e("NewWeb","n:"+textSizeLevel);
            }
        Log.e("CustomWebActivity", "url:" + url);
    }
    
	@TargetApi(1)
	private void handleChooserResult(final int requestCode, final int resultCode, final Intent data)
	{
		// Only results for request code 1 are handled, and only while a multi-file callback waits.
		if (requestCode != 1 || uploadCallbackArray == null) {
			return;
		}
		Uri[] attachments = null;
		if (resultCode == RESULT_OK) {
			if (data == null)
			{
				// An OK result with a null Intent is treated as a camera capture, so the
				// cameraImageUri file is sent.
				attachments = new Uri[]{cameraImageUri};
			} else {
				String dataString = data.getDataString();
				ClipData clipData = data.getClipData();

				if (clipData != null) {
					attachments = new Uri[clipData.getItemCount()];
					for (int i = 0; i < clipData.getItemCount(); i++) {
						attachments[i] = clipData.getItemAt(i).getUri();
					}
				}

				// This is assigned after the clip items, so when both are present the data string
				// replaces them: a result carrying two clip items and a data string sends only the
				// data string's Uri.
				if (dataString != null) {
					attachments = new Uri[]{Uri.parse(dataString)};
				}
			}
		}
		// attachments stays null when the result was not OK, or when data held neither a data
		// string nor clip items.
		if (attachments != null)
		{
			uploadCallbackArray.onReceiveValue(attachments);
			uploadCallbackArray = null;
		} else
		{
			// With no attachments, cameraImageUri is passed on instead; a non-OK result (the user
			// cancelled) gets null.
			Uri[] attachment = resultCode == RESULT_OK ? new Uri[]{cameraImageUri} : null;
			uploadCallbackArray.onReceiveValue(attachment);
			uploadCallbackArray = null;
		}
	}

	private void launchImageChooser()
	{
		File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApp");
		if (!imageStorageDir.exists()) {
			imageStorageDir.mkdirs();
		}

		File file = new File(imageStorageDir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
		cameraImageUri = Uri.fromFile(file);

		List<Intent> cameraIntents = new ArrayList<>();
		Intent captureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
		PackageManager packageManager = getPackageManager();
		// One explicit capture Intent is made per camera activity found, each told to write to
		// cameraImageUri. With none found, the chooser offers only the gallery picker.
		List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
		for (ResolveInfo res : listCam) {
			String packageName = res.activityInfo.packageName;
			Intent intent = new Intent(captureIntent);
			intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
			intent.setPackage(packageName);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
			cameraIntents.add(intent);
		}

		Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
		galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
		galleryIntent.setType("image/*");

		Intent chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser");
		// Cameras go in as extra initial intents, so they show beside the gallery picker in the
		// same chooser.
		chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));

		// Request code 1 is the one that onActivityResult and handleChooserResult accept.
		startActivityForResult(chooserIntent, 1);
	}
	
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static String getFilePath(Context context, Uri uri)
	{
		String selection;
		String[] selectionArgs;
		Uri contentUri;
		// Document Uris are only checked from API 19; earlier versions fall through to the plain
		// content and file cases.
		final boolean needToCheckUri = Build.VERSION.SDK_INT >= 19;
		String selectionc = null;
		String[] selectionArgsc = null;
		if (needToCheckUri && DocumentsContract.isDocumentUri(context, uri))
		{
			if (isExternalStorageDocument(uri))
			{
				final String docId = DocumentsContract.getDocumentId(uri);
				final String[] split = docId.split(":");
				// A docId such as "primary:Download/a.jpg" maps to the external storage root plus
				// "/Download/a.jpg"; any other volume falls through and returns null.
				if ("primary".equalsIgnoreCase(split[0]))
				{
					return Environment.getExternalStorageDirectory() + "/" + split[1];
				}
			} else if (isDownloadsDocument(uri))
			{
				final String id = DocumentsContract.getDocumentId(uri);
				// The document id must parse as a long, or Long.valueOf throws
				// NumberFormatException.
				uri = ContentUris.withAppendedId(
						Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
				return getDataColumn(context, uri, null, null);

			} else if (isMediaDocument(uri)) {
				final String docId = DocumentsContract.getDocumentId(uri);
				final String[] split = docId.split(":");
				// A docId such as "image:42" selects the images table and queries the row with _id
				// 42.
				final String type = split[0];
				if ("image".equals(type))
				{
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
					
				} else if ("video".equals(type))
				{
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
					
				} else if ("audio".equals(type))
				{
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				}else {
					contentUri =  null;
				}
				selection = "_id=?";
				selectionArgs = new String[]{split[1]};
				return getDataColumn(context, contentUri, selection, selectionArgs);
			}
		} else if ("content".equalsIgnoreCase(uri.getScheme()))
		{
			// selectionc and selectionArgsc are always null, so any content Uri is queried whole.
			return getDataColumn(context, uri, selectionc, selectionArgsc);
		} else if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		return null;
	}


	public static boolean isExternalStorageDocument(Uri uri)
	{
		return "com.android.externalstorage.documents".equals(uri.getAuthority());
	}

	public static boolean isDownloadsDocument(Uri uri)
	{
		return "com.android.providers.downloads.documents".equals(uri.getAuthority());
	}

	public static boolean isMediaDocument(Uri uri)
	{
		return "com.android.providers.media.documents".equals(uri.getAuthority());
	}

	/**
	 * Reads the _data column of the first row. A null cursor or no rows gives null, and finally
	 * closes the cursor on every return path.
	 */
	public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs)
	{
		Cursor cursor = null;
		final String column = "_data";
		final String[] projection = {column};
		try {
			cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
			if (cursor == null) return null;
			if (cursor.moveToFirst()) {
				final int column_index = cursor.getColumnIndexOrThrow(column);
				return cursor.getString(column_index);
			}else return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
    public void back(View view){
        finish();
    }


	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Other request codes, or a result with no callback waiting, are ignored.
		if (requestCode != 1 || (uploadCallback == null && uploadCallbackArray == null)) {
			return;
		}

		Uri result = null;
		if (data != null && resultCode == Activity.RESULT_OK) {
			result = data.getData();
		}

		// The multi-file callback takes precedence. The single-Uri callback gets a file Uri built
		// from the resolved path, cameraImageUri when a camera wrote it, or null on cancel.
		if (uploadCallbackArray != null)
		{
			handleChooserResult(requestCode, resultCode, data);
		} else if (uploadCallback != null) {
			if (result != null) {
				// getFilePath returns null for Uris it cannot map, and new File then throws
				// NullPointerException on the null path.
				String path = getFilePath(getApplicationContext(), result);
				Uri uploadResult = Uri.fromFile(new File(path));
				uploadCallback.onReceiveValue(uploadResult);
			} else {
				uploadCallback.onReceiveValue(resultCode == RESULT_OK ? cameraImageUri : null);
			}
			uploadCallback = null;
		}
	}


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_customweb_back:
            finish();
            break;
            default: break;
        }
    }

	/**
	 * setUploadCallback has to be called first, since handleChooserResult drops the result when
	 * uploadCallbackArray is null.
	 */
	public static void startImageChooser(CustomWebActivity activity)
	{
		activity.launchImageChooser();
	}

	/**
	 * The raw callback is stored as ValueCallback<Uri[]>, so it must accept a Uri array, which is
	 * what handleChooserResult passes.
	 */
	public static void setUploadCallback(CustomWebActivity activity, ValueCallback callback)
	{
		activity.uploadCallbackArray = callback;
	}

	public static ProgressBar getProgressBar(CustomWebActivity activity)
	{
		return activity.progressBar;
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.openinnerweb);
        findViewById(R.id.btn_customweb_back).setOnClickListener(this);
        headerView = findViewById(R.id.head_customweb);
        initWebView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_statute, menu);
        return true;
    }
}
