/*
 * Base for requests that SessionManager creates and queues; it holds the id, command type and
 * listener. Subclasses override toBuffer, whose base version returns null, and usually call
 * buildBuffer to frame a message body as a ProtocolPacket.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BaseRequest {

    private int requestId;

    private CommandType type;//命令类型

    private RequestListener listener;

    @SuppressWarnings("unused")
    private Object payload;//消息体的请求对象

    private MessageListener msgListener;//消息回调监听

    private int state;

    public BaseRequest() {

    }

    /**
     * @param requestId
     *            请求id
     * @param type
     *            请求类型，也表示请求命令类型
     * @param listener
     *            请求结果监听
     */
    public BaseRequest(int requestId, CommandType type, RequestListener listener) {
        this.requestId = requestId;
        this.type = type;
        this.listener = listener;
        this.state = 0;
    }

    public ByteBuffer toBuffer() {
        return null;
    }

    /**
     * @param reqId
     *            请求Id
     * @param bodyCommandId
     *            消息体中命令编号
     * @param msg
     *            请求对象
     * @return ByteBuffer
     */
    public final ByteBuffer buildBuffer(int reqId, int bodyCommandId, MessageBody msg) {
        // Prefixes the body with the first two bytes of ByteUtil.toBytes(bodyCommandId), so a
        // 10-byte body becomes 12 bytes. The packet is always typed GetBusiData, and reqId is cast
        // to short, so ids above 32767 wrap negative.
        payload = msg;
        byte[] s = msg.toBytes();
        byte[] msgBuffer = new byte[s.length + 2];
        byte[] commandBuffer = ByteUtil.toBytes(bodyCommandId);
        msgBuffer[0] = commandBuffer[0];
        msgBuffer[1] = commandBuffer[1];
        for (int i = 0; i < s.length; i++) {
            msgBuffer[i + 2] = s[i];
        }
        ProtocolPacket proto = new ProtocolPacket((short)reqId, CommandType.GetBusiData, msgBuffer);
        return proto.toBuffer();
    }

    public final void setListener(MessageListener listener) {
        this.msgListener = listener;
    }

    public final CommandType getType() {
        return type;
    }

    public final int getId() {
        return requestId;
    }

}
