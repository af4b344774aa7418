/*
 * Parses each news reply from NewsActivity's request with Gson into a NewsList and only logs how
 * many messages it holds; nothing reaches the screen. A failed request is logged as well, so
 * neither path changes the activity.
 */
package unnamed;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.NewsActivity;
import com.example.dianzikouanv1.model.NewsList;
import com.google.gson.Gson;

/** NewsActivity 打开时的全部新闻请求：界面上没有对应的列表，只记录条数 */
public class NewsLoadCallBack implements ResponseCallback {
    final NewsActivity activity;

    public NewsLoadCallBack(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        NewsList newsList = new Gson().fromJson((String) response, NewsList.class);
        Log.e("NewsActivity", "messageList.size()" + newsList.getMessageList().size());
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("NewsActivity_onErrorResponse", "" + error);
    }
}
