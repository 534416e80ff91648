/*
 * Describes a transport's features as a map from FeatureKey to value, ranks transports by
 * priority, and checks them against a requested FeatureSet. A FeatureSet is built with
 * FeatureSetBuilder and passed to matches. matches requires every requested key to be present here
 * with a compatible value.
 */
package app.transport;

import java.util.HashMap;
import java.util.Map;

/**
 * TransportFeatures provide a way to describe the features of transport service technologies.
 * A requested FeatureSet matches these features only if every requested key is present here and
 *
 * MANDATORY MATCHES
 * priority >= userPriority
 * dataChannel == userDataChannel
 * dataChannelReliability == userDataChannelreliability
 */
public class TransportFeatures implements Comparable<TransportFeatures> {

    public static final String NAME = "TransportFeatures";
    /**
     * getPriority returns this whenever no Integer priority is stored.
     */
    public static int DEFAULT_PRIORITY = 10;


    public enum FeatureKey {
        PRIORITY("priority"),
        DATA_CHANNEL("dataChannel"),
        DATA_CHANNEL_RELIABILITY("dataChannelReliability");

        private final String text;

        FeatureKey(final String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return this.text;
        }
    }

    public Map<FeatureKey, Object> values;

    public TransportFeatures() {
        values = new HashMap<FeatureKey, Object>();
    }

    /**
     * Sorts by ascending priority: priorities 5 and 10 give 5 - 10 = -5, so the one with 5 comes
     * first.
     */
    @Override
    public int compareTo(TransportFeatures another)
    {
        return this.getPriority() - another.getPriority();
    }

    /**
     * A priority stored as anything other than an Integer also falls back to the default.
     */
    public int getPriority() {
        if (values.containsKey(FeatureKey.PRIORITY)) {
            Object tmp = values.get(FeatureKey.PRIORITY);
            if (tmp instanceof Integer)
                return (int)tmp;
        }
        return DEFAULT_PRIORITY;
    }

    public boolean matches(FeatureSet fs)
    {
        // A null or empty request never matches, even though it asks for nothing.
        if (fs.values == null || fs.values.size() == 0)
            return false;

        Map<FeatureKey, Object> uv = fs.values;
        for (Map.Entry<FeatureKey, Object> e : uv.entrySet()) {
            // A requested key that this transport lacks fails the match at once.
            Object tmp = values.get(e.getKey());
            if (tmp == null) {
                return false;
            }
            switch (e.getKey()) {
                case DATA_CHANNEL:
                    if (!(tmp instanceof Boolean))
                    {
                        return false;
                    }
                    // Boolean features must be equal: a transport with dataChannel false fails a
                    // request for true, and the other way round.
                    if ((boolean)tmp  != (boolean)e.getValue()) {
                        return false;
                    }
                    break;
                case DATA_CHANNEL_RELIABILITY:
                    if (!(tmp instanceof Boolean))
                    {
                        return false;
                    }
                    if ((boolean)tmp  != (boolean)e.getValue()) {
                        return false;
                    }
                    break;
                case PRIORITY:
                    if (!(tmp instanceof Integer))
                    {
                        return false;
                    }
                    // Priority is a minimum: with this transport at 10, a request for 5 passes and
                    // a request for 12 fails.
                    if ((int)tmp  < (int)e.getValue()) {
                        return false;
                    }
                    break;
            }
        }

        return true;
    }


    public TransportFeatures setDataChannelReliability(boolean b) {
        values.put(FeatureKey.DATA_CHANNEL_RELIABILITY, b);
        return this;
    }

    public TransportFeatures setDataChannel(boolean b) {
        values.put(FeatureKey.DATA_CHANNEL, b);
        return this;
    }

    public void setPriority(int priority) {
        values.put(FeatureKey.PRIORITY, new Integer(priority));
    }

    /**
     * Holds the map it is given by reference; the builder's map is passed in as is, not copied.
     */
    public static class FeatureSet {
        public Map<FeatureKey, Object> values;
        public FeatureSet(Map<FeatureKey, Object> v)
        {
            values = v;
        }

        /**
         * The builder sets only the two boolean keys, so a priority requirement must be put into
         * the FeatureSet map directly.
         */
        public static class FeatureSetBuilder {
            public Map<FeatureKey, Object> values;

            public FeatureSetBuilder() {
                values = new HashMap();
            }

            public FeatureSetBuilder setDataChannel(boolean b) {
                values.put(FeatureKey.DATA_CHANNEL, b);
                return this;
            }

            public FeatureSetBuilder setDataChannelReliability(boolean b) {
                values.put(FeatureKey.DATA_CHANNEL_RELIABILITY, b);
                return this;
            }


            /**
             * Calling build twice returns two FeatureSets that share the builder's single map, so
             * later setter calls change both.
             */
            public FeatureSet build() {
                return new FeatureSet(values);
            }
        }
    }
}
