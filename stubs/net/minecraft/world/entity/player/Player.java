// Stand-in for the game, which is not to be had here.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	public final String name;
	/** 4 for a server operator, 0 otherwise. */
	public int permission;

	public Player(Level level, String name) {
		super(level);
		this.name = name;
	}

	/** Shows a message to this player: the stand-in host prints it. */
	public void m_5661_(Component message, boolean overlay) {
		m_9236_().m_7654_().out.println("[" + name + "] " + message);
	}
}
