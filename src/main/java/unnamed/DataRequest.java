/*
 * Request carrying a plain string; toBuffer wraps it in StringMessage with argument 2 and frames
 * it with body command 5.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class DataRequest extends BaseRequest {

    private String data;

    public DataRequest(int requestId, String data, DataListener listener) {
        super(requestId, CommandType.GetBusiData, listener);//命令类型是18
        this.data = data;
    }

    @Override
    public final ByteBuffer toBuffer() {
        StringMessage msg = new StringMessage(data, 2);
        return buildBuffer(getId(), 5, msg);
    }
}
