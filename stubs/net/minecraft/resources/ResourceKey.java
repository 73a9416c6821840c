// Stand-in for the game, which is not to be had here.
package net.minecraft.resources;

/** Names one thing of type T, such as a dimension; keys are compared by identity. */
public final class ResourceKey<T> {
}
