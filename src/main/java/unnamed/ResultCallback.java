package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class ResultCallback<T> {

    public void internalDone(CodedException error) {
        internalDone(null, error);
    }

    public void internalDone(T object, CodedException error) {
        if (!Validator.isMainThread()) {
            Handler handler = new Handler(Looper.getMainLooper());
            DoneRunnable runnable = new DoneRunnable(this, object, error);
            handler.post(runnable);
        } else {
            postDone(object, error);
        }
    }

    protected abstract void postDone(T object, CodedException error);
}
