package unnamed;

import com.android.volley.Response;
import com.google.gson.Gson;
import org.json.JSONObject;

final class ResponseHandler implements Response.Listener {

    private final RequestCallback callback;

    ResponseHandler(ApiClient client, RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject responseJsonObject = (JSONObject) response;
        HttpResult responseObject = new Gson().fromJson(responseJsonObject.toString(), HttpResult.class);
        if (responseObject.getStatus() != null) {

            if (200 != responseObject.getStatus().getCode()) {
                callback.onError(responseObject.getStatus().getCode(), responseObject.getStatus().getMessage());
            } else {
                callback.onSuccess(responseObject.getData());
            }
        } else {
            callback.onError(9002, responseJsonObject.toString());
        }

        //请求结束，返回响应
        callback.onFinish();
    }

}
