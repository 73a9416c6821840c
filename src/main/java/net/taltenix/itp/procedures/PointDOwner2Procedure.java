/*
 * Returns true when pointDOwner in the map variables is 1, and false for any other value.
 */
package net.taltenix.itp.procedures;

import net.taltenix.itp.network.ItpModVariables;
import net.minecraft.world.level.LevelAccessor;

public class PointDOwner2Procedure {
	public static boolean execute(LevelAccessor world) {
		if (ItpModVariables.MapVariables.get(world).pointDOwner == 1) {
			return true;
		}
		return false;
	}
}
