// Stand-in for the command library, which is not to be had here.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Holds the registered commands and runs typed input (without its leading slash) against them. */
public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> commands = new LinkedHashMap<>();

	public void register(LiteralArgumentBuilder<S> command) {
		// Registering a literal again replaces the earlier tree here, while Brigadier merges both
		// into one node.
		commands.put(command.getLiteral(), command);
	}

	/** Walks the tree word by word; a refused input runs nothing. */
	public int execute(String input, S source) throws CommandSyntaxException {
		// Splitting at spaces keeps each argument to one word; Brigadier lets each argument type
		// read what it needs.
		String[] words = input.trim().split(" +");
		ArgumentBuilder<S> node = commands.get(words[0]);
		if (node == null || !node.getRequirement().test(source))
			throw new CommandSyntaxException("Unknown command: " + words[0]);
		Map<String, Object> arguments = new HashMap<>();
		for (int i = 1; i < words.length; i++)
			node = next(node, words[i], source, arguments);
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}

	private ArgumentBuilder<S> next(ArgumentBuilder<S> node, String word, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		CommandSyntaxException refusal = new CommandSyntaxException("Incorrect argument: " + word);
		for (ArgumentBuilder<S> child : node.getArguments()) {
			if (!child.getRequirement().test(source))
				continue;
			if (child instanceof LiteralArgumentBuilder<S> literal && literal.getLiteral().equals(word))
				return child;
			if (child instanceof RequiredArgumentBuilder<S, ?> argument) {
				try {
					arguments.put(argument.getName(), argument.getType().parse(word));
					return child;
				} catch (CommandSyntaxException e) {
					refusal = e;
				}
			}
		}
		throw refusal;
	}
}
