/*
 * Holds a single no-argument execute method whose body does nothing.
 */
package net.taltenix.itp.procedures;

public class WdadaProcedure {
	public static void execute() {
	}
}
