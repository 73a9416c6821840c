/*
 * Stores the entity's current coordinates as point C in the map variables, syncs them, and tells a
 * player the stored values.
 */
package net.taltenix.itp.procedures;

import net.taltenix.itp.network.ItpModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class PointCSetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity leaves the stored point untouched and sends no message.
		if (entity == null)
			return;
		ItpModVariables.MapVariables.get(world).pointCPos = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// Called after the write, so it runs with the new position already stored.
		ItpModVariables.MapVariables.get(world).syncData(world);
		// Only a Player whose level's m_5776_() is false gets the message, and its coordinates are
		// read back from the map variables.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Point C position has been set to:" + "x:" + ItpModVariables.MapVariables.get(world).pointCPos.m_7096_() + " y:"
					+ ItpModVariables.MapVariables.get(world).pointCPos.m_7098_() + " z:" + ItpModVariables.MapVariables.get(world).pointCPos.m_7094_()), false);
	}
}
