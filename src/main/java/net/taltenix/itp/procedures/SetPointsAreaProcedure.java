/*
 * Sets pointsArea from the "area" double argument, syncs the map variables, and echoes the value
 * to a player.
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

public class SetPointsAreaProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null entity aborts before any argument is read or anything is stored.
		if (entity == null)
			return;
		ItpModVariables.MapVariables.get(world).pointsArea = DoubleArgumentType.getDouble(arguments, "area");
		ItpModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Points area are set to " + DoubleArgumentType.getDouble(arguments, "area")), false);
	}
}
