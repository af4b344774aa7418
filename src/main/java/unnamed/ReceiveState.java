/*
 * Carries one partially received frame between chunks. buffer holds the bytes so far, and
 * headerLength counts them including the two length bytes. payloadLength is the decoded length, or
 * 0 if it is not yet decoded.
 */
package unnamed;

public final class ReceiveState {

	private int payloadLength = 0;// 数据包的数据的长度
	private int headerLength;// 数据包头消息的长度
	private byte[] buffer;

	public final int getPayloadLength() {
		return payloadLength;
	}

	public final void setPayloadLength(int payloadLength) {
		this.payloadLength = payloadLength;
	}

	public final void setBuffer(byte[] buffer) {
		this.buffer = buffer;
	}

	public final int getHeaderLength() {
		return headerLength;
	}

	public final void setHeaderLength(int headerLength) {
		this.headerLength = headerLength;
	}

	public final byte[] getBuffer() {
		return buffer;
	}

	/**
	 * Called after every complete frame, invalid length or error, so the next bytes start a new
	 * frame.
	 */
	public final void reset() {
		this.buffer = null;
		payloadLength = 0;
		headerLength = 0;
	}

}
