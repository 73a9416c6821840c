// Stand-in for the modding platform, which is not to be had here.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

public class FakePlayerFactory {
	/** A player entity standing in for the console on that level; it is in no level's player list. */
	public static Player getMinecraft(ServerLevel level) {
		// This stub makes a new player on every call, while Forge caches one fake player per
		// level.
		return new Player(level, "Console");
	}
}
