package net.taltenix.itp;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.taltenix.itp.network.ItpModVariables.MapVariables;
import net.minecraft.server.MinecraftServer;

/** The stand-in server that Main runs, in process, keeping what it prints for the test to read. */
class TestServer {
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	final MinecraftServer server;

	TestServer() throws Exception {
		server = new MinecraftServer(new PrintStream(printed, true));
	}

	/** Types the lines into the server and returns what they printed. */
	String run(String... lines) {
		// Reset first, so the text holds only these lines' output; players and match values carry
		// over between calls.
		printed.reset();
		for (String line : lines)
			server.handle(line);
		return printed.toString();
	}

	MapVariables vars() {
		return MapVariables.get(server.overworld());
	}
}
