package com.dorvobex.purplesdk.sdknums

/** A reminder's state; stored by name in LiveChannelModelForSc.status. */
enum class PSReminderStatus {
    DEFAULT,
    PENDING,
    WATCHED,
    DISMISSED,
}
