/*
 * Fills HomeFragment's message type list from the type response, then derives the type names and
 * the static HomeFragment.cachedItems array from it. The isLoadingEnabled flag gates this: the
 * first non-empty response clears the flag, so later responses are ignored until other code sets
 * it again. Both paths log the "initTypeData" event.
 */
package unnamed;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.HomeFragment;
import com.example.dianzikouanv1.model.CustomerNews;
import com.example.dianzikouanv1.model.MessageTypeList;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HomeTypeListListener implements ResponseCallback {
    final HomeFragment homeFragment;

    public HomeTypeListListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public void loadMessageTypes(String json) {
        EventTracker.getInstance(homeFragment.getActivity()).track("initTypeData");
        Gson parser = new Gson();
        CustomerNews customerNews = parser.fromJson(json, CustomerNews.class);
        List<MessageTypeList> messageTypes = customerNews.getMessageTypeList();
        // An empty type list changes nothing, and the loading flag stays set for the next
        // response.
        if (messageTypes.size() > 0) {
            if (HomeFragment.isLoadingEnabled(homeFragment)) {
                HomeFragment.setLoadingEnabled(homeFragment, false);
                // Types are appended rather than replaced, while names are rebuilt from the whole
                // type list. As a result, names and cachedItems match typeList one to one after
                // this method.
                HomeFragment.getTypeList(homeFragment).addAll(messageTypes);
                HomeFragment.setNames(homeFragment, new ArrayList<String>());
                for (int i = 0; i < HomeFragment.getTypeList(homeFragment).size(); i++) {
                    HomeFragment.getNames(homeFragment).add(HomeFragment.getTypeList(homeFragment).get(i).getText());
                }
                StringBuffer sb = new StringBuffer();
                for (String s : HomeFragment.getNames(homeFragment)) {
                    sb.append(s);
                }
                // cachedItems is a plain array copy of the names, sized to their count.
                HomeFragment.cachedItems = new String[HomeFragment.getNames(homeFragment).size()];
                for (int j = 0; j < HomeFragment.getNames(homeFragment).size(); j++) {
                    HomeFragment.cachedItems[j] = HomeFragment.getNames(homeFragment).get(j);
                }
                if (HomeFragment.getAdapter(homeFragment) != null) {
                    HomeFragment.getAdapter(homeFragment).notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        EventTracker.getInstance(homeFragment.getActivity()).track("initTypeData");
        Log.e("initTypeData()_onErrorResponse", error + "");

    }

    @Override
    public void onResponse(Object response) {
        loadMessageTypes((String)response);
    }
}
