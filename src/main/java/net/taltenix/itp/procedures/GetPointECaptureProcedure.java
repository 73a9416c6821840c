/*
 * Formats point E's capture with pattern ##.##, which drops leading zeros: 0.25 gives ".25%", 37.5
 * gives "37.5%", 100 gives "100%".
 */
package net.taltenix.itp.procedures;

import java.text.DecimalFormat;

import net.taltenix.itp.network.ItpModVariables.MapVariables;
import net.minecraft.world.level.LevelAccessor;

public class GetPointECaptureProcedure {
	public static String execute(LevelAccessor world) {
		return new DecimalFormat("##.##").format(MapVariables.get(world).pointECapture) + "%";
	}
}
