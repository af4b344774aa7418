/*
 * Creates command handlers by reflection, looking up the handler class registered for each
 * CommandType in a static map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CommandFactory {
	private static final Map<CommandType, Class<? extends CommandHandler>> commandClasses;
	static {
		commandClasses = new HashMap<CommandType, Class<? extends CommandHandler>>(
				10);
		// TODO 此处需要每添加一个命令处理类在此注册一下

	}

	public static final CommandHandler create(CommandType commandType)
			throws IllegalAccessException, InstantiationException {
		// Uses the class's no-argument constructor; for an unregistered type the map returns null,
		// so this line throws NullPointerException.
		return commandClasses.get(commandType).newInstance();
	}
}
