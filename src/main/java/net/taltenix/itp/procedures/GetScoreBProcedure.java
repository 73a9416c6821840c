/*
 * Formats team B's score with pattern ##.##; a whole score prints without a decimal point, so 12
 * gives "12".
 */
package net.taltenix.itp.procedures;

import java.text.DecimalFormat;

import net.taltenix.itp.network.ItpModVariables.MapVariables;
import net.minecraft.world.level.LevelAccessor;

public class GetScoreBProcedure {
	public static String execute(LevelAccessor world) {
		return new DecimalFormat("##.##").format(MapVariables.get(world).teamBScore);
	}
}
