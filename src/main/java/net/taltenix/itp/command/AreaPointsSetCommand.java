/*
 * Registers match_area_points_set with one required double argument, area, and forwards the level,
 * the command context and a calling entity to SetPointsAreaProcedure.execute.
 */
package net.taltenix.itp.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.taltenix.itp.procedures.SetPointsAreaProcedure;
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
public class AreaPointsSetCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// doubleArg(6, 64) makes Brigadier reject values outside 6 to 64 inclusive while parsing,
		// so 5.9 fails and 6.5 gets through; the bare literal with no area has no executor and
		// cannot run.
		event.getDispatcher()
				.register((LiteralArgumentBuilder<CommandSourceStack>) Commands.m_82127_("match_area_points_set")
						.requires(s -> s.m_6761_(2)).then(Commands.m_82129_("area", DoubleArgumentType.doubleArg(6, 64))
								.executes(arguments -> {
									Level world = arguments.getSource().getUnsidedLevel();
									Entity entity = arguments.getSource().m_81373_();
									// Entity-less sources get a fake player on a ServerLevel;
									// otherwise entity stays null.
									if (entity == null && world instanceof ServerLevel _servLvl)
										entity = FakePlayerFactory.getMinecraft(_servLvl);
									// The whole context is passed, and it holds the parsed area
									// value.
									SetPointsAreaProcedure.execute(world, arguments, entity);
									return 0;
								})));
	}
}
