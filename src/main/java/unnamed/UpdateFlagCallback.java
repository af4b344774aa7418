package unnamed;

import com.google.gson.JsonElement;

final class UpdateFlagCallback extends RequestCallback {

    private final Preferences prefs;

    UpdateFlagCallback(ApiClient client, Preferences prefs) {
        this.prefs = prefs;

    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
    }

    @Override
    public final void onSuccess(JsonElement result) {
        prefs.put("isUp", true);
    }
}
