package me.bukkit.LorddirtMC;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Runs the speed check on every move; what does not pass is told to staff.
 */
public class MoveListener implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		User u = Vitalities.getUser(e.getPlayer());
		if (u == null) {
			return;
		}
		CheckResult result = SpeedCheck.runCheck(new Distance(e.getFrom(), e.getTo()), u);
		if (result.getLevel() != Level.PASSED) {
			Vitalities.log(result, u);
		}
	}
}
