/*
 * Reports whether an entity is inside point A's sphere, whose radius is pointsArea minus one; a
 * null entity or an unset point yields false.
 */
package net.taltenix.itp.procedures;

import net.taltenix.itp.network.ItpModVariables.MapVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class DetectPointAProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		Vec3 point = MapVariables.get(world).pointAPos;
		if (point == null)
			return false;
		double px = entity.m_20185_();
		double py = entity.m_20186_();
		double pz = entity.m_20189_();
		// E.g. pointsArea 5 gives radius 4, squared 16; an entity 4 blocks off (distance squared
		// 16) counts as inside, since the check is <=.
		double radius = MapVariables.get(world).pointsArea - 1;
		double radiusSquare = radius * radius;
		double dx = px - point.m_7096_();
		double dy = py - point.m_7098_();
		double dz = pz - point.m_7094_();
		double distanceSquare = dx * dx + dy * dy + dz * dz;
		return distanceSquare <= radiusSquare;
	}
}
