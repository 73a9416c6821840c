// Stand-in for the modding platform, which is not to be had here.
package net.minecraftforge.eventbus.api;

/**
 * This stub is empty, while Forge events also hold cancel and result state.
 */
public class Event {
}
