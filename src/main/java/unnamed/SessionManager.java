/*
 * Process-wide registry that creates requests with increasing ids and keeps them in a list, so
 * responses can be matched back by id and command type. Every create method goes through
 * addRequest, which locks the list while adding. The find methods scan the list in insertion
 * order.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class SessionManager {

    private static volatile SessionManager instance = null;

    /**
     * Shared by all request types and pre-incremented, so the first request gets id 1.
     */
    private static int requestCounter = 0;

    private static Object lock = new Object();

    private Context context;

    private final List<BaseRequest> requests = new ArrayList<BaseRequest>();

    /**
     * Double-checked creation: context is assigned only on calls that find instance null at the
     * first check, so later calls with another Context keep the earlier one.
     */
    public static SessionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new SessionManager();
                }
                instance.context = context;
            }
        }
        return instance;
    }

    /**
     * 添加请求到队列
     */
    private BaseRequest addRequest(BaseRequest request) {
        synchronized (requests) {
            requests.add(request);
        }
        return request;
    }

    /**
     * 查找发送握手包
     */
    public final BaseRequest findShakeHandsOne() {
        // Returns the earliest ShakeHands_One request added, or null when there is none.
        if (null != requests && requests.size() > 0) {
            int count = requests.size();
            BaseRequest request;
            for (int i = 0; i < count; i++) {
                request = requests.get(i);
                if (request.getType() == CommandType.ShakeHands_One) {
                    return request;
                }
            }
        }
        return null;
    }

    /**
     * 查找请求
     */
    public final BaseRequest findRequest(int requestId, CommandType commandType) {
        if (null != requests && requests.size() > 0) {
            int count = requests.size();
            BaseRequest request;
            for (int i = 0; i < count; i++) {
                request = requests.get(i);
                // An id alone is not enough: a request with a matching id but another command type
                // is skipped, and null is returned when nothing matches.
                if (request.getId() == requestId && request.getType() == commandType) {
                    return request;
                }
            }
        }
        return null;
    }

    /**
     * 创建握手包请求
     */
    public final BaseRequest createShakeHandsOne(ShakeHandsListener listener) {
        ++requestCounter;
        return addRequest(new ShakeHandsOneRequest(context, requestCounter, listener));//命令类型是11
    }

    /**
     * 创建业务请求
     */
    public final BaseRequest createBusiRequest(BusiData busiData, BusiDataListener listener) {
        ++requestCounter;//命令类型是18
        return addRequest(new BusiDataRequest(requestCounter, busiData, listener));
    }

    /**
     * 创建字符串请求
     */
    public final BaseRequest createDataRequest(String data, DataListener listener) {
        ++requestCounter;
        return addRequest(new DataRequest(requestCounter, data, listener));
    }

}
