/*
 * Reports true only when gameState is 2 and numberOfPoints equals exactly 5, so a value such as 6
 * gives false.
 */
package net.taltenix.itp.procedures;

import net.taltenix.itp.network.ItpModVariables;
import net.minecraft.world.level.LevelAccessor;

public class NP5Procedure {
	public static boolean execute(LevelAccessor world) {
		if (ItpModVariables.MapVariables.get(world).gameState == 2
				&& ItpModVariables.MapVariables.get(world).numberOfPoints == 5) {
			return true;
		}
		return false;
	}
}
