package app.base

import androidx.lifecycle.ViewModel
import com.alletec.player.utils.AppSettings

/**
 * base ViewModel that contains some functionalities that are common to the inheriting VMs -
 * all the inheriting VMs can easily reach this VM's contents
 *
 */
open class BaseViewModel : ViewModel() {

    /**
     * The tag is the runtime subclass's simple name. Settings default to the shared AppSettings
     * instance until replaced.
     */
    @JvmField protected val tag = this::class.java.simpleName
    private var settings = AppSettings.getInstance()

    fun getTag() = tag
    fun getSettings(): AppSettings = settings
    public fun setSettings(settings: AppSettings): Unit {
        this.settings = settings
    }

}
