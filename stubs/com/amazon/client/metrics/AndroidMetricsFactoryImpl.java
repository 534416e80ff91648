// Stand-in for the Fire OS metrics client (com.amazon.client.metrics): one factory a process; recorded
// events add their counters to an in-memory total per program/source/counter, which callers may read.
package com.amazon.client.metrics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AndroidMetricsFactoryImpl implements MetricsFactory {
    private static AndroidMetricsFactoryImpl instance;
    private final Map<String, Double> totals = new HashMap<>();

    public static synchronized MetricsFactory getInstance(Context context) {
        if (instance == null) {
            instance = new AndroidMetricsFactoryImpl();
        }
        return instance;
    }

    @Override
    public MetricEvent createConcurrentMetricEvent(String program, String source) {
        return new MetricEvent(program, source);
    }

    @Override
    public synchronized void record(MetricEvent event) {
        synchronized (event) {
            for (Map.Entry<String, Double> counter : event.counters.entrySet()) {
                String key = event.program + "/" + event.source + "/" + counter.getKey();
                Double old = totals.get(key);
                totals.put(key, old == null ? counter.getValue() : old + counter.getValue());
            }
        }
    }

    /** Total recorded so far for program/source/counter, 0 when never recorded. */
    public synchronized double getTotal(String program, String source, String counter) {
        Double total = totals.get(program + "/" + source + "/" + counter);
        return total == null ? 0d : total;
    }
}
