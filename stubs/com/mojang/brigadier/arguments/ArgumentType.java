// Stand-in for the command library, which is not to be had here.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Reads one typed word as an argument's value. */
public interface ArgumentType<T> {
	T parse(String word) throws CommandSyntaxException;
}
