/*
 * Turns the view into a bitmap inside runMain, then saves that bitmap inside runIO and returns the
 * resulting file.
 */
package com.example.app.ui.commons.repositories

import android.view.View
import com.example.app.base.repository.BaseSingletonObject
import com.example.app.utils.exts.runIO
import com.example.app.utils.exts.runMain
import com.example.app.utils.exts.saveBitmapToInternal
import com.example.app.utils.exts.toBitMap
import java.io.File

class SharingRepository: BaseSingletonObject() {
    suspend fun captureToFile(view: View): File? {
        val bitMap = runMain {
            view.toBitMap()
        }
        return runIO {
            // A null bitmap skips the save and yields null.
            bitMap?.saveBitmapToInternal()
        }
    }
}
