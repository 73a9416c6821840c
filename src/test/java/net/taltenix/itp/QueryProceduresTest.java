/*
 * Calls the query procedures directly on the overworld of a fresh TestServer, setting MapVariables
 * fields by hand rather than playing a match. The cases cover the status texts, point A's owner
 * and match-state checks, point A's detection radius, and how the client copy of the variables
 * follows the server's.
 */
package net.taltenix.itp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.taltenix.itp.network.ItpModVariables.MapVariables;
import net.taltenix.itp.procedures.DetectPointAProcedure;
import net.taltenix.itp.procedures.GetMatchStateProcedure;
import net.taltenix.itp.procedures.GetPointACaptureProcedure;
import net.taltenix.itp.procedures.GetScoreAProcedure;
import net.taltenix.itp.procedures.GetScoreBProcedure;
import net.taltenix.itp.procedures.PointAOwner1Procedure;
import net.taltenix.itp.procedures.PointAOwner2Procedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

class QueryProceduresTest {
	private final TestServer game;
	private final ServerLevel level;
	private final MapVariables vars;

	QueryProceduresTest() throws Exception {
		game = new TestServer();
		level = game.server.overworld();
		vars = game.vars();
	}

	@Test
	void statusTexts() {
		vars.pointACapture = 37.5;
		vars.teamAScore = 42;
		vars.teamBScore = 7;
		assertEquals(List.of("37.5%", "42", "7"), List.of(GetPointACaptureProcedure.execute(level), GetScoreAProcedure.execute(level), GetScoreBProcedure.execute(level)));
		// The capture text keeps its fraction and adds a percent sign, while whole values print
		// without .0: scores read 42 and 7, a full point 100%.
		vars.pointACapture = 100;
		assertEquals("100%", GetPointACaptureProcedure.execute(level));
	}

	@Test
	void ownersAndMatchState() {
		// A fresh server has owner -1 and gameState 0, so all three are false.
		assertFalse(PointAOwner1Procedure.execute(level) || PointAOwner2Procedure.execute(level) || GetMatchStateProcedure.execute(level));
		game.run("player alice Blue_Team 0 0 0 op", "alice /match_state 2");
		vars.pointAOwner = 0;
		assertTrue(PointAOwner1Procedure.execute(level) && !PointAOwner2Procedure.execute(level) && GetMatchStateProcedure.execute(level));
		vars.pointAOwner = 1;
		assertTrue(!PointAOwner1Procedure.execute(level) && PointAOwner2Procedure.execute(level));
	}

	@Test
	void detectPointUsesAreaLessOneWithItsEdgeIncluded() {
		game.run("player alice Blue_Team 10 64 10 op", "alice /match_Apoint_set", "alice /match_area_points_set 6");
		Player alice = level.m_6907_().get(0);
		// The offset (3, 4, 0) has length exactly 5, the area less one, and still counts.
		game.run("player alice Blue_Team 13 68 10 op");
		assertTrue(DetectPointAProcedure.execute(level, alice));
		// z 10.1 makes the distance about 5.001, just outside.
		game.run("player alice Blue_Team 13 68 10.1 op");
		assertFalse(DetectPointAProcedure.execute(level, alice));
	}

	@Test
	void theClientCopyFollowsSyncDataAndEachServerHasItsOwnValues() throws Exception {
		// true makes this level client-side, so MapVariables.get returns the shared client copy
		// without reading the null server.
		Level client = new Level(true, null, Level.f_46428_);
		game.run("player alice Blue_Team 0 0 0 op", "alice /match_teams_name Gold Silver");
		assertEquals("Silver", MapVariables.get(client).TeamBName);
		assertNotSame(vars, MapVariables.get(client));
		vars.teamAScore = 3;
		// A field set directly is not seen by the client until syncData copies every public field.
		assertEquals(0, MapVariables.get(client).teamAScore);
		vars.syncData(level);
		assertEquals(3, MapVariables.get(client).teamAScore);
		// A new server gets its own MapVariables from the map keyed by server, so the Gold set
		// here does not carry over.
		assertEquals("Blue_Team", new TestServer().vars().TeamAName);
	}
}
