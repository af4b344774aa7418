/*
 * Request for a BusiData payload; toBuffer frames it through buildBuffer with body command 6 under
 * GetBusiData.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BusiDataRequest extends BaseRequest {

    private BusiData busiData;

    public BusiDataRequest(int requestId, BusiData data, BusiDataListener listener) {
        super(requestId, CommandType.GetBusiData, listener);//命令类型是18
        busiData = data;
    }

    @Override
    public final ByteBuffer toBuffer() {
        return buildBuffer(getId(), 6, busiData);
    }
}
