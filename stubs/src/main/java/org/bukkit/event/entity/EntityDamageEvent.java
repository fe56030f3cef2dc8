// Stand-in for the Bukkit 1.12 API: only the members that the plugin calls.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
}
