/*
 * View model that only holds the GagDataSource passed to its constructor.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.view_models

import androidx.lifecycle.ViewModel
import app.gag.GagDataSource

class GAGViewModel(@JvmField val repository: GagDataSource) : ViewModel()
