/*
 * Per-command processor: the receiver calls process for each packet, then removes and releases the
 * handler once isComplete returns true.
 */
package unnamed;

import android.content.Context;

public interface CommandHandler {

	public abstract void process(Context mContext, Connection connection,
			BaseRequest request);

	public abstract void release();

	public abstract boolean isComplete();

	public abstract int getCommandType();

}
