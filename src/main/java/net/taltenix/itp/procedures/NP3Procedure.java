/*
 * Reports true only when the map variables show gameState 2 and numberOfPoints of 3 or more, else
 * false.
 */
package net.taltenix.itp.procedures;

import net.taltenix.itp.network.ItpModVariables;
import net.minecraft.world.level.LevelAccessor;

public class NP3Procedure {
	public static boolean execute(LevelAccessor world) {
		if (ItpModVariables.MapVariables.get(world).gameState == 2
				&& ItpModVariables.MapVariables.get(world).numberOfPoints >= 3) {
			return true;
		}
		return false;
	}
}
