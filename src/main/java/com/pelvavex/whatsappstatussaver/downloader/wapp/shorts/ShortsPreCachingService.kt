package com.pelvavex.whatsappstatussaver.downloader.wapp.shorts

import android.content.Context
import androidx.media3.datasource.cache.CacheDataSource
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.shorts.PreFetchShortsJob
import dagger.hilt.EntryPoints
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Caches the first bytes of the video URLs given under KEY_PRE_FETCH_SHORTS_VIDEO_URLS into the
 * player's cache (the singleton CacheDataSource.Factory), so a short starts without waiting.
 */
class ShortsPreCachingService(context: Context, params: WorkerParameters) : Worker(context, params) {
    @JvmField
    val cacheDataSourceFactory: CacheDataSource.Factory =
        EntryPoints.get(context.applicationContext, CacheEntryPoint::class.java).cacheDataSourceFactory()

    override fun doWork(): Result = runBlocking { cacheVideo() }

    suspend fun cacheVideo(): Result = coroutineScope { PreFetchShortsJob(this@ShortsPreCachingService).run(this) }

    /** Implemented by the singleton component: the cache factory the players read through. */
    interface CacheEntryPoint {
        fun cacheDataSourceFactory(): CacheDataSource.Factory
    }
}
