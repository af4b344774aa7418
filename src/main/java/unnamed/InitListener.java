package unnamed;

public interface InitListener {
    public void onError(int statusCode, String errMsg);

    public void onInitialized(boolean uploadDevice);
}
