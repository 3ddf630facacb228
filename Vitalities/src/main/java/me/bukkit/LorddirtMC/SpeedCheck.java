package me.bukkit.LorddirtMC;

import org.bukkit.GameMode;

public class SpeedCheck {

	private final static CheckResult PASS = new CheckResult(Level.PASSED, null, CheckType.SPEED);

	public static CheckResult runCheck(Distance d, User u) {
		// The horizontal distance of the move, diagonals included: x 0.5 and z 0.5 gives
		// 0.707, over the limit.
		Double xz_speed = Math.hypot(d.getxDiff(), d.getzDiff());
		
		// Creative players, operators and players allowed to change their speed are exempt
		if (u.getPlayer().getGameMode() != GameMode.CREATIVE && !u.getPlayer().isOp() && !u.getPlayer().hasPermission("essentials.speed")) {
			// Tiers are tested from the widest margin down, so 0.80 kicks, 0.73 is definite and
			// 0.68 probable.
			if (xz_speed > Settings.MAX_XZ_SPEED + 0.10) {
				u.getPlayer().kickPlayer("VAC: Definite Speed Hacking");
				return new CheckResult(Level.DEFINITELY, "tried to move a lot faster then normal, speed=(" + xz_speed.toString() + "), max =(" + Settings.MAX_XZ_SPEED, CheckType.SPEED);
			} else if (xz_speed > Settings.MAX_XZ_SPEED + 0.05) {
				return new CheckResult(Level.DEFINITELY, "tried to move faster then normal, speed=(" + xz_speed.toString() + "), max =(" + Settings.MAX_XZ_SPEED, CheckType.SPEED);
			} else if (xz_speed > Settings.MAX_XZ_SPEED) {
				return new CheckResult(Level.PROBALY, "tried to move slightly faster then normal, speed=(" + xz_speed.toString() + "), max =(" + Settings.MAX_XZ_SPEED, CheckType.SPEED);
			}
			return PASS;
		}
		return PASS;
	}
}
