package me.bukkit.LorddirtMC;

/**
 * What one anticheat check found: how sure it is, what was seen, and which check it was.
 */
public class CheckResult {

	private final Level level;
	private final String message;
	private final CheckType type;

	public CheckResult(Level level, String message, CheckType type) {
		this.level = level;
		this.message = message;
		this.type = type;
	}

	public Level getLevel() {
		return level;
	}

	public CheckType getType() {
		return type;
	}
}
