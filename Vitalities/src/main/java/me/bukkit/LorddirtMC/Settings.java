package me.bukkit.LorddirtMC;

public class Settings {

	/**
	 * SpeedCheck builds its tiers on this value: above 0.66 is probable, above 0.71 definite,
	 * above 0.76 kicks.
	 */
	public static final Double MAX_XZ_SPEED = 0.66;
	public static final Long MIN_HEAL_DELAY = 4500L;
	/*
	 * 
	 * 
	 * Make sure that there are no changeable variables here that are more adjustable
	 * inside the config.yml. If there are, leave a note with it. 
	 * 
	 * 
	 */
	public static final String NOTIFY = "vitalities.anticheat.helpop";
	public static final String SEPARATOR = "is using";
	public static final String HELLO = "Hello! I see you've come to the settings! This is where every little data is stored. "
			+ "It's advised to change settings in the config, since all this does is copy from the default config :)";
	
}
