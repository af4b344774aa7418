package unnamed;

import com.google.gson.JsonElement;

public class HttpResult {

    public JsonElement data;

    public ResultStatus status;

    public JsonElement getData() {
        return data;
    }

    public ResultStatus getStatus() {
        return status;
    }

    @Override
    public final String toString() {
        return "result: code=" + status.code + ", message=" + status.message + ", data=" + this.data.toString();
    }
}
