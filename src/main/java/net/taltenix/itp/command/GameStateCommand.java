/*
 * Registers match_state with one required double argument, state, and hands the level, the command
 * context and the calling entity to GameStateSetProcedure.execute.
 */
package net.taltenix.itp.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.taltenix.itp.procedures.GameStateSetProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GameStateCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// doubleArg(0, 2) bounds state to 0 through 2 inclusive but still allows fractions, so 1.5
		// parses while 2.1 is rejected before the executor runs; the literal alone has no
		// executor.
		event.getDispatcher()
				.register((LiteralArgumentBuilder<CommandSourceStack>) Commands.m_82127_("match_state")
						.requires(s -> s.m_6761_(2))
						.then(Commands.m_82129_("state", DoubleArgumentType.doubleArg(0, 2)).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							// A fake player stands in for entity-less sources on a ServerLevel;
							// otherwise entity is null.
							if (entity == null && world instanceof ServerLevel _servLvl)
								entity = FakePlayerFactory.getMinecraft(_servLvl);
							// The parsed state travels inside the passed context.
							GameStateSetProcedure.execute(world, arguments, entity);
							return 0;
						})));
	}
}
