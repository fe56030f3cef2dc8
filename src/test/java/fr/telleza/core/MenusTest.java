/*
 * Drives the menus with "use Alice N", which uses the hotbar item in slot N, and "click Alice N",
 * which clicks slot N of the open menu. It then compares the logged menus, teleports, proxy sends
 * and event outcomes. Each event's outcome line comes after whatever its handlers printed.
 */
package fr.telleza.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import fr.telleza.core.utils.fastinv.FastInv;
import fr.telleza.core.utils.fastinv.ItemBuilder;

import java.util.Arrays;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class MenusTest extends StandInTest {

	/**
	 * Follows every click in these menus, because FastInvManager cancels any click in an inventory
	 * held by a FastInv.
	 */
	static final String CANCELLED = "[event] InventoryClickEvent cancelled";

	@Test
	void compassMenuLeadsToUhcAndBackWithItemsInPlace() {
		server.act("join Alice");
		// The panes sit at getCorners of a 54-slot menu: 0, 8, 54 - 9 = 45 and 54 - 1 = 53.
		String eternalPose = "Alice opened menu §3§lEternal §b§lPose: 0=" + PANE + " | 8=" + PANE + " | 20=GOLDEN_APPLE §3§lServeurs §b§lUHC | 45=" + PANE
				+ " | 49=ARROW §9§lQuitter | 51=STAINED_CLAY §7§lLobbys | 53=" + PANE;
		// The compass in slot 4 opens Eternal Pose, and slot 20 opens the UHC menu. The Test head
		// teleports twice, Retour reopens Eternal Pose, Lobbys only answers in chat, and Quitter
		// closes the menu.
		assertEquals(Arrays.asList(eternalPose, "[event] PlayerInteractEvent went through",
				"Alice opened menu §3§lServeurs §b§lUHC: 0=" + PANE + " | 8=" + PANE + " | 22=SKULL_ITEM Test | 45=" + PANE + " | 49=ARROW §9§lRetour | 53=" + PANE, CANCELLED,
				"Alice teleported to world -301.5 21.0 -239.5 179.0 1.0", "Alice teleported to world -301.5 21.0 -239.5 179.0 1.0", CANCELLED,
				eternalPose, CANCELLED,
				"Alice < §7[§9§lTelleza§7] §8§l» §c§lBientôt §7disponible.", CANCELLED,
				"Alice closed menu §3§lEternal §b§lPose", CANCELLED),
				play("use Alice 4", "click Alice 20", "click Alice 22", "click Alice 49", "click Alice 51", "click Alice 49"));
	}

	@Test
	void retourWithNoEarlierMenuAndUnnamedItemsDoNothing() {
		server.act("join Alice");
		FastInv menu = new FastInv(54, "§3§lServeurs §b§lUHC");
		menu.setItem(49, new ItemBuilder(Material.ARROW).name("§9§lRetour").build());
		menu.setItem(50, new ItemBuilder(Material.ARROW).build());
		menu.setItem(51, new ItemBuilder(Material.SKULL_ITEM).build());
		menu.open(server.getPlayer("Alice"));
		// With no earlier menu, Retour does nothing, and items without a name do nothing either,
		// so only the cancellations are logged.
		assertEquals(Arrays.asList(CANCELLED, CANCELLED, CANCELLED), play("click Alice 49", "click Alice 50", "click Alice 51"));
	}

	@Test
	void staffStarSendsThroughTheProxy() {
		server.act("join Alice telleza.server.change");
		assertEquals(Arrays.asList("Alice opened menu §7Naviguation §c§lStaff: 0=" + PANE + " | 8=" + PANE + " | 12=NETHER_BRICK §7§lBuild | 14=GOLDEN_APPLE §7§lUHCTEST | 22=JUKEBOX §7§lLobbys | 45="
				+ PANE + " | 49=ARROW §9§lQuitter | 53=" + PANE, "[event] PlayerInteractEvent went through",
				"[proxy] Alice is sent to the server server1", CANCELLED, "[proxy] Alice is sent to the server UHCTest", CANCELLED,
				"Alice < §7[§9§lTelleza§7] §8§l» §7§lTu es déja sur le lobby §c§lAlice §7§lbouffon.", CANCELLED,
				"Alice closed menu §7Naviguation §c§lStaff", CANCELLED),
				play("use Alice 8", "click Alice 12", "click Alice 14", "click Alice 22", "click Alice 49"));
	}

	@Test
	void mainInventoryOpensTheEternalPoseMenu() {
		server.act("join Alice");
		// Calls MainInventory directly. The colours of its slot 20 name differ from those in the
		// menu the compass opens, so each menu is checked on its own.
		Core.getInstance().getInventory().MainInventory(server.getPlayer("Alice"));
		assertEquals("Alice opened menu §3§lEternal §b§lPose: 0=" + PANE + " | 8=" + PANE + " | 20=GOLDEN_APPLE §9§lServeurs §9§lUHC | 45=" + PANE
				+ " | 49=ARROW §9§lQuitter | 53=" + PANE, server.log.get(server.log.size() - 1));
	}
}
