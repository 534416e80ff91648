// Stand-in for the Fire OS metrics client (com.amazon.client.metrics): one event of named counters.
package com.amazon.client.metrics;

import java.util.LinkedHashMap;
import java.util.Map;

public class MetricEvent {
    public final String program;
    public final String source;
    public final Map<String, Double> counters = new LinkedHashMap<>();

    public MetricEvent(String program, String source) {
        this.program = program;
        this.source = source;
    }

    public synchronized void addCounter(String name, double value) {
        Double old = counters.get(name);
        counters.put(name, old == null ? value : old + value);
    }
}
