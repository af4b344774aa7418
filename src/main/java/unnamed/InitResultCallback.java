package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

final class InitResultCallback implements InitListener {

    private SecretKeyCallback parent;

    private final int method;

    private final String path;

    private final String url;

    private final Map params;

    private final RequestCallback callback;

    InitResultCallback(SecretKeyCallback parent, int method, String path, String url, Map params, RequestCallback callback) {
        this.parent = parent;
        this.method = method;
        this.path = path;
        this.url = url;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onError(int statusCode, String errMsg) {
        callback.onError(statusCode, errMsg);
    }

    @Override
    public final void onInitialized(boolean uploadDevice) {
        //客户端初始化成功后进行实际请求
        if (uploadDevice) {
            ApiClient client = parent.client;
            DeviceInfo device = new DeviceInfo(client.context);

            Preferences config = new Preferences(client.context);

            JSONObject params = new JSONObject();
            try {
                JSONObject data = new JSONObject();
                if (!config.getBoolean("isUp", false)) {
                    data.put("device", device.getDevice());
                }
                data.put("geo", device.getGeo());
                data.put("imei", device.getImei());
                data.put("wifi", device.getWifi());
                data.put("base", device.getBase());
                params.put("data", data);
            } catch (Exception | Error e) {
                //json error
            }
            Map<String, Object> body = new HashMap<>();
            body.put("params", params);

            //更新设备信息
            RequestParams request = new RequestParams(client.context, 1, "api", "/8/device", body);

            client.lastRequest = client.lastRequest;

            client.enqueue(request, new UpdateFlagCallback(client, config));
        }
        parent.client.buildAndSend(method, path, url, params, callback);
    }


}
