// Stand-in for Brigadier.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.ToIntFunction;

public class ArgumentBuilder<S> {
    final String name;
    final boolean literal;
    final Map<String, ArgumentBuilder<S>> children = new HashMap<>();
    ToIntFunction<CommandContext<S>> command;

    /**
     * One class with a literal flag here, where Brigadier has separate literal and argument
     * builders.
     */
    public ArgumentBuilder(String name, boolean literal) { this.name = name; this.literal = literal; }

    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        var node = children.putIfAbsent(child.name, child);
        if (node != null) {
            if (child.command != null) node.command = child.command;
            child.children.values().forEach(node::then);
        }
        return this;
    }
}
