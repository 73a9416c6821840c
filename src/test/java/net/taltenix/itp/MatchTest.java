/*
 * Drives point A's capture through ticks, reading its capture value and owner with pointA. Point A
 * sits at 10 64 10 with area 6 and a match runs; alice and carol start far from it, so nothing
 * changes until a test places someone on the point.
 */
package net.taltenix.itp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.taltenix.itp.network.ItpModVariables.MapVariables;

class MatchTest {
	private final TestServer game;
	private final MapVariables vars;

	/** Point A at 10 64 10 with area 6, a match running, and alice (Blue) and carol (Red) far away. */
	MatchTest() throws Exception {
		game = new TestServer();
		// The second player line moves alice, found by name, instead of adding another player.
		game.run("player alice Blue_Team 10 64 10 op", "alice /match_Apoint_set", "alice /match_area_points_set 6", "alice /match_state 2",
				"player alice Blue_Team 100 64 100 op", "player carol Red_Team 200 64 200");
		vars = game.vars();
	}

	private List<Double> pointA() {
		return List.of(vars.pointACapture, vars.pointAOwner);
	}

	@Test
	void aTeamAloneOnAPointTakesItIn400TicksAndScoresEvery120() {
		// 12 64 13 is about 3.6 blocks from the point; 399 ticks at 0.25 each give 99.75, still
		// neutral.
		game.run("player alice Blue_Team 12 64 13 op", "tick 399");
		assertEquals(List.of(99.75, -1.0), pointA());
		game.run("tick 1");
		assertEquals(List.of(100.0, 0.0), pointA());
		double score = vars.teamAScore;
		game.run("tick 120");
		assertEquals(List.of(score + 1, 0.0), List.of(vars.teamAScore, vars.teamBScore));
	}

	@Test
	void aSideAt500IsAnnouncedOnceByItsTeamNameAndTheMatchIsReset() {
		game.run("alice /match_teams_name Gold Silver");
		vars.teamBScore = 500;
		vars.pointBOwner = 1;
		vars.pointCCapture = 100;
		// Two ticks print one message: the first announces and resets, so the second finds both
		// scores at 0.
		assertEquals("[Server] Silver has won the match!\n", game.run("tick 1", "tick 1"));
		assertEquals(List.of(0.0, 0.0, 0.0, -1.0, 0.0), List.of(vars.gameState, vars.teamAScore, vars.teamBScore, vars.pointBOwner, vars.pointCCapture));
		// Team A is checked first when both sides are at 500.
		vars.teamAScore = 500;
		vars.teamBScore = 500;
		assertEquals("[Server] Gold has won the match!\n", game.run("tick 1"));
	}

	@Test
	void anEnemyHeldPointOrTheEnemysProgressIsDrainedBeforeItIsFilled() {
		vars.pointAOwner = 1;
		vars.pointACapture = 100;
		game.run("player alice Blue_Team 10 64 10 op", "tick 399");
		// Alice drains Red's 100 by 0.25 a tick; after 399 ticks 0.25 is left and Red still owns
		// the point.
		assertEquals(List.of(0.25, 1.0), pointA());
		game.run("tick 1");
		assertEquals(List.of(0.0, -1.0), pointA());
		game.run("tick 1");
		// Only after the drain reaches 0 and the point turns neutral does Blue's own progress
		// start.
		assertEquals(List.of(0.25, -1.0), pointA());
		game.run("player alice Blue_Team 100 64 100 op", "player carol Red_Team 10 64 10", "tick 1");
		// Carol alone drains Blue's 0.25 in one tick before filling for Red.
		assertEquals(List.of(0.0, -1.0), pointA());
		game.run("tick 1");
		assertEquals(List.of(0.25, -1.0), pointA());
	}

	@Test
	void contestedOrUncountedOrOutsidePlayersLeaveAPointUnchanged() {
		vars.pointACapture = 50;
		// Both sides on the point.
		game.run("player alice Blue_Team 10 64 10 op", "player carol Red_Team 11 64 10", "tick 10");
		assertEquals(List.of(50.0, -1.0), pointA());
		// Only players of other teams or none, and one exactly at the radius, which is outside.
		game.run("player carol Green_Team 10 64 10", "player alice - 10 64 11 op", "player bob Blue_Team 16 64 10", "tick 10");
		assertEquals(List.of(50.0, -1.0), pointA());
		// Nothing is captured outside a match.
		game.run("player alice Blue_Team 10 64 10 op", "alice /match_state 1", "tick 10");
		// Ending the match resets the capture to 0, and ten ticks with alice on the point add
		// nothing.
		assertEquals(List.of(0.0, -1.0), pointA());
	}
}
