/*
 * Holds a player slot and a close icon as composable values. player embeds utils.playerView and
 * uses a DisposableEffect to manage utils.exoPlayer. It prepares the player when the slot enters
 * composition, and releases and clears it when the slot leaves. Each showing therefore needs a
 * freshly assigned player.
 */
package com.sky.goodnewsbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.sky.goodnewsbible.R

object AudioBibleContent {
    @JvmField
    internal var player: @Composable () -> Unit =
        @Composable {
            // playerView must be set before this composes, or the non-null assertion throws.
            AndroidView(factory = { utils.playerView!! })

            // Prepare the shared player while shown; release and clear it when leaving
            DisposableEffect(Unit) {
                // With Unit as its key, this runs once each time the slot enters composition, not
                // on every recomposition.
                utils.exoPlayer!!.prepare()
                onDispose {
                    // The player is released before it is cleared, and a released player cannot be
                    // prepared again.
                    utils.exoPlayer!!.release()
                    // Clearing it means a new player must be assigned before the next showing, or
                    // prepare throws.
                    utils.exoPlayer = null
                }
            }
        }

    /**
     * The size comes from utils.size25, which is read each time the icon composes.
     */
    @JvmField
    internal var closeIcon: @Composable () -> Unit =
        @Composable {
            // A null description leaves the icon unannounced by accessibility services.
            androidx.compose.material.Icon(
                painter = painterResource(R.drawable.closecircle),
                contentDescription = null,
                modifier = Modifier.size(utils.size25.dp),
                tint = Color.Black,
            )
        }
}
