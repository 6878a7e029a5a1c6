// Stand-in for the Bukkit server API, not a Minecraft server.
package org.bukkit.command;

public class CommandSender {

    private final String name;

    public CommandSender(String name) {
        this.name = name;
    }

    public void sendMessage(String message) {
        // This prints to standard output tagged with the sender name, instead of sending a chat
        // message.
        System.out.println("[" + name + "] " + message);
    }
}
