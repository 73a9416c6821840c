// Stand-in for the game, which is not to be had here.
package net.minecraft.network.chat;

/** A chat text; the stand-in host prints it with toString. */
public class Component {
	private final String text;

	private Component(String text) {
		this.text = text;
	}

	public static Component m_237113_(String text) {
		return new Component(text);
	}

	@Override
	public String toString() {
		return text;
	}
}
