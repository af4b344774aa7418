package unnamed;

public class HttpResult {

    public JsonNode data;

    public ResultStatus status;

    public JsonNode getData() {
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
