package unnamed;

import com.google.gson.JsonElement;

final class ClientInitCallback extends RequestCallback {

    private ApiClient client;

    private final InitListener initCallback;

    ClientInitCallback(ApiClient client, InitListener initCallback) {
        this.client = client;
        this.initCallback = initCallback;
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        initCallback.onError(errorCode, errorMessage);
    }

    @Override
    public final void onSuccess(JsonElement result) {
        new Preferences(client.context).remove("api");
        new Preferences(client.context).remove("file");
        new Preferences(client.context).remove("push");
        new Preferences(client.context).remove("io");
        try {
            String apiUrl = result.getAsJsonObject().get("api").getAsString();
            String fileUrl = result.getAsJsonObject().get("file").getAsString();
            String ioUrl = result.getAsJsonObject().get("io").getAsString();
            String pushUrl = result.getAsJsonObject().get("push").getAsString();
            //时间校准
            long timestamp = result.getAsJsonObject().get("timestamp").getAsLong();
            Logger2.log("当前的服务器时间：" + timestamp);
            Preferences config = new Preferences(client.context);
            config.put("api", apiUrl);
            config.put("file", fileUrl);
            config.put("push", pushUrl);
            config.put("io", ioUrl);

            long currentTime = System.currentTimeMillis() / 1000l;
            SdkConfig.timeOffset = (int) (currentTime - timestamp);
            Logger2.log("时间差：" + SdkConfig.timeOffset);
        } catch (Exception e) {
            initCallback.onError(9002, result.toString());
            return;
        }
        client.initialized.set(true);
        boolean uploadDevice = false;
        try {
            uploadDevice = result.getAsJsonObject().get("isUp").getAsBoolean();
        } catch (Exception e2) {
        }
        initCallback.onInitialized(uploadDevice);
    }

}
