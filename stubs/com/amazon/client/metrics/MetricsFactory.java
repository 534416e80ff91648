// Stand-in for the Fire OS metrics client (com.amazon.client.metrics), which is not served and has no
// metrics service on this machine: the members the fling receiver calls, keeping the counts in memory.
package com.amazon.client.metrics;

public interface MetricsFactory {
    MetricEvent createConcurrentMetricEvent(String program, String source);

    void record(MetricEvent event);
}
