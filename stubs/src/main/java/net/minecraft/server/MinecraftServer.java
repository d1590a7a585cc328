// Stand-in Minecraft server: loads either part and runs console lines.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.*;
import org.bukkit.Location;
import org.bukkit.command.*;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class MinecraftServer {
    public static MinecraftServer server;
    public final Map<String, Command> commands = new HashMap<>();
    private final Map<String, class_3222> players = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final CommandSender console = message -> System.out.println("console <- " + message);

    public MinecraftServer() throws Exception {
        server = this;
        var pluginYml = getClass().getResourceAsStream("/plugin.yml");
        if (pluginYml != null) {
            Map<String, Object> plugin = new Yaml().load(pluginYml);
            ((Map<String, Map<String, String>>) plugin.get("commands")).forEach((name, command) -> commands.put(name, new Command(name, command.get("usage"), command.get("permission"))));
            ((JavaPlugin) Class.forName((String) plugin.get("main")).getConstructor().newInstance()).onEnable();
        }
        MinecraftServer.<ModInitializer>entrypoints("main").forEach(ModInitializer::onInitialize);
        CommandRegistrationCallback.EVENT.callbacks.forEach(callback -> callback.register(dispatcher, null, null));
    }

    /**
     * Builds a new instance of each listed class on every call, reading fabric.mod.json with a
     * YAML parser. This stands in for Fabric Loader's entrypoint lookup.
     */
    public static <T> List<T> entrypoints(String kind) throws Exception {
        var entrypoints = new ArrayList<T>();
        var modJson = MinecraftServer.class.getResourceAsStream("/fabric.mod.json");
        if (modJson != null) {
            for (var name : ((Map<String, Map<String, List<String>>>) new Yaml().load(modJson)).get("entrypoints").get(kind)) entrypoints.add((T) Class.forName(name).getConstructor().newInstance());
        }
        return entrypoints;
    }

    public MinecraftServer getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public class_3222 player(String name) { return players.get(name.toLowerCase()); }
    public class_3218 method_3847(class_5321<class_1937> key) { return new class_3218(key); }

    public void run(String line) throws Exception {
        String[] words = line.split(" ");
        var player = player(words[0]);
        var sender = player != null ? player : console;
        String rest = line.substring(words[0].length() + 1), label = words[1].substring(1);
        var command = commands.get(label);
        if (words[0].equals("join")) {
            players.put(words[1].toLowerCase(), new class_3222(words[1], new Location(words[2], Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]), 0, 0)));
        } else if (words[0].equals("op")) {
            player(words[1]).op = true;
        } else if (!rest.startsWith("/")) {
            var event = new AsyncPlayerChatEvent(player);
            // Handlers run on the calling thread and only when the sender is a joined player.
            // Every @EventHandler method gets this event, whatever its parameter type. Paper fires
            // this event asynchronously and by parameter type.
            if (player != null) for (var listener : listeners) for (var method : listener.getClass().getMethods()) if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
            if (!event.cancelled) System.out.println("<" + words[0] + "> " + rest);
        } else if (command != null) {
            // Any op, and the console, passes every permission here. Paper checks the named
            // permission node.
            if (command.permission != null && player != null && !player.op) sender.sendMessage("No permission.");
            else if (!command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length))) sender.sendMessage(command.usage.replace("<command>", label));
        } else sender.sendMessage("result " + dispatcher.execute(rest.substring(1), new class_2168(this, player)));
    }

    public static void main(String[] args) throws Exception {
        var server = new MinecraftServer();
        for (var in = new Scanner(System.in); in.hasNextLine(); ) try { server.run(in.nextLine()); } catch (Exception e) { System.out.println(e); }
    }
}
