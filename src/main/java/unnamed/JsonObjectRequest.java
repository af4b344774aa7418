package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.util.Map;

import org.json.JSONObject;

public final class JsonObjectRequest extends JsonRequest<JSONObject> {

    private Context context;

    private RequestParams request;

    private Response.Listener<JSONObject> listener;

    public JsonObjectRequest(Context context, RequestParams request, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(request.method, request.url, request.body, listener, errorListener);

        this.context = context;
        this.request = request;
        this.listener = listener;

        Logger2.info("请求地址：" + request.url);
        Logger2.info("请求头部：" + request.headers.toString());
        Logger2.info("请求参数：" + request.extraParams.toString());
    }

    //请求结束后回调此方法进行网络响应数据解析
    @Override
    protected final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            //解析网络请求到的字节数组
            String responseBody = ApiClient.decodeBody(response.data);

            String responseData = "";
            if (request.url.equals("http://open.bmob.cn/8/secret")) { //secret 接口的响应需用 Response-Id 解密
                String responseId = response.headers.get("Response-Id");
                if (!TextUtils.isEmpty(responseId)) {
                    if (16 < responseId.length()) {
                        responseData = SdkConfig.decryptWithResponseId(responseId, responseBody);
                    } else {
                        Log.e("bmob", "the length of responseId must be greater than 16.");
                    }
                } else {
                    Log.e("bmob", "responseHeaders does not containts response-id.");
                }
            } else {
                responseData = SdkConfig.decrypt(context, responseBody);
            }

            // secret 接口的响应含有密钥，不写入日志
            if (!request.url.equals("http://open.bmob.cn/8/secret")) {
                Logger2.info("响应data解密后数据：" + responseData);
            }

            JSONObject jsonObject = new JSONObject(responseData);

            return Response.success(jsonObject, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    /**
     * 默认每个请求的请求头
     */
    @Override
    public final Map<String, String> getHeaders() {
        if (request.headers != null) {
            return request.headers;
        } else {
            return super.getHeaders();
        }
    }

    @Override
    protected final void deliverResponse(JSONObject jsonObject) {
        if (listener != null) {
            listener.onResponse(jsonObject);
        } else {
            Logger2.log("BmobRequest", "complete json object request without ui response.");
        }
    }
}
