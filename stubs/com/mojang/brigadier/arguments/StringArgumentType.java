// Stand-in for the command library, which is not to be had here.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

/** One unquoted word: typed input is split at spaces, so a word never holds one. */
public class StringArgumentType implements ArgumentType<String> {
	public static StringArgumentType word() {
		return new StringArgumentType();
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}

	@Override
	public String parse(String word) {
		// Any characters pass here; Brigadier's word() takes only letters, digits and _-.+ in one
		// word.
		return word;
	}
}
