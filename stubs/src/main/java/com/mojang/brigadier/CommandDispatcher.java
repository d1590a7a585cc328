// Stand-in for Brigadier.
package com.mojang.brigadier;

import java.util.*;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", true);

    public void register(ArgumentBuilder<S> command) { root.then(command); }

    public int execute(String line, S source) {
        var node = root;
        var words = new HashMap<String, String>();
        for (var word : line.split(" ")) {
            ArgumentBuilder<S> next = null;
            for (var child : node.children.values()) if (child.literal ? child.name.equals(word) : next == null) next = child;
            if (next != null && !next.literal) words.put(next.name, word);
            if ((node = next) == null) break;
        }
        // Unknown input throws IllegalArgumentException here; Brigadier throws
        // CommandSyntaxException.
        if (node == null || node.command == null) throw new IllegalArgumentException("Unknown command: " + line);
        return node.command.applyAsInt(new CommandContext<>(source, words));
    }
}
