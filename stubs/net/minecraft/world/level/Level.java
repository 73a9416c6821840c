// Stand-in for the game, which is not to be had here.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

/** A level of one dimension with its players; a client-side level has no server. */
public class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = new ResourceKey<>();
	public static final ResourceKey<Level> f_46429_ = new ResourceKey<>();

	private final List<Player> players = new ArrayList<>();
	private final boolean clientSide;
	private final MinecraftServer server;
	private final ResourceKey<Level> dimension;

	public Level(boolean clientSide, MinecraftServer server, ResourceKey<Level> dimension) {
		this.clientSide = clientSide;
		this.server = server;
		this.dimension = dimension;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public List<Player> m_6907_() {
		return players;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}
}
