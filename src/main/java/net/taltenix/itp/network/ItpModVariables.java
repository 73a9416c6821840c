package net.taltenix.itp.network;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ItpModVariables {
	/**
	 * Map-wide match values: every level of one server shares one object, and a client-side level
	 * reads the client's copy, which syncData brings up to date.
	 */
	public static class MapVariables {
		/**
		 * Keyed weakly by server, so a server no longer referenced takes its values with it; each
		 * new server, such as each TestServer, starts from the defaults below.
		 */
		private static final Map<MinecraftServer, MapVariables> SERVER_VARIABLES = new WeakHashMap<>();
		private static final MapVariables CLIENT_VARIABLES = new MapVariables();

		public double gameState = 0;
		public double numberOfPoints = 0;
		public double pointsArea = 0;
		public double teamAScore = 0;
		public double teamBScore = 0;
		public double pointACapture = 0;
		public double pointBCapture = 0;
		public double pointCCapture = 0;
		public double pointDCapture = 0;
		public double pointECapture = 0;
		// Owner values: 0 = team A, 1 = team B, -1 = neutral
		public double pointAOwner = -1;
		public double pointBOwner = -1;
		public double pointCOwner = -1;
		public double pointDOwner = -1;
		public double pointEOwner = -1;
		// The team whose progress each point's capture value is, in owner values.
		public double pointACapturingTeam = -1;
		public double pointBCapturingTeam = -1;
		public double pointCCapturingTeam = -1;
		public double pointDCapturingTeam = -1;
		public double pointECapturingTeam = -1;
		public Vec3 pointAPos = new Vec3(0, 0, 0);
		public Vec3 pointBPos = new Vec3(0, 0, 0);
		public Vec3 pointCPos = new Vec3(0, 0, 0);
		public Vec3 pointDPos = new Vec3(0, 0, 0);
		public Vec3 pointEPos = new Vec3(0, 0, 0);
		// The scoreboard teams that TickingPoints counts for side 0 and side 1.
		public String TeamAName = "Blue_Team";
		public String TeamBName = "Red_Team";

		public static MapVariables get(LevelAccessor world) {
			if (world.m_5776_())
				return CLIENT_VARIABLES;
			// Made on first read with the field defaults, so nothing needs setting up before a
			// command or tick reads it.
			return SERVER_VARIABLES.computeIfAbsent(world.m_7654_(), server -> new MapVariables());
		}

		/**
		 * On the server side, brings the client's copy up to date with the current values. The
		 * stand-in host has no network, so the copy lives in the same process.
		 */
		public void syncData(LevelAccessor world) {
			if (world.m_5776_())
				return;
			try {
				// getFields gives only public fields, so the private static maps are not copied;
				// references are copied as they are, so both copies share one Vec3 or String
				// object.
				for (Field field : MapVariables.class.getFields())
					field.set(CLIENT_VARIABLES, field.get(this));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
