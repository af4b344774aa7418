package unnamed;

final class UpdateFlagCallback extends RequestCallback {

    private final Preferences prefs;

    UpdateFlagCallback(ApiClient client, Preferences prefs) {
        this.prefs = prefs;

    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
    }

    @Override
    public final void onSuccess(JsonNode result) {
        prefs.put("isUp", true);
    }
}
