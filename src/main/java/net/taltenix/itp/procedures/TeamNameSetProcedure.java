/*
 * Replaces both team names from the "team1" and "team2" string arguments, syncing after each, then
 * reports the new names to a player.
 */
package net.taltenix.itp.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.taltenix.itp.network.ItpModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TeamNameSetProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Team A's name is stored and synced before team B's argument is read, so each call
		// performs two syncs.
		ItpModVariables.MapVariables.get(world).TeamAName = StringArgumentType.getString(arguments, "team1");
		ItpModVariables.MapVariables.get(world).syncData(world);
		ItpModVariables.MapVariables.get(world).TeamBName = StringArgumentType.getString(arguments, "team2");
		ItpModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Team names changed to: " + ItpModVariables.MapVariables.get(world).TeamAName + " and " + ItpModVariables.MapVariables.get(world).TeamBName), false);
	}
}
