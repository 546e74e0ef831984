package model

import java.io.File

/** Opens a file as data of [getDataClass] and closes that data again. */
interface AdDispatcher {
    fun getDataClass(): Class<*>

    fun open(file: File): Any

    fun close(data: Any)
}
