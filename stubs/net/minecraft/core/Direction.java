// Stand-in for the game, which is not to be had here.
package net.minecraft.core;

public enum Direction {
	DOWN, SOUTH
}
