/*
 * Reads the owner's J as a ShortsState and passes its store and the source to ShortsFetcher.fetch.
 */
package app.shorts.state

import androidx.lifecycle.d_2

internal class ShortsStateLoader(
    private val owner: d_2,
    private val source: ShortsSource
) {
    suspend fun load() {
        val shortsState = owner.J as ShortsState
        ShortsFetcher.fetch(shortsState.store, source)
    }
}
