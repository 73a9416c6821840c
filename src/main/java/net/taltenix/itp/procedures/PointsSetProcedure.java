/*
 * Sets numberOfPoints from the command's "points" double argument, syncs the map variables, and
 * confirms to a player.
 */
package net.taltenix.itp.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.taltenix.itp.network.ItpModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PointsSetProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// With no entity the command changes nothing, even though the value itself comes only from
		// the arguments.
		if (entity == null)
			return;
		// Stored as a double, so 5.0 meets the exact equality check for five points while 4.5
		// passes the at-least-4 check but not the five-point one.
		ItpModVariables.MapVariables.get(world).numberOfPoints = DoubleArgumentType.getDouble(arguments, "points");
		ItpModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("number of points set"), false);
	}
}
