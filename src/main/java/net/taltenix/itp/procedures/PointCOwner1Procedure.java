/*
 * Returns true when pointCOwner in the map variables is 0, and false for any other value.
 */
package net.taltenix.itp.procedures;

import net.taltenix.itp.network.ItpModVariables;
import net.minecraft.world.level.LevelAccessor;

public class PointCOwner1Procedure {
	public static boolean execute(LevelAccessor world) {
		if (ItpModVariables.MapVariables.get(world).pointCOwner == 0) {
			return true;
		}
		return false;
	}
}
