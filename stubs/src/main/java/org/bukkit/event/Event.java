// Stand-in for the Bukkit 1.12 API: only the members that the plugin calls.
package org.bukkit.event;

/**
 * Every event here can be cancelled; the server reads isCancelled after the handlers have run.
 */
public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
