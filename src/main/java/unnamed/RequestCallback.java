package unnamed;

/**
 * Http请求回调类
 *
 */

public abstract class RequestCallback extends BaseCallback {

    public abstract void onError(int errorCode, String errorMessage);

    public abstract void onSuccess(JsonNode result);

}
