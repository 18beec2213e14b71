/*
 * A single callback that answers a network check with true or false.
 */
package net.daum.android.tvpot.player.listener;

public interface CheckNetworkListener {
	
	boolean checkNetwork();

}
