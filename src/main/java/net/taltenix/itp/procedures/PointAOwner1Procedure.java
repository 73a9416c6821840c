/*
 * Returns true when pointAOwner in the map variables is 0, and false for any other value.
 */
package net.taltenix.itp.procedures;

import net.taltenix.itp.network.ItpModVariables;
import net.minecraft.world.level.LevelAccessor;

public class PointAOwner1Procedure {
	public static boolean execute(LevelAccessor world) {
		if (ItpModVariables.MapVariables.get(world).pointAOwner == 0) {
			return true;
		}
		return false;
	}
}
