package unnamed;

public abstract class BaseCallback {

    /**
     * The method will be called first
     */
    public void onStart() {

    }

    /**
     * The method will be called last, you can do something such as save something or dismiss your dialog in the method
     */
    public void onFinish() {

    }
}
