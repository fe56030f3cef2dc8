package fr.telleza.core;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;

import standin.StandInServer;

/**
 * Starts the stand-in server with the built plugin (target/classes and its plugin.yml), as a server
 * loads the jar.
 */
abstract class StandInTest {

	static final String COMPASS = "COMPASS §3§lE§b§lt§3§l§b§le§3§lr§b§ln§3§la§b§ll §3§lP§b§lo§3§ls§b§le §8§l• §7§lClique §8§l•";
	static final String STAR = "NETHER_STAR §7Naviguation §7§l[§c§lStaff§7§l]";
	static final String PANE = "STAINED_GLASS_PANE:3  ";

	StandInServer server;

	@BeforeEach
	void start() throws Exception {
		server = new StandInServer(new File("target/classes"), System.out);
	}

	/**
	 * Plays the console lines and returns what they printed.
	 */
	List<String> play(String... lines) {
		int from = server.log.size();
		for (String line : lines) {
			server.act(line);
		}
		return new ArrayList<>(server.log.subList(from, server.log.size()));
	}

	String inv(String name) {
		return play("inv " + name).get(0);
	}
}
