// Stand-in for the game, which is not to be had here.
package net.minecraft.world.scores;

/** A scoreboard team. */
public class Team {
	private final String name;

	public Team(String name) {
		this.name = name;
	}

	public String m_5758_() {
		return name;
	}
}
