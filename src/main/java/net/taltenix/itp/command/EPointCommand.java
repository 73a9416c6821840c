/*
 * Registers match_Epoint_set, an argument-free command behind a level-2 requires check, which
 * sends the current level and the calling or fake-player entity to PointESetProcedure.execute.
 */
package net.taltenix.itp.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.taltenix.itp.procedures.PointESetProcedure;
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
public class EPointCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register((LiteralArgumentBuilder<CommandSourceStack>) Commands.m_82127_("match_Epoint_set")
						.requires(s -> s.m_6761_(2)).executes(arguments -> {
							// getUnsidedLevel supplies the level as the Level type that the
							// procedure accepts.
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							// Entity-less sources get a fake player only on a ServerLevel; on
							// other levels null is handed on.
							if (entity == null && world instanceof ServerLevel _servLvl)
								entity = FakePlayerFactory.getMinecraft(_servLvl);
							PointESetProcedure.execute(world, entity);
							// The command always reports 0 as its result.
							return 0;
						}));
	}
}
