// Stand-in for the game, which is not to be had here.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public interface LevelAccessor {
	List<Player> m_6907_();

	boolean m_5776_();

	MinecraftServer m_7654_();
}
