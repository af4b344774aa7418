package unnamed;

import com.google.gson.JsonElement;

/**
 * Http请求回调类
 *
 */

public abstract class RequestCallback extends BaseCallback {

    public abstract void onError(int errorCode, String errorMessage);

    public abstract void onSuccess(JsonElement result);

}
