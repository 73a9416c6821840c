/*
 * Checks the match_ commands end to end: each test types lines into a TestServer and compares what
 * they printed with the MapVariables of its overworld. JUnit makes a new instance for each test
 * method, so each test gets a new server and its values start at their defaults.
 */
package net.taltenix.itp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.taltenix.itp.network.ItpModVariables.MapVariables;
import net.taltenix.itp.procedures.NP1Procedure;
import net.taltenix.itp.procedures.NP3Procedure;
import net.taltenix.itp.procedures.NP4Procedure;
import net.taltenix.itp.procedures.NP5Procedure;
import net.minecraft.world.phys.Vec3;

class CommandsTest {
	private final TestServer game;

	CommandsTest() throws Exception {
		game = new TestServer();
		// The trailing op gives alice permission 4; bob, added below without it, is refused.
		game.run("player alice Blue_Team 0 0 0 op");
	}

	@Test
	void pointSetCommandsStoreTheRunnersPosition() {
		String letters = "ABCDE";
		for (int i = 0; i < 5; i++) {
			char letter = letters.charAt(i);
			// Alice is moved to (i, 64, -i) before each command, so point i gets her position; for
			// i = 2 the message ends x:2.0 y:64.0 z:-2.0.
			String printed = game.run("player alice Blue_Team " + i + " 64 " + -i + " op", "alice /match_" + letter + "point_set");
			assertEquals("[alice] Point " + letter + " position has been set to:x:" + (double) i + " y:64.0 z:" + (double) -i + "\n", printed);
		}
		MapVariables vars = game.vars();
		Vec3[] points = { vars.pointAPos, vars.pointBPos, vars.pointCPos, vars.pointDPos, vars.pointEPos };
		for (int i = 0; i < 5; i++)
			assertEquals(List.of((double) i, 64.0, (double) -i), List.of(points[i].m_7096_(), points[i].m_7098_(), points[i].m_7094_()));
		// The console has no entity: a stand-in player at the origin sets the point.
		game.run("player alice Blue_Team 9 9 9 op", "/match_Apoint_set");
		// x stays 0 instead of 9, so the console's run did not read alice's position.
		assertEquals(0, game.vars().pointAPos.m_7096_());
	}

	@Test
	void areaIsStoredAndReported() {
		// 12.5 lies inside the accepted 6 to 64 range and is echoed as Java prints the double.
		assertEquals("[alice] Points area are set to 12.5\n", game.run("alice /match_area_points_set 12.5"));
		assertEquals(12.5, game.vars().pointsArea);
	}

	@Test
	void stateTwoStartsAMatchFromNeutralAndOneEndsIt() {
		MapVariables vars = game.vars();
		vars.teamAScore = 40;
		vars.teamBScore = 30;
		vars.pointCOwner = 1;
		vars.pointECapture = 50;
		assertEquals("[alice] Match has been started\n", game.run("alice /match_state 2"));
		// Starting is expected to wipe the values set above: both scores 0, owners back to -1 and
		// captures 0.
		assertEquals(List.of(2.0, 0.0, 0.0, -1.0, 0.0), List.of(vars.gameState, vars.teamAScore, vars.teamBScore, vars.pointCOwner, vars.pointECapture));
		vars.pointAOwner = 0;
		assertEquals("[alice] Match has been ended\n", game.run("alice /match_state 1"));
		// Ending resets owners as well, so point A drops from 0 back to -1.
		assertEquals(List.of(1.0, -1.0), List.of(vars.gameState, vars.pointAOwner));
		// 0 passes the range but starts and ends nothing.
		assertEquals("", game.run("alice /match_state 0"));
		assertEquals(1, vars.gameState);
	}

	@Test
	void numberOfPointsDrivesTheNpChecksWhileAMatchRuns() {
		var level = game.server.overworld();
		assertEquals("[alice] number of points set\n", game.run("alice /match_number_of_points 3"));
		assertEquals(3, game.vars().numberOfPoints);
		// Three points are set but no match runs, so NP1 is still expected false.
		assertFalse(NP1Procedure.execute(level));
		game.run("alice /match_state 2");
		assertTrue(NP1Procedure.execute(level) && NP3Procedure.execute(level));
		// With 3 points only the checks up to NP3 hold; raising the count to 5 turns NP5 on.
		assertFalse(NP4Procedure.execute(level) || NP5Procedure.execute(level));
		game.run("alice /match_number_of_points 5");
		assertTrue(NP5Procedure.execute(level));
	}

	@Test
	void teamNamesAreStoredAndReported() {
		assertEquals("[alice] Team names changed to: Gold and Silver\n", game.run("alice /match_teams_name Gold Silver"));
		assertEquals(List.of("Gold", "Silver"), List.of(game.vars().TeamAName, game.vars().TeamBName));
	}

	@Test
	void refusedCommandsChangeNothing() {
		game.run("player bob Red_Team 5 5 5");
		// All seven lines run in one call, and each refused line prints only the exception's
		// message.
		String printed = game.run("alice /match_area_points_set 65", "alice /match_area_points_set six", "alice /match_teams_name Gold",
				"alice /match_number_of_points", "bob /match_state 2", "bob /match_Apoint_set", "alice /match_nothing");
		// 65 exceeds the maximum, the teams line lacks its second word, and bob, with permission
		// 0, gets Unknown command because the dispatcher throws that same message when a
		// requirement fails.
		assertEquals("""
				Number must be from 6.0 to 64.0, found 65
				Expected a number, found 'six'
				Incomplete command: match_teams_name Gold
				Incomplete command: match_number_of_points
				Unknown command: match_state
				Unknown command: match_Apoint_set
				Unknown command: match_nothing
				""", printed);
		MapVariables vars = game.vars();
		assertEquals(List.of(0.0, 0.0, 0.0, 0.0), List.of(vars.pointsArea, vars.numberOfPoints, vars.gameState, vars.pointAPos.m_7096_()));
		assertEquals("Blue_Team", vars.TeamAName);
	}
}
