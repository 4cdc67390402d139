package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * The variables a script sees: its own, then those of the scope it was opened in.
 */
public class Scope {
    private final Scope parent;
    private final Map<String, Object> variables = new HashMap<>();
    private final Set<Object> visitedNodes = Collections.newSetFromMap(new IdentityHashMap<>());

    public Scope() {
        this(null);
    }

    public Scope(Scope parent) {
        this.parent = parent;
    }

    public synchronized Object lookup(String name) {
        if (variables.containsKey(name)) {
            return variables.get(name);
        }
        if (parent == null) {
            throw new NoSuchElementException(name);
        }
        return parent.lookup(name);
    }

    // Declares each name in this scope, with no value yet.
    public synchronized void declare(List<String> names) {
        for (String name : names) {
            variables.put(name, null);
        }
    }

    // Sets the variable where it is declared, else declares it here.
    public synchronized void assign(String name, Object value) {
        Scope scope = this;
        while (scope != null && !scope.variables.containsKey(name)) {
            scope = scope.parent;
        }
        (scope != null ? scope : this).variables.put(name, value);
    }

    public synchronized void markVisited(Object node) {
        visitedNodes.add(node);
    }

    public synchronized boolean visited(Object node) {
        return visitedNodes.contains(node);
    }
}
