// Stand-in for the Bukkit 1.12 API: only the members that the plugin calls.
package org.bukkit.command;

public abstract class Command {

	private final String name;
	private final String usage;

	protected Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public String getName() {
		return name;
	}

	public String getUsage() {
		return usage;
	}
}
