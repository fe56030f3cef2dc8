/*
 * Runs each chat command through StandInServer with console lines such as "join Alice say.use" and
 * "cmd Alice hub", then compares the lines that play collected. A word after the player's name in
 * a join line is a permission the player holds, as the say tests show.
 */
package fr.telleza.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class CommandsTest extends StandInTest {

	@Test
	void enableSetsAnExecutorForEveryDeclaredCommand() {
		for (String name : new String[] {"aide", "liens", "hub", "say", "spawn"}) {
			// The command name is the failure message. An undeclared name makes getPluginCommand
			// return null, as msg shows below, so this line would fail with a NullPointerException
			// instead.
			assertNotNull(server.getPluginCommand(name).getExecutor(), name);
		}
		assertNull(server.getPluginCommand("msg"));
	}

	@Test
	void aideListsTheCommandsAndNoUsageLine() {
		server.act("join Alice");
		List<String> out = play("cmd Alice aide");
		// Counting all eight lines makes sure no extra usage line follows the help text.
		assertEquals(8, out.size());
		assertEquals("Alice < §9§lTelleza §8§l» §4§lAide §7§l»", out.get(1));
		assertEquals("Alice < §6                        l'équipe du staff.", out.get(7));
	}

	@Test
	void liensSendsThreeClickableLinks() {
		server.act("join Alice");
		assertEquals(Arrays.asList("Alice <   ", "Alice < §9§lTelleza §8§l» §4§lNos liens §7§l»", "Alice <  ",
				"Alice <   §e§l■ §5§lDiscord §7§l» §8§l(§6§lLien§8§l) [OPEN_URL https://discord.gg/example]",
				"Alice <   §e§l■ §5§lTwitter  §7§l» §8§l(§6§lLien§8§l) [OPEN_URL https://twitter.com/ExampleServer]",
				"Alice <   §e§l■ §5§lSite       §7§l» §8§l(§6§lLien§8§l) [OPEN_URL https://server.example/]"), play("cmd Alice liens"));
	}

	@Test
	void hubAsksTheProxyForTheHub() {
		server.act("join Alice");
		assertEquals(Arrays.asList("[proxy] Alice is sent to the server hub"), play("cmd Alice hub"));
	}

	@Test
	void sayAnnouncesToEveryPlayer() {
		server.act("join Alice say.use");
		server.act("join Bob");
		List<String> out = play("cmd Alice say salut tous");
		// The broadcast reaches both players, with Alice's copy at index 6 and Bob's at 7; the
		// expected text keeps a space after the last word.
		assertEquals(14, out.size());
		assertEquals("Alice < §7[§9§lTelleza§7]§f §8§l»§7 salut tous ", out.get(6));
		assertEquals("Bob < §7[§9§lTelleza§7]§f §8§l»§7 salut tous ", out.get(7));
	}

	@Test
	void sayNeedsThePermissionAndWords() {
		server.act("join Alice say.use");
		server.act("join Bob");
		// Bob joined without say.use, so he gets only the refusal; Alice has the permission but
		// gave no words, so she gets only the usage line.
		assertEquals(Arrays.asList("Bob < §cVous n'avez pas la permission d'êxecuter cette commande"), play("cmd Bob say salut"));
		assertEquals(Arrays.asList("Alice < §e La commande est: /say §f [Message]"), play("cmd Alice say"));
	}

	@Test
	void spawnTeleportsAndConfirms() {
		server.act("join Alice");
		assertEquals(Arrays.asList("Alice teleported to world -301.5 21.0 -239.5 180.0 2.0",
				"Alice < §7[§9§lTelleza§7] §8§l» §7Vous avez été téléporté au spawn."), play("cmd Alice spawn"));
	}
}
