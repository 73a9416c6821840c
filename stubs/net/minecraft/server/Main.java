// Stand-in for the game's dedicated server, which is not to be had here: starts the server and
// hands it each line of standard input until its end.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class Main {
	public static void main(String[] args) throws Exception {
		MinecraftServer server = new MinecraftServer(System.out);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line = input.readLine(); line != null; line = input.readLine())
			server.handle(line);
	}
}
