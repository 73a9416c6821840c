/*
 * Registers match_teams_name, which takes two single-word arguments, team1 and team2, and forwards
 * the level, the context that holds both names, and a calling entity to
 * TeamNameSetProcedure.execute.
 */
package net.taltenix.itp.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.taltenix.itp.procedures.TeamNameSetProcedure;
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
public class TeamNamesCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Only the team2 node has an executor, so both names must be given; word() reads one
		// unquoted token of letters, digits, _, -, . or +, so a name containing a space splits and
		// fails to match.
		event.getDispatcher().register((LiteralArgumentBuilder<CommandSourceStack>) Commands
				.m_82127_("match_teams_name").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("team1", StringArgumentType.word()).then(Commands
						.m_82129_("team2", StringArgumentType.word()).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							// On a ServerLevel, an entity-less source such as a console gets a
							// fake player; otherwise entity stays null.
							if (entity == null && world instanceof ServerLevel _servLvl)
								entity = FakePlayerFactory.getMinecraft(_servLvl);
							TeamNameSetProcedure.execute(world, arguments, entity);
							// The command result is always 0.
							return 0;
						}))));
	}
}
