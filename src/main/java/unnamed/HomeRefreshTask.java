/*
 * Reloads the home messages on a background thread, then ends the pull-to-refresh animation on the
 * UI thread.
 */
package unnamed;

import android.os.AsyncTask;

import com.example.dianzikouanv1.fragment.HomeFragment;

public class HomeRefreshTask extends AsyncTask<Void, Void, Void> {
    final HomeFragment homeFragment;

    HomeRefreshTask(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            HomeFragment.reloadMessages(homeFragment);
            // The pause keeps the refresh indicator visible for at least 1.2 seconds. An interrupt
            // only cuts the pause short, and onPostExecute still runs.
            Thread.sleep(1200);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        HomeFragment.getPullToRefreshView(homeFragment).onRefreshComplete();
        super.onPostExecute(result);
    }
}
