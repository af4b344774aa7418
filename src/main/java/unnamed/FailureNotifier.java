package unnamed;

final class FailureNotifier implements Runnable {

    private final RequestCallback callback;

    private final int code;

    private final String message;

    FailureNotifier(ApiClient apiClient, RequestCallback callback, int code, String message) {
        this.callback = callback;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        if (callback != null) {
            callback.onError(code, message);
        }
    }

}
