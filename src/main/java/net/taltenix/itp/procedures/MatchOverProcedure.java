/*
 * Ends the match once either team's score reaches 500. It clears scores, capture values and
 * owners, sets gameState to 0, and sends a win message naming the team. Team A is tested first, so
 * if both teams cross 500 on the same tick, team A wins.
 */
package net.taltenix.itp.procedures;

import javax.annotation.Nullable;

import net.taltenix.itp.network.ItpModVariables.MapVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MatchOverProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Unlike TickingPoints.onWorldTick, this has no side or dimension filter, so the check
		// runs for every level that ticks.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for callers that have no event; the private overload never reads its event
	 * argument.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Scores grow only in TickingPoints, by one per owned point every 120 ticks. Holding all
		// five points adds 5 per cycle, so 500 comes after 100 cycles, or 12,000 ticks.
		if (MapVariables.get(world).teamAScore >= 500) {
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
			// This is 0, not the 1 that GameStateSet writes when a match is ended by command;
			// either way TickingPoints stops, since it needs 2.
			MapVariables.get(world).gameState = 0;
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
			// The message reads TeamAName and is sent only when m_5776_() is false and m_7654_()
			// is non-null.
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(MapVariables.get(world).TeamAName + " has won the match!"), false);
		} else if (MapVariables.get(world).teamBScore >= 500) {
			// Reached only when team A is below 500; the reset is identical, with team B named as
			// the winner.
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
			MapVariables.get(world).gameState = 0;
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
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(MapVariables.get(world).TeamBName + " has won the match!"), false);
		}
	}
}
