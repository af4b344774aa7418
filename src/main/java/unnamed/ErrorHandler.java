package unnamed;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

final class ErrorHandler implements Response.ErrorListener {

    private final RequestCallback callback;

    ErrorHandler(ApiClient client, RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (error.networkResponse != null) { //这里返回了错误数据
            callback.onError(error.networkResponse.statusCode, error.getMessage());
        } else { // 这里是出错时返回的默认数据
            error.printStackTrace();

            if (TimeoutError.class.isAssignableFrom(error.getClass())) {
                callback.onError(9010, "The network is not normal.(Time out)");
            } else if (NoConnectionError.class.isAssignableFrom(error.getClass())) {
                callback.onError(9016, "The network is not available,please check your network!");
            } else {
                callback.onError(9015, error.toString());
            }
        }

        //请求结束，返回响应
        callback.onFinish();
    }
}
