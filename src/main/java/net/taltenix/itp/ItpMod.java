package net.taltenix.itp;

import net.minecraftforge.fml.common.Mod;

/**
 * Constructed by the modding platform when it loads the mod; the platform registers the
 * {@code @Mod.EventBusSubscriber} classes itself.
 */
@Mod("itp")
public class ItpMod {
}
