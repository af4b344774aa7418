package unnamed;

final class DoneRunnable implements Runnable {

    private ResultCallback callback;

    private final Object result;

    private final CodedException error;

    DoneRunnable(ResultCallback callback, Object result, CodedException error) {
        this.callback = callback;
        this.result = result;
        this.error = error;
    }

    @Override
    public final void run() {
        callback.postDone(result, error);
    }

}
