// Stand-in for the game, which is not to be had here.
package net.minecraft.server.players;

import java.io.PrintStream;

import net.minecraft.network.chat.Component;

public class PlayerList {
	private final PrintStream out;

	public PlayerList(PrintStream out) {
		this.out = out;
	}

	/** Sends a message to every player: the stand-in host prints it. */
	public void m_240416_(Component message, boolean overlay) {
		out.println("[Server] " + message);
	}
}
