package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities

import java.io.File

object FilenameUtils {
    /**
     * Joins a relative path onto a base folder. A null base gives null; an empty relative path gives
     * the base itself.
     */
    fun concat(basePath: String?, fileToAdd: String): String? {
        if (basePath == null) return null
        if (fileToAdd.isEmpty()) return basePath
        return if (basePath.endsWith(File.separator)) basePath + fileToAdd
        else basePath + File.separator + fileToAdd
    }
}
