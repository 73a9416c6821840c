/*
 * Returns true exactly when gameState is 2, the only state in which TickingPoints advances
 * captures and scores.
 */
package net.taltenix.itp.procedures;

import net.taltenix.itp.network.ItpModVariables.MapVariables;
import net.minecraft.world.level.LevelAccessor;

public class GetMatchStateProcedure {
	public static boolean execute(LevelAccessor world) {
		if (MapVariables.get(world).gameState == 2) {
			return true;
		}
		return false;
	}
}
