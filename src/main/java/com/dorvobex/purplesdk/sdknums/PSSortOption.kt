package com.dorvobex.purplesdk.sdknums

/** The orders a channel, movie or series list can be sorted in. */
enum class PSSortOption {
    DEFAULT,
    RECENTLY_ADDED,
    AtoZ,
    ZtoA,
    RELEASE_DATE,
}
