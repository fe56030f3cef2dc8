/*
 * Checks what the plugin does to a player on join, quit and game-mode change, and that the lobby
 * protections hold. It reads both the log and the player state that inv prints.
 */
package fr.telleza.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertLinesMatch;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class WorldTest extends StandInTest {

	/**
	 * The player state after setup; %s is the flight part, which turns on only five ticks later.
	 */
	static final String LOBBY = "Alice: ADVENTURE, health 6.0/6.0, food 20, saturation 20.0, flight %s, at world -301.5 21.0 -239.5 180.0 2.0, menu none, inventory: 4=" + COMPASS + " | 8=" + STAR;

	@Test
	void joinSetsUpThePlayerSilently() {
		server.act("join Bob");
		List<String> out = play("join Alice");
		// In assertLinesMatch, ">> >>" is a fast-forward marker that skips any number of lines
		// until the next expected line matches.
		assertLinesMatch(Arrays.asList(">> >>", "Alice is now in ADVENTURE", "Alice teleported to world -301.5 21.0 -239.5 180.0 2.0",
				"Alice title §7§l»» §9§lTELLEZA §7§l«« (40/60/40 ticks)",
				"Alice subtitle §7§l» §8Bienvenue sur §9play.lobby.example §8! §7§l« (40/60/40 ticks)", ">> >>",
				"Alice < §e§l      ■ §5§lDiscord §7§l» §8§l(§e§lClique ☼§8§l) [OPEN_URL https://discord.gg/exampleinvite]",
				"Alice < §e§l      ■ §5§lTwitter  §7§l» §8§l(§e§lClique ☼§8§l) [OPEN_URL https://twitter.com/ExampleLobby]",
				"Alice < §e§l      ■ §5§lSite       §7§l» §8§l(§e§lClique ☼§8§l) [OPEN_URL https://lobby.example/]", ">> >>"), out);
		// Bob joined first, so a join message or links sent to everyone would show up here as
		// lines starting with Bob.
		assertFalse(out.stream().anyMatch(line -> line.startsWith("Bob")));
		assertEquals(String.format(LOBBY, "not allowed"), inv("Alice"));
		server.act("wait 5");
		assertEquals(String.format(LOBBY, "allowed and on"), inv("Alice"));
	}

	@Test
	void quitEmptiesTheInventorySilently() {
		server.act("join Alice");
		server.act("join Bob");
		StandInPlayer bob = server.getPlayer("Bob");
		assertEquals(Arrays.asList("[event] PlayerQuitEvent went through"), play("quit Bob"));
		assertEquals("empty", bob.getInventory().toString());
	}

	@Test
	void creativeEmptiesAndSurvivalBecomesAdventureThenFlight() {
		server.act("join Alice");
		server.act("gamemode Alice creative");
		assertEquals("empty", server.getPlayer("Alice").getInventory().toString());
		// The first line is the plugin's own switch to ADVENTURE, fired and applied from inside
		// the survival change's handler. That handler then cancels the survival change itself.
		assertEquals(Arrays.asList("[event] PlayerGameModeChangeEvent went through", "Alice is now in ADVENTURE",
				"[event] PlayerGameModeChangeEvent cancelled"), play("gamemode Alice survival"));
		// Four ticks are not enough and the fifth turns flight on, so the delay is exactly five
		// ticks.
		server.act("wait 4");
		assertEquals(String.format(LOBBY, "not allowed"), inv("Alice"));
		server.act("wait 1");
		assertEquals(String.format(LOBBY, "allowed and on"), inv("Alice"));
	}

	@Test
	void lobbyIsProtected() {
		server.act("join Alice");
		String before = inv("Alice");
		assertEquals(Arrays.asList("[event] PlayerDropItemEvent cancelled", "[event] BlockBreakEvent cancelled", "[event] BlockPlaceEvent cancelled",
				"[event] EntityDamageEvent cancelled", "[event] FoodLevelChangeEvent cancelled"),
				play("drop Alice 4", "break Alice", "place Alice", "damage Alice 3", "hunger Alice 2"));
		assertEquals(before, inv("Alice"));
	}
}
