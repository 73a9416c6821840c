/*
 * Registers match_number_of_points, which needs one double argument named points and passes the
 * level, the command context and a calling entity to PointsSetProcedure.execute.
 */
package net.taltenix.itp.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.taltenix.itp.procedures.PointsSetProcedure;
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
public class NumberPointsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// doubleArg(1, 5) keeps points between 1 and 5 inclusive; as a double it also accepts
		// values like 2.5, and 0 or 6 fail at parse time without reaching the procedure.
		event.getDispatcher().register((LiteralArgumentBuilder<CommandSourceStack>) Commands
				.m_82127_("match_number_of_points").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("points", DoubleArgumentType.doubleArg(1, 5)).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					// Sources without an entity get a fake player on a ServerLevel; other levels
					// pass null.
					if (entity == null && world instanceof ServerLevel _servLvl)
						entity = FakePlayerFactory.getMinecraft(_servLvl);
					PointsSetProcedure.execute(world, arguments, entity);
					// 0 is returned no matter the outcome.
					return 0;
				})));
	}
}
