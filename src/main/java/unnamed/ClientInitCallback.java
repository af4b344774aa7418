package unnamed;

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
    public final void onSuccess(JsonNode result) {
        new Preferences(client.context).remove("api");
        new Preferences(client.context).remove("file");
        new Preferences(client.context).remove("push");
        new Preferences(client.context).remove("io");
        try {
            String apiUrl = result.asObject().get("api").asText();
            String fileUrl = result.asObject().get("file").asText();
            String ioUrl = result.asObject().get("io").asText();
            String pushUrl = result.asObject().get("push").asText();
            //时间校准
            long timestamp = result.asObject().get("timestamp").asLong();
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
            uploadDevice = result.asObject().get("isUp").asBoolean();
        } catch (Exception e2) {
        }
        initCallback.onInitialized(uploadDevice);
    }

}
