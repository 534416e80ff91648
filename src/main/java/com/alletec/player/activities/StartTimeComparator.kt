package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription

/**
 * Compares two EPG program model descriptions based on their start times.
 */
class StartTimeComparator : Comparator<EPGModelDescription> {
    
    /**
     * Compares two EPGModelDescription objects using their start_time property.
     * 
     * @param o1 The first EPG description.
     * @param o2 The second EPG description.
     * @return A negative integer, zero, or a positive integer if o1's start time is
     * less than, equal to, or greater than o2's start time respectively.
     */
    override fun compare(o1: EPGModelDescription, o2: EPGModelDescription): Int =
        compareValues(o1.start_time, o2.start_time)
}
