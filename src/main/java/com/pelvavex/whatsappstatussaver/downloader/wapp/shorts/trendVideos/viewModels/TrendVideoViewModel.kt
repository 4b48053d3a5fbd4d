/*
 * View model that only holds the TrendVideoRepository passed to its constructor.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.trendVideos.viewModels

import androidx.lifecycle.ViewModel
import app.trends.TrendVideoRepository

class TrendVideoViewModel(@JvmField val repository: TrendVideoRepository) : ViewModel()
