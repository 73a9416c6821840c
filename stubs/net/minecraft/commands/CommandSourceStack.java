// Stand-in for the game, which is not to be had here.
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** Who runs a command: its entity (null for the console), level and permission level. */
public class CommandSourceStack {
	private final Entity entity;
	private final Level level;
	private final int permission;

	public CommandSourceStack(Entity entity, Level level, int permission) {
		this.entity = entity;
		this.level = level;
		this.permission = permission;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public Entity m_81373_() {
		return entity;
	}

	public boolean m_6761_(int required) {
		return permission >= required;
	}
}
