/*
 * Rebuilds frames from incoming chunks that may split or join them, then dispatches each frame. A
 * frame is a two-byte length followed by that many bytes: a two-byte ID, a one-byte command type,
 * then the body. onReceive walks each chunk and calls parsePackets. parsePackets either dispatches
 * a complete frame or stashes the partial bytes in receiveState for the next chunk.
 */
package unnamed;

import android.content.Context;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/**
 * btp协议接收数据包的处理类，通过该类将接收到的包还原成和服务器发送过来的包一样的数据包的形式。
 */
public final class BtpReceiveDataHandler implements DataReceiver {

	/**
	 * Scratch pair reused for every length prefix that is decoded.
	 */
	private final byte[] headerBytes = new byte[2];
	private final ReceiveState receiveState = new ReceiveState();

	private final CommandQueue commandQueue = CommandQueueProvider.get();
	private Context context;
	private Connection connection;
	private SessionManager commandStore;

	public BtpReceiveDataHandler(Context context, Connection connection) {
		this.connection = connection;
		this.context = context;
		this.commandStore = SessionManager.getInstance(this.context);
	}

	/**
	 * Returns how many bytes of data remain after one frame, or 0 once it has buffered an
	 * incomplete frame or dropped an invalid one; headerLen counts bytes already buffered, and
	 * leftLen counts unread bytes from offset.
	 */
	private int parsePackets(SocketAddress addr, int leftLen, int headerLen,
			int length, int offset, byte[] data) {
		int realLength = 0;
		// This check also rejects negative lengths read from the signed short.
		if (length < 3) {
			// 长度不足以包含ID和命令类型，丢弃当前缓存及剩余数据
			Logger.log("接收到的包长度无效：" + length);
			receiveState.reset();
			return 0;
		}
		// For example, with headerLen 0, leftLen 10 and length 5 the test is 10 >= 7, so the frame
		// is complete.
		if (leftLen + headerLen >= length + 2) {
			byte[] realData = new byte[length];
			// The buffer holds both length bytes plus headerLen - 2 body bytes, and the rest of
			// the frame comes from data[offset].
			if (headerLen > 2) {
				byte[] headStoredData = receiveState.getBuffer();
				for (int i = 0; i < headerLen - 2; i++) {
					realData[i] = headStoredData[i + 2];
				}
				for (int i = 0; i < length - headerLen + 2; i++) {
					realData[i + headerLen - 2] = data[i + offset];
				}
			} else {
				// The shift skips the 2, 1 or 0 length bytes still in data when headerLen is 0, 1
				// or 2.
				for (int i = 0; i < length; i++) {
					realData[i] = data[i + offset + 2 - headerLen];
				}
			}
			// 分解得到完整的包
			short packetId = ByteConverter.toShort(new byte[] { realData[0],
					realData[1] });
			Logger.log("接收到的ID：" + packetId);
			byte type = realData[2];
			Logger.log("接收到的commandType：" + type);
			int realDataLength = realData.length - 2 - 1;
			byte[] bodyData = new byte[realDataLength];
			for (int i = 0; i < realDataLength; i++) {
				bodyData[i] = realData[i + 3];
			}

			CommandPacket actualPacket = new CommandPacket(packetId,
					CommandType.fromCode(type), bodyData);
			CommandHandler commandHandler = commandQueue.obtainHandler(addr, packetId,
					CommandType.fromCode(type));

			BaseRequest actualRequest = commandStore.findRequest(packetId,
					CommandType.fromCode(type));
			// 保证不会空指针异常
			if (actualRequest == null) {
				actualRequest = new BaseRequest(
						packetId, CommandType.fromCode(type), null);
			}
			actualRequest.setListener(actualPacket);

			commandHandler.process(context, connection, actualRequest);

			// Handlers that are not complete stay queued for later packets.
			if (commandHandler.isComplete()) {
				// 在处理请求之后先不释放掉Handler, 然后根据回调中的结果来决定是否释放掉Handler
				Logger.log("========================从处理队列中清除该命令===============================");
				commandQueue.remove(addr,
						commandHandler.getCommandType());
				commandHandler.release();
			}

			// Without this reset the next loop pass in onReceive would treat the following bytes
			// as a continuation of this frame.
			receiveState.reset();
			// Continuing the example, 10 + 0 - 5 - 2 = 3, so onReceive sets offset to 7.
			realLength = leftLen + headerLen - length - 2;// 计算剩余尚未处理的字节数
		} else {
			// Saves the bytes buffered so far plus all the rest of data; returning 0 ends the loop
			// in onReceive.
			byte[] buffer = new byte[leftLen + headerLen];
			if (headerLen > 0) {
				byte[] headStoredData = receiveState.getBuffer();
				for (int i = 0; i < headerLen; i++) {
					buffer[i] = headStoredData[i];
				}
			}
			for (int i = 0; i < leftLen; i++) {
				buffer[i + headerLen] = data[i + offset];
			}
			receiveState.setBuffer(buffer);
			// 下面这段是需要的，因为如果此处没有将数据全部接受完，那么需要重新设置headerLength的值
			receiveState.setHeaderLength(buffer.length);
		}
		return realLength;
	}

	@Override
	public final void onReceive(ReceivedData packet) {
		try {
			InetSocketAddress addr = connection.getRemoteAddress();
			commandQueue.bind(addr, connection);

			byte[] data = packet.getBytes();
			int leftLen = data.length;
			int dataLen = data.length;
			int offset = 0;
			while (leftLen > 0) {
				int headerLen = receiveState.getHeaderLength();
				// 这里说明已经读取了部分头信息或者头信息已经完整读取，但是还没有读取数据, 直接上一次中断的地方开始读取
				if (headerLen > 0) {
					if (headerLen == 1) {
						// 复制一个上一次最后留下来的字节
						headerBytes[0] = receiveState.getBuffer()[0];
						headerBytes[1] = data[0];
						int length = ByteConverter
								.toShort(headerBytes);
						receiveState.setPayloadLength(length);
						leftLen = parsePackets(addr, leftLen, headerLen,
								length, offset, data);
						offset = dataLen - leftLen;
					} else {
						// 接着头信息读出有效的数据
						int length = receiveState.getPayloadLength();
						// A value of 0 means the frame was buffered from a fresh header, a path
						// that never stores its length, so the length is decoded again from the
						// first two buffered bytes.
						if (length <= 0) {
							headerBytes[0] = receiveState.getBuffer()[0];
							headerBytes[1] = receiveState.getBuffer()[1];
							length = ByteConverter
									.toShort(headerBytes);
							receiveState.setPayloadLength(length);
						}
						leftLen = parsePackets(addr, leftLen, headerLen,
								length, offset, data);
						offset = dataLen - leftLen;
					}
					continue;
				}

				if (leftLen < 2) {// 长度信息只有一个字节了, 还没有读出有效的长度值
					receiveState.setHeaderLength(leftLen);
					receiveState.setBuffer(new byte[] { data[offset] });
					break;
				} else {
					// 直接从数据包中开始读取所需要的数据
					// 首先读取获得正确的数据包的长度信息
					headerBytes[0] = data[offset];
					headerBytes[1] = data[offset + 1];
					int length = ByteConverter
							.toShort(headerBytes);
					leftLen = parsePackets(addr, leftLen, 0, length, offset,
							data);
					offset = dataLen - leftLen;
				}
			}

		} catch (Exception e) {
			// Any failure, including one thrown by a handler, discards the partial frame and the
			// rest of this chunk.
			Logger.log("BTPReceiveDataHandler 异常：" + e.getMessage());
			receiveState.reset();
		}

	}
}
