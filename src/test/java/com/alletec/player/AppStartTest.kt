package com.alletec.player

import com.dorvobex.player.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appResourcesLoad() {
        assertEquals("Player", RuntimeEnvironment.getApplication().getString(R.string.app_name))
    }
}
