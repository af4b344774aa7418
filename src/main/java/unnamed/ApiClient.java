package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

public class ApiClient {

    Context context;

    private RequestQueue requestQueue;

    AtomicBoolean initialized;

    RequestParams lastRequest;

    private static ApiClient instance;

    public ApiClient() {
    }

    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient(context);
        }
        return instance;
    }

    private ApiClient(Context context) {
        initialized = new AtomicBoolean(false);
        this.context = context;
        requestQueue = getRequestQueue(context);
    }

    public final void execute(RequestParams request, final RequestCallback callback) {

        if (TextUtils.isEmpty(SdkConfig.getAppKey(context))) {
            FailureNotifier failureNotifier = new FailureNotifier(this, callback, 9001, "AppKey is Null, Please initialize BmobSDK.");
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(failureNotifier);
            return;
        }

        int parentMethod = request.method;
        String parentPath = request.path;
        String parentUrl = request.url;
        Map parentParams = request.params;

        if (!initialized.get()) { //未初始化，首先进行secretKey获取
            SecretKeyCallback secretKeyCallback = new SecretKeyCallback(this, callback, parentMethod, parentPath, parentUrl, parentParams);
            JSONObject params = new JSONObject();
            Map<String, Object> body = new HashMap<>();
            body.put("params", params);
            RequestParams postBody = new RequestParams(context, 1, "init", "http://open.bmob.cn/8/secret", body);

            enqueue(postBody, secretKeyCallback);
        } else {
            buildAndSend(parentMethod, parentPath, parentUrl, parentParams, callback);
        }
    }

    final void buildAndSend(int method, String path, String url, Map<String, Object> params, final RequestCallback callback) {

        RequestParams request = new RequestParams(context, method, path, url, params);
        lastRequest = request;
        enqueue(request, callback);
    }

    final void enqueue(RequestParams request, RequestCallback callback) {
        callback.onStart();
        JsonObjectRequest req = new JsonObjectRequest(context, request, new ResponseHandler(this, callback), new ErrorHandler(this, callback));
        requestQueue.add(req);
    }

    /**
     * Returns the {@link RequestQueue}, creating it on first use.
     *
     * @param context A {@link Context} to create the queue with.
     * @return the {@link RequestQueue} instance.
     */

    public final RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context, null);
        }

        return requestQueue;
    }


    public static String decodeBody(byte[] responseData) {
        StringBuilder builder = new StringBuilder();
        if (responseData.length >= 2) {
            byte[] lengthBuffer = {responseData[0], responseData[1]};
            int headerVerify = (0xFF & (int) lengthBuffer[0]) << 8 | (0xFF & (int) lengthBuffer[1]);
            // 0x1f8b 为 GZIP 文件头
            boolean isGzip = headerVerify == 8075;
            try {
                InputStream dataIn = new ByteArrayInputStream(responseData);
                if (isGzip) {
                    dataIn = new GZIPInputStream(dataIn);
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(dataIn),
                        1000);
                String line = reader.readLine();
                while (line != null) {
                    builder.append(line);
                    line = reader.readLine();
                }
                dataIn.close();
            } catch (Exception e) {

                e.printStackTrace();
            }
        } else {
            String s = new String(responseData);
            builder.append(s);
        }
        return builder.toString();
    }
}
