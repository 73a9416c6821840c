package net.taltenix.itp.point;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.taltenix.itp.network.ItpModVariables.MapVariables;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TickingPoints {

	/**
	 * Refreshed from pointsArea on every tick before the game-state check, so processPoint always
	 * uses the current area even right after a change.
	 */
	private static double capRadius = 0.0;

	private static final double CAP_SPEED = 0.250;

	/**
	 * Advanced once per server tick, since only the server's overworld tick calls execute.
	 */
	private static int scoreTick = 0;

	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Runs once per server tick, after the overworld's own update; the match is played there.
		if(event.phase == TickEvent.Phase.END && !event.level.m_5776_() && event.level.m_46472_() == Level.f_46428_) {
			execute(event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		MapVariables data = MapVariables.get(world);

		if (capRadius != data.pointsArea) capRadius = data.pointsArea;

		// Only run if match is active
		if (data.gameState != 2) return;

		// Each point gets its own getters and setters, so one processPoint can read and write any
		// of the five capture/owner/capturing-team sets.
		processPoint(world, data.pointAPos, cap -> data.pointACapture = cap, () -> data.pointACapture, owner -> data.pointAOwner = owner, () -> data.pointAOwner, team -> data.pointACapturingTeam = team, () -> data.pointACapturingTeam);
		processPoint(world, data.pointBPos, cap -> data.pointBCapture = cap, () -> data.pointBCapture, owner -> data.pointBOwner = owner, () -> data.pointBOwner, team -> data.pointBCapturingTeam = team, () -> data.pointBCapturingTeam);
		processPoint(world, data.pointCPos, cap -> data.pointCCapture = cap, () -> data.pointCCapture, owner -> data.pointCOwner = owner, () -> data.pointCOwner, team -> data.pointCCapturingTeam = team, () -> data.pointCCapturingTeam);
		processPoint(world, data.pointDPos, cap -> data.pointDCapture = cap, () -> data.pointDCapture, owner -> data.pointDOwner = owner, () -> data.pointDOwner, team -> data.pointDCapturingTeam = team, () -> data.pointDCapturingTeam);
		processPoint(world, data.pointEPos, cap -> data.pointECapture = cap, () -> data.pointECapture, owner -> data.pointEOwner = owner, () -> data.pointEOwner, team -> data.pointECapturingTeam = team, () -> data.pointECapturingTeam);
		// Score update every 120 ticks
		scoreTick++;
		// 120 ticks is about 6 seconds at 20 ticks per second; each owned point then adds 1 to its
		// team's score.
		if (scoreTick >= 120) {
			scoreTick = 0;

			if (data.pointAOwner == 0) data.teamAScore++;
			if (data.pointBOwner == 0) data.teamAScore++;
			if (data.pointCOwner == 0) data.teamAScore++;
			if (data.pointDOwner == 0) data.teamAScore++;
			if (data.pointEOwner == 0) data.teamAScore++;

			if (data.pointAOwner == 1) data.teamBScore++;
			if (data.pointBOwner == 1) data.teamBScore++;
			if (data.pointCOwner == 1) data.teamBScore++;
			if (data.pointDOwner == 1) data.teamBScore++;
			if (data.pointEOwner == 1) data.teamBScore++;
		}

		// Synced every active tick, since capture progress changes whenever anyone stands on a
		// point.
		data.syncData(world);
	}

	// Owner values: 0 = team A, 1 = team B, -1 = neutral
	private static void processPoint(LevelAccessor world, Vec3 pointPos, 
			Consumer<Double> setCapture, Supplier<Double> getCapture,
			Consumer<Double> setOwner, Supplier<Double> getOwner,
			Consumer<Double> setCapturingTeam, Supplier<Double> getCapturingTeam) {

		// Compares squared distances with no square root; a radius of 5 admits players with
		// squared distance under 25. A radius of 0 admits no one.
		List<Player> players = world.m_6907_().stream()
			.filter(p -> p.m_20275_(pointPos.f_82479_, pointPos.f_82480_, pointPos.f_82481_) < capRadius * capRadius)
			.collect(Collectors.toList());

		int teamA = 0, teamB = 0;
		for(Player p : players) {
			int team = getVanillaTeamIndex(p);
			if(team == 0) teamA++;
			if(team == 1) teamB++;
		}

		double capture = getCapture.get();
		double owner = getOwner.get();
		// The team whose progress the capture value is.
		double capturingTeam = getCapturingTeam.get();

		// An empty point keeps its progress and owner unchanged.
		if(teamA == 0 && teamB == 0) return;

		// Contested points, with both teams present, fall through unchanged to the write-back
		// below.
		if(teamA > 0 && teamB == 0) {
			if(owner == 1 || (capturingTeam == 1 && capture > 0)) { 
				// An enemy-held point, or the enemy's progress on a neutral one, is drained to 0 and
				// made neutral first; only then can this team start filling it.
				capture -= CAP_SPEED;
				if(capture <= 0) { 
					owner = -1; 
					capture = 0;
				}
			} else { 
				capture += CAP_SPEED; 
				capturingTeam = 0;
				// At 0.25 per tick, filling from 0 to 100 takes 400 ticks, about 20 seconds.
				if(capture >= 100) { 
					owner = 0; 
					capture = 100;
				}
			}
		} else if(teamB > 0 && teamA == 0) {
			if(owner == 0 || (capturingTeam == 0 && capture > 0)) { 
				capture -= CAP_SPEED; 
				if(capture <= 0) { 
					owner = -1; 
					capture = 0;
				}
			} else { 
				capture += CAP_SPEED; 
				capturingTeam = 1;
				if(capture >= 100) { 
					owner = 1; 
					capture = 100;
				}
			}
		}

		setCapture.accept(capture);
		setOwner.accept(owner);
		setCapturingTeam.accept(capturingTeam);
	}

	/**
	 * Only the scoreboard team names "Blue_Team" (0) and "Red_Team" (1) count; any other team or
	 * no team gives -1, which counts for neither side.
	 */
	private static int getVanillaTeamIndex(Player p) {
		if(p.m_5647_() == null) return -1;
		String teamName = p.m_5647_().m_5758_();
		if(teamName.equals("Blue_Team")) return 0;
		if(teamName.equals("Red_Team")) return 1;
		return -1;
	}

}
