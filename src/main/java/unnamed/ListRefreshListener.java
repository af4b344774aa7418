/*
 * Each pull starts a new AsyncTask. The background step asks HomeActivity to load the messages and
 * then sleeps. onPostExecute then runs on the UI thread and ends the pull-to-refresh. The 1200 ms
 * wait is fixed, so the spinner stops whether or not the reply has arrived.
 */
package unnamed;

import android.os.AsyncTask;
import android.widget.ListView;

import com.example.dianzikouanv1.HomeActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

/** Pull down on HomeActivity's list: reload the messages, then end the refresh 1.2 s later. */
public class ListRefreshListener implements OnRefreshListener<ListView> {
    final HomeActivity activity;

    public ListRefreshListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    HomeActivity.triggerLoadMessages(activity);
                    Thread.sleep(1200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                HomeActivity.getRefreshList(activity).onRefreshComplete();
            }
        }.execute();
    }
}
