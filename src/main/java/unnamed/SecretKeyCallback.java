package unnamed;

import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

final class SecretKeyCallback extends RequestCallback {

    ApiClient client;

    private final int method;

    private final String path;

    private final String url;

    private final Map params;

    private final RequestCallback delegate;


    SecretKeyCallback(ApiClient client, RequestCallback delegate, int method, String path, String url, Map params) {
        this.client = client;
        this.delegate = delegate;
        this.method = method;
        this.path = path;
        this.url = url;
        this.params = params;
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        delegate.onError(errorCode, errorMessage);
    }

    @Override
    public final void onSuccess(JsonElement result) {
        SdkConfig.secretKey = result.getAsJsonObject().get("secretKey").getAsString();

        InitResultCallback listener = new InitResultCallback(this, method, path, url, this.params, delegate);

        JSONObject params = new JSONObject();
        Map<String, Object> body = new HashMap<>();
        body.put("params", params);

        //进行客户端初始化的网络请求
        RequestParams request = new RequestParams(client.context, 1, "init", "http://open.bmob.cn/8/init", body);
        client.enqueue(request, new ClientInitCallback(client, listener));
    }


}
