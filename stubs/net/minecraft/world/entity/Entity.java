// Stand-in for the game, which is not to be had here.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Team;

public class Entity {
	private final Level level;
	public double x, y, z;
	/** The scoreboard team, or null for none. */
	public Team team;

	public Entity(Level level) {
		this.level = level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	/** The squared distance from this entity to the given position. */
	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public Team m_5647_() {
		return team;
	}

	public Level m_9236_() {
		return level;
	}
}
