// Stand-in for the command library, which is not to be had here.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;

/** A node that reads one word as the named argument's value. */
public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S> {
	private final String name;
	private final ArgumentType<T> type;

	public RequiredArgumentBuilder(String name, ArgumentType<T> type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public ArgumentType<T> getType() {
		return type;
	}
}
