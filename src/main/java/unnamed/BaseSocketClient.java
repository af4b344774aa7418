/*
 * Decides whether the current socket connection, and optionally fresh base configuration, can be
 * reused, or whether to connect again through SocketManager. A set connecting flag is first
 * rechecked against sharedClient. Each reconnect passes along a callback that carries the caller's
 * BusiDataListener.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseSocketClient {

	public volatile static SocketClient sharedClient = null;

	final AtomicBoolean connecting = new AtomicBoolean(false);

	private final AtomicBoolean configReady = new AtomicBoolean(false);


	SocketListener socketListener = new ClientSocketListener(this);

	/** 连接Socket */
	private void doConnectSocket(Context context, SocketConnectListener listener) {
		SocketConnectCallback requestCallback = new SocketConnectCallback(
				this, listener, context);

		PrefsHelper spHelper = new PrefsHelper(context);
		// 连接
		String ip = spHelper.getString("extra_ip", "server.example");
		String port = spHelper.getString("extra_port", String.valueOf(20007));
		SocketManager.getInstance().connect(
				ip,
				Integer.parseInt(port),
				new CommandCallBack(this, context, requestCallback));
	}

	public void checkConnection(Context context, boolean needRegisterListener,
				BusiDataListener listener) {
		// The flag counts only while sharedClient reports connected; otherwise it is cleared so
		// the branches below reconnect.
		if (connecting.get()) {
			if (sharedClient != null && sharedClient.isConnected()) {
				LogUtil.log("----socket连接存在---");
				connecting.set(true);
			}
			else {
				LogUtil.log("----socket连接未建立---");
				connecting.set(false);
			}
		}

		//需要最新的配置信息
		if (needRegisterListener) {
			// When needRegisterListener is set, onSuccess needs both a live connection and
			// configReady; otherwise the client reconnects with the login callback.
			if (connecting.get() && configReady.get()) {// socket连接可用且已经获取过最新的基础配置信息
				LogUtil.log("---socket连接可用且已经获取过基础配置信息---");
				if (listener != null) {
					listener.onSuccess();

				}
			}
			else {
				LogUtil.log("---未建立socket连接或未获取过最新的基础配置信息---");
				doConnectSocket(context, new tryRequestLoginSocketCallback(
						this, listener, context));
			}
			// 不需要获取配置信息
		}
		else {
			if (connecting.get()) {
				LogUtil.log("---socket连接可用---");
				if (listener != null) {
					listener.onSuccess();
				}
			}
			else {
				LogUtil.log("---socket连接不可用---");
				doConnectSocket(context, new tryConnectSocketCallback(this,
						listener, context));
			}
		}
	}

}
