// Stand-in for the game's dedicated server, which is not to be had here, with the part of the
// modding platform that loads mods. It has two levels, the overworld, where the players are, and the
// nether, and takes typed lines (see Main).
package net.minecraft.server;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Team;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class MinecraftServer {
	public final PrintStream out;
	private final ServerLevel overworld = new ServerLevel(this, Level.f_46428_);
	private final ServerLevel nether = new ServerLevel(this, Level.f_46429_);
	private final PlayerList playerList;
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private final List<Method> subscribers = new ArrayList<>();

	/** Loads every mod on the class path, then builds the command tree; messages go to out. */
	public MinecraftServer(PrintStream out) throws Exception {
		this.out = out;
		this.playerList = new PlayerList(out);
		ClassLoader loader = getClass().getClassLoader();
		for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml")))
			loadMods(Path.of(toml.toURI()), loader);
		// Posted once per server here; the game posts it again whenever it rebuilds the command
		// tree, as on /reload.
		post(new RegisterCommandsEvent(dispatcher));
	}

	/**
	 * Constructs the {@code @Mod} class of each mod id that the mods.toml declares, and registers
	 * the {@code @SubscribeEvent} methods of every {@code @Mod.EventBusSubscriber} class in the
	 * class-path folder that holds it.
	 */
	private void loadMods(Path toml, ClassLoader loader) throws Exception {
		Set<String> modIds = new HashSet<>();
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
		while (modId.find())
			modIds.add(modId.group(1));
		Path root = toml.getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
			}
		}
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class) && modIds.contains(type.getAnnotation(Mod.class).value()))
				type.getConstructor().newInstance();
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				for (Method method : type.getMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
						subscribers.add(method);
	}

	/** Calls each subscriber whose parameter takes this event. */
	public void post(Event event) {
		for (Method method : subscribers) {
			if (!method.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				method.invoke(null, event);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	/** Takes one typed line; the README lists what it may be. */
	public void handle(String line) {
		String[] words = line.trim().split(" +");
		if (line.isBlank() || words[0].startsWith("#"))
			return;
		try {
			Player player = findPlayer(words[0]);
			if (words[0].equals("player") && (words.length == 6 || words.length == 7 && words[6].equals("op")))
				join(words);
			else if (words[0].equals("tick") && words.length == 2)
				tick(Integer.parseInt(words[1]));
			else if (words[0].startsWith("/"))
				command(line.trim().substring(1), new CommandSourceStack(null, overworld, 4));
			else if (player != null && words.length > 1 && words[1].startsWith("/"))
				command(line.trim().substring(words[0].length()).trim().substring(1),
						new CommandSourceStack(player, player.m_9236_(), player.permission));
			else
				out.println("Unknown line: " + line);
		} catch (NumberFormatException e) {
			out.println("Not a number in: " + line);
		}
	}

	private Player findPlayer(String name) {
		return overworld.m_6907_().stream().filter(p -> p.name.equals(name)).findFirst().orElse(null);
	}

	/** player NAME TEAM X Y Z [op]: puts that player in the overworld, or moves it there. */
	private void join(String[] words) {
		double x = Double.parseDouble(words[3]), y = Double.parseDouble(words[4]), z = Double.parseDouble(words[5]);
		Player player = findPlayer(words[1]);
		if (player == null) {
			player = new Player(overworld, words[1]);
			overworld.m_6907_().add(player);
		}
		player.team = words[2].equals("-") ? null : new Team(words[2]);
		player.x = x;
		player.y = y;
		player.z = z;
		player.permission = words.length == 7 ? 4 : 0;
	}

	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			for (ServerLevel level : List.of(overworld, nether)) {
				post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
				post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
			}
	}

	private void command(String input, CommandSourceStack source) {
		try {
			dispatcher.execute(input, source);
		} catch (CommandSyntaxException e) {
			out.println(e.getMessage());
		}
	}
}
