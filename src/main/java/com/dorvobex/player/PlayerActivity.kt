/*
 * Shows a PurpleVideoView from the activity_player layout, starts a fixed remote MP4 in onCreate
 * and forwards lifecycle callbacks to the view: pause, resume, stopPlayback on stop and
 * release(true) on destroy. A back press first hides the player's controller if it is showing, and
 * otherwise falls through to default back handling. Each call is guarded because the view lookup
 * is cast to a nullable type.
 */
package com.dorvobex.player

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorvobex.player.media.PurpleVideoView

class PlayerActivity : AppCompatActivity() {
    private var purplePlayer: PurpleVideoView? = null
    var mContext: PlayerActivity? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        setContentView(R.layout.activity_player)
        // Stays null if the layout has no PurpleVideoView with this id, and then every later
        // callback skips the player.
        purplePlayer = findViewById(R.id.play_video) as PurpleVideoView?
        if (purplePlayer != null) {

            purplePlayer!!.setVideoPath("https://media.example/movie/jum/quin/497422.mp4")
            purplePlayer!!.start()
        }
    }


    override fun onPause() {
        super.onPause()
        if (purplePlayer != null) {
            purplePlayer!!.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (purplePlayer != null) {
            purplePlayer!!.resume()
        }
    }

    override fun onStop() {
        super.onStop()
        if (purplePlayer != null) {
            purplePlayer!!.stopPlayback()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (purplePlayer != null) {
            purplePlayer!!.release(true)
        }
    }

    override fun onBackPressed() {
        if (purplePlayer != null) {
            if (purplePlayer!!.isControllerShown) {
                purplePlayer!!.hideControl()
                // Returning here consumes the back press, so the activity only closes once the
                // controller is hidden.
                return
            }
        }
        super.onBackPressed()
    }
}
