/*
 * Builds three chat messages from messages.yml on construction, turning every & into a § colour
 * code; each key must be present.
 */
package de.selritor.ffa;

public class MessagesManager {
	
	public String MESSAGE_NOPERMISSIONS = Main.cfg2.getString("MESSAGES.NOPERMISSIONS").replace("&", "§");
	public String MESSAGE_SETSPAWNMESSAGE = Main.cfg2.getString("MESSAGES.SETSPAWNMESSAGE").replace("&", "§");
	public String MESSAGE_SETHOLOGRAMMMESSAGE = Main.cfg2.getString("MESSAGES.SETHOLOGRAMMMESSAGE").replace("&", "§");

}
