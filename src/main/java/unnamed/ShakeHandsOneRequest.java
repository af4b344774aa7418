/*
 * Builds the first handshake packet. Device and time fields go into a ShakeHandsBody, which is
 * DES-encrypted with the 8-byte header as key and then AES-encrypted with a new session key. That
 * session key travels in the ShakeHandsMessage, so the receiver must remove the AES layer before
 * the DES layer.
 */
package unnamed;

import android.content.Context;

import java.nio.ByteBuffer;

public final class ShakeHandsOneRequest extends BaseRequest {

    private Context context = null;

    public ShakeHandsOneRequest(Context context, int requestId, ShakeHandsListener listener) {
        super(requestId, CommandType.ShakeHands_One, listener);
        this.context = context;
    }

    @Override
    public final ByteBuffer toBuffer() {
// IMEI
        String imei = SdkConfig.getImei(context);
        String det = TimeFormatter.getDeviceType(context);
        String language = TimeFormatter.getLanguage(true);
        String platType = SdkConfig.getPlatType(context);
        int debug;
        // Debug builds send 1 and all others send 2.
        if (SdkConfig.isDebug(context)) {
            debug = 1;
        }
        else {
            debug = 2;
        }
        long time = TimeFormatter.currentTime();
// 请求对象
        ShakeHandsBody req = new ShakeHandsBody(time, imei, det, language, platType, debug);
        byte[] body = req.toBytes();
// 消息头
        short requestId = (short)getId();
        byte commandId = (byte)CommandType.ShakeHands_One.getCode();
        // Header layout: two bytes of request id, then the command code, then bytes 3 to 7 all set
        // to 1.
        byte[] head = new byte[8];
        byte[] bRequestId = ByteUtil.toBytes(requestId);
        head[0] = bRequestId[0];
        head[1] = bRequestId[1];
        head[2] = commandId;
        head[3] = 1;
        for (int i = 4; i < 8; i++) {
            head[i] = 1;
        }
// 以消息头为密钥DES加密
        byte[] encryptHead = CipherUtil.encrypt(body, head, CipherMode.DES);
        body = encryptHead;
        // A new session key is created on every toBuffer call.
        byte[] sessionCode = NetworkResponse.createSessionKey();
// 会话密钥AES加密
        byte[] encryptBody = CipherUtil.encrypt(body, sessionCode, CipherMode.AES);
        body = encryptBody;
// 消息体
        ShakeHandsMessage msg = new ShakeHandsMessage(body, sessionCode, (byte)0x01);
// 协议
        ProtocolPacket msgProto = new ProtocolPacket((short)getId(), CommandType.ShakeHands_One, msg.toBytes());
        return msgProto.toBuffer();
    }

}
