/*
 * Handles a command's numeric "state" argument: 2 starts a match and 1 ends one. Both set all five
 * point owners to -1 (neutral), and all capture values and both scores to 0, before confirming to
 * the player. Any other value changes nothing. Each field write is followed by its own syncData
 * call.
 */
package net.taltenix.itp.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.taltenix.itp.network.ItpModVariables.MapVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GameStateSetProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The argument is compared as a double for exact equality, so values such as 2.5 or 0 fall
		// through both branches.
		if (DoubleArgumentType.getDouble(arguments, "state") == 2) {
			// TickingPoints.execute only advances captures and scoring while gameState is 2.
			MapVariables.get(world).gameState = 2;
			MapVariables.get(world).syncData(world);
			// Owners go to -1, so no point scores for either team until it is captured again from
			// neutral.
			MapVariables.get(world).pointAOwner = -1;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).pointBOwner = -1;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).pointCOwner = -1;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).pointDOwner = -1;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).pointEOwner = -1;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).teamAScore = 0;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).teamBScore = 0;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).pointACapture = 0;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).pointBCapture = 0;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).pointCCapture = 0;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).pointDCapture = 0;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).pointECapture = 0;
			MapVariables.get(world).syncData(world);
			// The confirmation goes only to a Player source, and only when m_5776_() of its level
			// is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Match has been started"), false);
		} else if (DoubleArgumentType.getDouble(arguments, "state") == 1) {
			// Setting 1 stops TickingPoints from running, and the same reset leaves points neutral
			// and scores at 0 for the next start.
			MapVariables.get(world).gameState = 1;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).pointAOwner = -1;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).pointBOwner = -1;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).pointCOwner = -1;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).pointDOwner = -1;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).pointEOwner = -1;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).teamAScore = 0;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).teamBScore = 0;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).pointACapture = 0;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).pointBCapture = 0;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).pointCCapture = 0;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).pointDCapture = 0;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).pointECapture = 0;
			MapVariables.get(world).syncData(world);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Match has been ended"), false);
		}
	}
}
