package unnamed;

final class ErrorHandler implements ErrorListener {

    private final RequestCallback callback;

    ErrorHandler(ApiClient client, RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(RequestError error) {
        if (error.networkResponse != null) { //这里返回了错误数据
            callback.onError(error.networkResponse.statusCode, error.getMessage());
        } else { // 这里是出错时返回的默认数据
            error.printStackTrace();

            if (TimeoutError.class.isAssignableFrom(error.getClass())) {
                callback.onError(9010, "The network is not normal.(Time out)");
            } else if (ConnectionError.class.isAssignableFrom(error.getClass())) {
                callback.onError(9016, "The network is not available,please check your network!");
            } else {
                callback.onError(9015, error.toString());
            }
        }

        //请求结束，返回响应
        callback.onFinish();
    }
}
